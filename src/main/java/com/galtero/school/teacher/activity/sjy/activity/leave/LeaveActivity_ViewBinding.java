/*
 * Connects LeaveActivity's view fields to views found in its layout and routes clicks on seven of
 * them to the activity's onViewClicked. The constructor looks up each view by id, casts it to the
 * field's declared type and assigns it straight into the activity. The clickable views are also
 * kept in the view2131… fields so their listeners can be removed later. unbind may run only once
 * after construction: it clears every view field on the activity, detaches the seven listeners and
 * drops its reference to the activity.
 */
package com.galtero.school.teacher.activity.sjy.activity.leave;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class LeaveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LeaveActivity target;

  /**
   * Each view field like this one holds a view that received a click listener, kept only so unbind
   * can detach that listener; views without listeners are never stored here.
   */
  private View view2131296645;

  private View view2131296805;

  private View view2131296832;

  private View view2131296831;

  private View view2131296574;

  private View view2131296697;

  private View view2131296599;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window; the
   * content view must already be set, or the first required lookup throws.
   */
  public LeaveActivity_ViewBinding(LeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes the lookup throw with the quoted description, so a layout lacking any of
   * these 28 ids cannot be bound; fields assigned before the failure stay set on the activity.
   */
  public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first, so the same reference can be cast into
    // the field and also stored for unbind; castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    view2131296645 = view;
    // The debouncing listener ignores clicks arriving in quick succession and passes the clicked
    // view on, so onViewClicked must tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept in this
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onViewClicked'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_start, "field 'tv_leave_start' and method 'onViewClicked'");
    target.tv_leave_start = Utils.castView(view, R.id.tv_leave_start, "field 'tv_leave_start'", TextView.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_end, "field 'tv_leave_end' and method 'onViewClicked'");
    target.tv_leave_end = Utils.castView(view, R.id.tv_leave_end, "field 'tv_leave_end'", TextView.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forleave, "field 'btn_forleave' and method 'onViewClicked'");
    target.btn_forleave = Utils.castView(view, R.id.btn_forleave, "field 'btn_forleave'", TextView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_cx = Utils.findRequiredViewAsType(source, R.id.linear_cx, "field 'linear_cx'", LinearLayout.class);
    target.linear_day = Utils.findRequiredViewAsType(source, R.id.linear_day, "field 'linear_day'", LinearLayout.class);
    target.tv_leave_day = Utils.findRequiredViewAsType(source, R.id.tv_leave_day, "field 'tv_leave_day'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvAddimg = Utils.findRequiredViewAsType(source, R.id.tv_addimg, "field 'tvAddimg'", TextView.class);
    target.linear_one = Utils.findRequiredViewAsType(source, R.id.linear_one, "field 'linear_one'", LinearLayout.class);
    target.linear_two = Utils.findRequiredViewAsType(source, R.id.linear_two, "field 'linear_two'", LinearLayout.class);
    target.linear_three = Utils.findRequiredViewAsType(source, R.id.linear_three, "field 'linear_three'", LinearLayout.class);
    // ll_photo and llApproved repeat the stored-view-plus-listener pattern; all seven clickable
    // views share the one onViewClicked callback.
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'll_photo' and method 'onViewClicked'");
    target.ll_photo = Utils.castView(view, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RecyclerView.class);
    target.ivApproved = Utils.findRequiredViewAsType(source, R.id.iv_approved, "field 'ivApproved'", ImageView.class);
    target.tvApproved = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'tvApproved'", TextView.class);
    target.llApprovedInfo = Utils.findRequiredViewAsType(source, R.id.ll_approved_info, "field 'llApprovedInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_approved, "field 'llApproved' and method 'onViewClicked'");
    target.llApproved = Utils.castView(view, R.id.ll_approved, "field 'llApproved'", LinearLayout.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer references these views.
    target.layout_back = null;
    target.tvTitle = null;
    target.right_tv = null;
    target.tv_type = null;
    target.ll_type = null;
    target.tv_leave_start = null;
    target.tv_leave_end = null;
    target.et_reason = null;
    target.btn_forleave = null;
    target.linear_cx = null;
    target.linear_day = null;
    target.tv_leave_day = null;
    target.ivOne = null;
    target.tvOne = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.ivThree = null;
    target.tvThree = null;
    target.tvAddimg = null;
    target.linear_one = null;
    target.linear_two = null;
    target.linear_three = null;
    target.ll_photo = null;
    target.rl_photo = null;
    target.ivApproved = null;
    target.tvApproved = null;
    target.llApprovedInfo = null;
    target.llApproved = null;

    // Each anonymous listener captured the activity, so setting it to null removes the link from
    // the view back to the activity.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
