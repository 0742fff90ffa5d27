/*
 * Binds the views of an item-request screen into the fields of ItemRequestActivity and sends
 * clicks on three of them to its onViewClicked method, in ButterKnife's binding style. The
 * constructor looks up each view by resource id under the given source view, checks its type and
 * stores it in the activity. For the three clickable views it also keeps its own reference, so the
 * listener can be removed later. unbind undoes all of this once: it clears every activity field
 * and detaches the three listeners, and a second call fails.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ItemRequestActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ItemRequestActivity target;

  /**
   * Kept only so unbind can detach the click listener set here, because the activity's own field
   * is cleared before that step.
   */
  private View layoutBackClickView;
  private View btnForleaveClickView;
  private View llApprovedClickView;

  /**
   * Starts the lookups from the window's decor view, so this works only after the activity's
   * content view has been set; before that, the required lookups fail.
   */
  public ItemRequestActivity_ViewBinding(ItemRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ItemRequestActivity_ViewBinding(final ItemRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, when the id is
    // missing from the layout, so a layout mismatch shows up at bind time instead of as a null
    // later.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackClickView = view;
    // All three clickable views share one onViewClicked handler, which must tell them apart by
    // view id; DebouncingOnClickListener holds back a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that the activity only reads or updates are found and cast in one step; a widget of
    // the wrong type in the layout raises an exception here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    // The submit button is bound the same way as the back layout: as a field, and also as a click
    // source kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_forleave, "field 'btn_forleave' and method 'onViewClicked'");
    target.btn_forleave = Utils.castView(view, R.id.btn_forleave, "field 'btn_forleave'", TextView.class);
    btnForleaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_cx = Utils.findRequiredViewAsType(source, R.id.linear_cx, "field 'linear_cx'", LinearLayout.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tv_personname = Utils.findRequiredViewAsType(source, R.id.tv_personname, "field 'tv_personname'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.linear_one = Utils.findRequiredViewAsType(source, R.id.linear_one, "field 'linear_one'", LinearLayout.class);
    target.linear_two = Utils.findRequiredViewAsType(source, R.id.linear_two, "field 'linear_two'", LinearLayout.class);
    target.linear_three = Utils.findRequiredViewAsType(source, R.id.linear_three, "field 'linear_three'", LinearLayout.class);
    target.ivApproved = Utils.findRequiredViewAsType(source, R.id.iv_approved, "field 'ivApproved'", ImageView.class);
    target.tvApproved = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'tvApproved'", TextView.class);
    target.llApprovedInfo = Utils.findRequiredViewAsType(source, R.id.ll_approved_info, "field 'llApprovedInfo'", LinearLayout.class);
    // The approval row is the third click source and again goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_approved, "field 'llApproved' and method 'onViewClicked'");
    target.llApproved = Utils.castView(view, R.id.ll_approved, "field 'llApproved'", LinearLayout.class);
    llApprovedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fields are nulled, so a second
    // call hits the null check and throws.
    ItemRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views after unbinding.
    target.layout_back = null;
    target.tvTitle = null;
    target.right_tv = null;
    target.ll_type = null;
    target.et_name = null;
    target.et_num = null;
    target.et_reason = null;
    target.btn_forleave = null;
    target.linear_cx = null;
    target.ivOne = null;
    target.tvOne = null;
    target.tv_personname = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.ivThree = null;
    target.tvThree = null;
    target.linear_one = null;
    target.linear_two = null;
    target.linear_three = null;
    target.ivApproved = null;
    target.tvApproved = null;
    target.llApprovedInfo = null;
    target.llApproved = null;

    // The anonymous listeners capture the activity as target, so they are detached from the views
    // here along with the stored references.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    btnForleaveClickView.setOnClickListener(null);
    btnForleaveClickView = null;
    llApprovedClickView.setOnClickListener(null);
    llApprovedClickView = null;
  }
}
