/*
 * Looks up the five views of a ChooseApprovedAdapter.ViewHolder by id in the row view and stores
 * them in the holder. On unbind it clears every one of those fields.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ChooseApprovedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseApprovedAdapter.ViewHolder target;

  public ChooseApprovedAdapter$ViewHolder_ViewBinding(ChooseApprovedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row layout must contain all five views with these types.
    target.ivApproved = Utils.findRequiredViewAsType(source, R.id.iv_approved, "field 'ivApproved'", ImageView.class);
    target.tvApproved = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'tvApproved'", TextView.class);
    target.tvApprovedDepartment = Utils.findRequiredViewAsType(source, R.id.tv_approved_department, "field 'tvApprovedDepartment'", TextView.class);
    target.cbApproved = Utils.findRequiredViewAsType(source, R.id.cb_approved, "field 'cbApproved'", CheckBox.class);
    target.llApproved = Utils.findRequiredViewAsType(source, R.id.ll_approved, "field 'llApproved'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseApprovedAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApproved = null;
    target.tvApproved = null;
    target.tvApprovedDepartment = null;
    target.cbApproved = null;
    target.llApproved = null;
  }
}
