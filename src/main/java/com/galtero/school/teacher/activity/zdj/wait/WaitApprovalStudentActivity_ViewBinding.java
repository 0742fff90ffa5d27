/*
 * Connects WaitApprovalStudentActivity's view fields to the views in a layout and sends clicks on
 * its back, agree and refuse views to the activity's onViewClicked. The constructor finds every
 * view by id and casts it to the field's type. For the three clickable views, it also keeps the
 * view in a private field so the listener can be removed later. unbind reverses all of this: it
 * clears the activity's fields and the listeners, and it may be called only once.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class WaitApprovalStudentActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private WaitApprovalStudentActivity target;

  /**
   * Kept only so unbind can detach the listener it set on the back layout.
   */
  private View view7f090185;

  private View view7f09032b;

  private View view7f0903b9;

  /**
   * Searches the activity's whole window, so every id bound below must be in the activity's
   * content view, which setContentView should already have set.
   */
  public WaitApprovalStudentActivity_ViewBinding(WaitApprovalStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitApprovalStudentActivity_ViewBinding(final WaitApprovalStudentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted description names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is found once and used twice: it is cast into the field and it also gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view7f090185 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so quick double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The one handler receives the clicked view, and the activity tells back, agree and refuse
        // apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivWaPhoto = Utils.findRequiredViewAsType(source, R.id.iv_wa_photo, "field 'ivWaPhoto'", ImageView.class);
    target.tvWaName = Utils.findRequiredViewAsType(source, R.id.tv_wa_name, "field 'tvWaName'", TextView.class);
    target.tvWaStart = Utils.findRequiredViewAsType(source, R.id.tv_wa_start, "field 'tvWaStart'", TextView.class);
    target.tvWaEnd = Utils.findRequiredViewAsType(source, R.id.tv_wa_end, "field 'tvWaEnd'", TextView.class);
    target.tvWaMatter = Utils.findRequiredViewAsType(source, R.id.tv_wa_matter, "field 'tvWaMatter'", TextView.class);
    target.tvWaPhone = Utils.findRequiredViewAsType(source, R.id.tv_wa_phone, "field 'tvWaPhone'", TextView.class);
    target.tvWaRelation = Utils.findRequiredViewAsType(source, R.id.tv_wa_relation, "field 'tvWaRelation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linear_clcik = Utils.findRequiredViewAsType(source, R.id.linear_clcik, "field 'linear_clcik'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitApprovalStudentActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivWaPhoto = null;
    target.tvWaName = null;
    target.tvWaStart = null;
    target.tvWaEnd = null;
    target.tvWaMatter = null;
    target.tvWaPhone = null;
    target.tvWaRelation = null;
    target.tvAgree = null;
    target.tvRefuse = null;
    target.linear_clcik = null;

    // Removing the listener breaks the link from the view back to the activity, so a view that
    // outlives the activity no longer calls into it.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
  }
}
