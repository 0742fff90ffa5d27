/*
 * Connects a PurchaseActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it to the declared widget type and stores it in the activity's fields. It also
 * routes clicks on six views to the activity's single onViewClicked handler. unbind reverses that
 * work: it clears the activity's view fields and detaches the listeners, and it may run only once
 * per binding. Between the two calls the binding holds the activity and the clickable views, and
 * unbinding releases those references.
 */
package com.galtero.school.teacher.activity.sjy.activity;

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

public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and the check at the start of
   * unbind uses that null to detect a second call.
   */
  private PurchaseActivity target;

  /**
   * Clickable views are kept in their own fields so unbind can remove their listeners. This
   * includes ll_detail and ll_type, which have no matching field on the activity.
   */
  private View layoutBackView;

  private View btnForleaveView;

  private View llApprovedView;

  private View rightTvView;

  private View llDetailView;

  private View llTypeView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole window content.
   */
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent from source, or a view has a different type than
   * the one asked for, Butter Knife throws IllegalStateException with the description string.
   * Binding therefore fails at the first bad view instead of leaving a null field.
   */
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // The same View object is both stored in the activity field and given the click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    // Every listener forwards to the same onViewClicked, which has to tell the views apart by id.
    // The debouncing wrapper suppresses a rapid repeat click that arrives before the earlier one
    // has finished being processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_forleave, "field 'btn_forleave' and method 'onViewClicked'");
    target.btn_forleave = Utils.castView(view, R.id.btn_forleave, "field 'btn_forleave'", TextView.class);
    btnForleaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_cx = Utils.findRequiredViewAsType(source, R.id.linear_cx, "field 'linear_cx'", LinearLayout.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.linear_one = Utils.findRequiredViewAsType(source, R.id.linear_one, "field 'linear_one'", LinearLayout.class);
    target.linear_two = Utils.findRequiredViewAsType(source, R.id.linear_two, "field 'linear_two'", LinearLayout.class);
    target.linear_three = Utils.findRequiredViewAsType(source, R.id.linear_three, "field 'linear_three'", LinearLayout.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RecyclerView.class);
    target.ivApproved = Utils.findRequiredViewAsType(source, R.id.iv_approved, "field 'ivApproved'", ImageView.class);
    target.tvApproved = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'tvApproved'", TextView.class);
    target.llApprovedInfo = Utils.findRequiredViewAsType(source, R.id.ll_approved_info, "field 'llApprovedInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_approved, "field 'llApproved' and method 'onViewClicked'");
    target.llApproved = Utils.castView(view, R.id.ll_approved, "field 'llApproved'", LinearLayout.class);
    llApprovedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // These three are bound as EditText, so the layout must declare editable text fields at these
    // ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    // ll_detail and ll_type are looked up only to attach click handlers; no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onViewClicked'");
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method keep using the
    // activity after the binding has dropped it.
    PurchaseActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object itself stays
    // alive.
    target.layout_back = null;
    target.tvTitle = null;
    target.btn_forleave = null;
    target.linear_cx = null;
    target.ivOne = null;
    target.tvOne = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.ivThree = null;
    target.tvThree = null;
    target.linear_one = null;
    target.linear_two = null;
    target.linear_three = null;
    target.rl_goods = null;
    target.ivApproved = null;
    target.tvApproved = null;
    target.llApprovedInfo = null;
    target.llApproved = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvRemark = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped;
    // otherwise the view would keep the activity reachable.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    btnForleaveView.setOnClickListener(null);
    btnForleaveView = null;
    llApprovedView.setOnClickListener(null);
    llApprovedView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
