/*
 * Connects the views of InfoAndLogisticsActivity's layout to that activity's fields and sends
 * clicks on four of them to its onViewClicked method. The constructor looks up each id under a
 * root view and casts the result to the field's type. It also keeps the four clickable views in
 * fields of its own, so that unbind can detach their listeners after the activity's fields have
 * been nulled. unbind may run once: it clears every view field of the target and removes the four
 * listeners.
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

public class InfoAndLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null also marks the
   * binding as already cleared.
   */
  private InfoAndLogisticsActivity target;

  /**
   * The clickable views are held here as well as in the target, because unbind nulls the target's
   * fields before it removes the listeners from these references.
   */
  private View layoutBackView;

  private View btnForleaveView;

  private View llPhotoView;

  private View llApprovedView;

  public InfoAndLogisticsActivity_ViewBinding(InfoAndLogisticsActivity target) {
    // The search root is the window's decor view, so the activity must already have called
    // setContentView. Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public InfoAndLogisticsActivity_ViewBinding(final InfoAndLogisticsActivity target, View source) {
    // Every lookup throws IllegalStateException when the id is missing or the view has a different
    // type. The quoted text names the field, and the click method where there is one, in that
    // error.
    this.target = target;

    View view;
    // A clickable view is handled in four steps: find it, cast it into the target's field, keep it
    // in a local field, then attach the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // double tap calls onViewClicked once. The activity tells the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings need no listener, so they use the combined find-and-cast call and are not
    // kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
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
    target.linear_day = Utils.findRequiredViewAsType(source, R.id.linear_day, "field 'linear_day'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'll_photo' and method 'onViewClicked'");
    target.ll_photo = Utils.castView(view, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo list is bound as an androidx RecyclerView, so the layout must declare that class
    // or the cast fails.
    target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RecyclerView.class);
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
    target.tv_personname = Utils.findRequiredViewAsType(source, R.id.tv_personname, "field 'tv_personname'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoAndLogisticsActivity target = this.target;
    // A second call fails loudly instead of passing silently, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a failure partway through still leaves the
    // binding marked as cleared.
    this.target = null;

    // Nulling the view fields stops the activity object from holding the old view tree after
    // unbinding.
    target.layout_back = null;
    target.tvTitle = null;
    target.right_tv = null;
    target.et_name = null;
    target.et_location = null;
    target.et_reason = null;
    target.btn_forleave = null;
    target.linear_cx = null;
    target.linear_day = null;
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
    target.tv_personname = null;
    target.tv_phone = null;

    // Each of the four listeners is removed before its reference is dropped. Otherwise the views
    // would keep calling into the activity through the anonymous listeners.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    btnForleaveView.setOnClickListener(null);
    btnForleaveView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llApprovedView.setOnClickListener(null);
    llApprovedView = null;
  }
}
