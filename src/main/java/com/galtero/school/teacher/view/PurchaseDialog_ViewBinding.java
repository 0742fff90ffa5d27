/*
 * Sets PurchaseDialog's three edit fields and two buttons by id when ButterKnife.bind(this) runs,
 * and sets them back to null on unbind. unbind then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.galtero.school.teacher.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class PurchaseDialog_ViewBinding implements Unbinder {
  private PurchaseDialog target;

  public PurchaseDialog_ViewBinding(PurchaseDialog target) {
    this(target, target);
  }

  public PurchaseDialog_ViewBinding(PurchaseDialog target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, if its id is missing from the layout
    // or the view is not the declared type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etNum = null;
    target.etRemark = null;
    target.tvOk = null;
    target.tvCancel = null;
  }
}
