/*
 * Connects WaitApprovalTeacherActivity's seventeen view fields to the views in a layout. It sends
 * clicks on back, approve and close, approve and transfer, and refuse to the activity's single
 * onViewClicked, which tells them apart by view id. Each clickable view is found once, cast into
 * its field, given a debouncing listener, and kept in a private field. unbind can be called once.
 * It clears every field and detaches all four listeners, so the views stop pointing back at the
 * activity.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class WaitApprovalTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind call is detected.
   */
  private WaitApprovalTeacherActivity target;

  /**
   * These four fields exist only so unbind can remove the listeners that the constructor attached.
   */
  private View view7f090185;

  private View view7f09032c;

  private View view7f09032d;

  private View view7f0903b9;

  /**
   * Looks views up from the window's decor view, so the layout must be set on the activity before
   * this binding is created.
   */
  public WaitApprovalTeacherActivity_ViewBinding(WaitApprovalTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitApprovalTeacherActivity_ViewBinding(final WaitApprovalTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    // If an id is missing or its view has another type, an exception is thrown, and the quoted
    // description tells which field failed.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    target.tvWaDur = Utils.findRequiredViewAsType(source, R.id.tv_wa_dur, "field 'tvWaDur'", TextView.class);
    target.tvWaMatter = Utils.findRequiredViewAsType(source, R.id.tv_wa_matter, "field 'tvWaMatter'", TextView.class);
    // Both RecyclerViews are bound only as fields. The activity sets their layout managers and
    // adapters itself.
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RecyclerView.class);
    target.rlProcess = Utils.findRequiredViewAsType(source, R.id.rl_process, "field 'rlProcess'", RecyclerView.class);
    // The bottom bar is bound so the activity can show or hide it. Its three buttons are bound one
    // by one below.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agree_finish, "field 'tvAgreeFinish' and method 'onViewClicked'");
    target.tvAgreeFinish = Utils.castView(view, R.id.tv_agree_finish, "field 'tvAgreeFinish'", TextView.class);
    view7f09032c = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, which keeps a quick double tap from sending the same decision twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the finish button. The activity hides this view for approval level "3", but
    // the listener remains attached.
    view = Utils.findRequiredView(source, R.id.tv_agree_transfer, "field 'tvAgreeTransfer' and method 'onViewClicked'");
    target.tvAgreeTransfer = Utils.castView(view, R.id.tv_agree_transfer, "field 'tvAgreeTransfer'", TextView.class);
    view7f09032d = view;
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
  }

  @Override
  public void unbind() {
    WaitApprovalTeacherActivity target = this.target;
    // The target is checked and nulled before anything else, so a repeated unbind fails at once
    // instead of clearing the fields again.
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
    target.tvWaDur = null;
    target.tvWaMatter = null;
    target.rlPhoto = null;
    target.rlProcess = null;
    target.llBottom = null;
    target.tvAgreeFinish = null;
    target.tvAgreeTransfer = null;
    target.tvRefuse = null;

    // The listeners are detached after the fields are cleared. Each stored view is then nulled so
    // the binding holds no views.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
  }
}
