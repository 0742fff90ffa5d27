/*
 * Binds the five views of a ChooseTransferAdapter row (the approver photo, name, department,
 * checkbox and a LinearLayout) to the matching ViewHolder fields, and sets them back to null on
 * unbind.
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

public class ChooseTransferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseTransferAdapter.ViewHolder target;

  public ChooseTransferAdapter$ViewHolder_ViewBinding(ChooseTransferAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the requested class,
    // so a layout mismatch surfaces as soon as the holder is created.
    target.ivApproved = Utils.findRequiredViewAsType(source, R.id.iv_approved, "field 'ivApproved'", ImageView.class);
    target.tvApproved = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'tvApproved'", TextView.class);
    target.tvApprovedDepartment = Utils.findRequiredViewAsType(source, R.id.tv_approved_department, "field 'tvApprovedDepartment'", TextView.class);
    target.cbApproved = Utils.findRequiredViewAsType(source, R.id.cb_approved, "field 'cbApproved'", CheckBox.class);
    target.llApproved = Utils.findRequiredViewAsType(source, R.id.ll_approved, "field 'llApproved'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseTransferAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApproved = null;
    target.tvApproved = null;
    target.tvApprovedDepartment = null;
    target.cbApproved = null;
    target.llApproved = null;
  }
}
