/*
 * Connects LeaveDetailActivity's 16 view fields to views in its layout and sends clicks on
 * layout_back and layout_right to the activity's onViewClicked. The constructor looks up and casts
 * every view, and it fails if a view is missing or of the wrong type. unbind clears the fields and
 * detaches both listeners, and it may be called only once.
 */
package com.galtero.school.teacher.activity.sjy.activity.leave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class LeaveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call throw.
   */
  private LeaveDetailActivity target;

  /**
   * The two clickable views, held only so unbind can remove their listeners.
   */
  private View view2131296645;

  private View view2131296647;

  /**
   * Searches the whole window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public LeaveDetailActivity_ViewBinding(LeaveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveDetailActivity_ViewBinding(final LeaveDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // layout_back and layout_right are fetched as plain views, cast into their fields and also
    // stored, because each one gets a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296645 = view;
    // Rapid repeat clicks are ignored by the debouncing listener; the rest reach onViewClicked
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only get field assignments; a missing id throws with the quoted field
    // name in the message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvLeaveStart = Utils.findRequiredViewAsType(source, R.id.tv_leave_start, "field 'tvLeaveStart'", TextView.class);
    target.tvLeaveEnd = Utils.findRequiredViewAsType(source, R.id.tv_leave_end, "field 'tvLeaveEnd'", TextView.class);
    target.tvLeaveDay = Utils.findRequiredViewAsType(source, R.id.tv_leave_day, "field 'tvLeaveDay'", TextView.class);
    target.linearDay = Utils.findRequiredViewAsType(source, R.id.linear_day, "field 'linearDay'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvAddimg = Utils.findRequiredViewAsType(source, R.id.tv_addimg, "field 'tvAddimg'", TextView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RecyclerView.class);
    target.rlProcess = Utils.findRequiredViewAsType(source, R.id.rl_process, "field 'rlProcess'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaveDetailActivity target = this.target;
    // target is cleared before the fields, so this check fails on every call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvType = null;
    target.llType = null;
    target.tvLeaveStart = null;
    target.tvLeaveEnd = null;
    target.tvLeaveDay = null;
    target.linearDay = null;
    target.tvReason = null;
    target.tvAddimg = null;
    target.llPhoto = null;
    target.rlPhoto = null;
    target.rlProcess = null;

    // Removing the listeners drops the anonymous callbacks that hold the activity.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
