/*
 * Fills MailDetailActivity's annotated view fields by id from a source view, and routes clicks on
 * the back layout and the call icon to onViewClicked through debouncing listeners. Built from the
 * activity alone, it searches the window's decor view, which holds the layout only after
 * setContentView. unbind sets target to null first, then clears every field, then detaches both
 * listeners.
 */
package com.galtero.school.teacher.activity.zdj.mail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MailDetailActivity_ViewBinding implements Unbinder {
  private MailDetailActivity target;

  /**
   * Only the two clickable views are kept, since only they carry listeners that unbind must
   * remove.
   */
  private View layoutBackView;
  private View ivMailCallView;

  public MailDetailActivity_ViewBinding(MailDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MailDetailActivity_ViewBinding(final MailDetailActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // Found uncast first so that the same View can be saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Further clicks are ignored until a re-enable posted to the main thread runs, which filters
    // near-simultaneous taps on back or call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivMailPhoto = Utils.findRequiredViewAsType(source, R.id.iv_mail_photo, "field 'ivMailPhoto'", ImageView.class);
    target.tvMailName = Utils.findRequiredViewAsType(source, R.id.tv_mail_name, "field 'tvMailName'", TextView.class);
    target.tvMailDepartment = Utils.findRequiredViewAsType(source, R.id.tv_mail_department, "field 'tvMailDepartment'", TextView.class);
    target.tvMailPhone = Utils.findRequiredViewAsType(source, R.id.tv_mail_phone, "field 'tvMailPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mail_call, "field 'ivMailCall' and method 'onViewClicked'");
    target.ivMailCall = Utils.castView(view, R.id.iv_mail_call, "field 'ivMailCall'", ImageView.class);
    ivMailCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tag_index must be a TagFlowLayout in the layout, or this lookup throws with the quoted
    // description.
    target.tagIndex = Utils.findRequiredViewAsType(source, R.id.tag_index, "field 'tagIndex'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    MailDetailActivity target = this.target;
    // A repeated unbind throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivMailPhoto = null;
    target.tvMailName = null;
    target.tvMailDepartment = null;
    target.tvMailPhone = null;
    target.ivMailCall = null;
    target.tagIndex = null;

    // Removing the listeners cuts the path from these views back to the activity through the
    // anonymous listeners.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ivMailCallView.setOnClickListener(null);
    ivMailCallView = null;
  }
}
