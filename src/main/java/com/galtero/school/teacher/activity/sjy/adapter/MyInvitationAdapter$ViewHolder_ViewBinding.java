/*
 * Connects the nine view fields of MyInvitationAdapter.ViewHolder to the views in one row layout,
 * and later clears them. The constructor finds each view by id in source and assigns it to the
 * holder. unbind nulls the same fields and drops the holder reference, so it can succeed only once
 * per binding.
 */
package com.galtero.school.teacher.activity.sjy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class MyInvitationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInvitationAdapter.ViewHolder target;

  /**
   * Each lookup needs the id to exist in source and the view to have the stated type. The quoted
   * field text names the field in the error raised when a lookup fails.
   */
  public MyInvitationAdapter$ViewHolder_ViewBinding(MyInvitationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMlTitle = Utils.findRequiredViewAsType(source, R.id.tv_ml_title, "field 'tvMlTitle'", TextView.class);
    target.tvMlType = Utils.findRequiredViewAsType(source, R.id.tv_ml_type, "field 'tvMlType'", TextView.class);
    target.tvMlSalary = Utils.findRequiredViewAsType(source, R.id.tv_ml_salary, "field 'tvMlSalary'", TextView.class);
    target.tvMlAdress = Utils.findRequiredViewAsType(source, R.id.tv_ml_adress, "field 'tvMlAdress'", TextView.class);
    target.ivMlPhoto = Utils.findRequiredViewAsType(source, R.id.iv_ml_photo, "field 'ivMlPhoto'", ImageView.class);
    target.tvMlName = Utils.findRequiredViewAsType(source, R.id.tv_ml_name, "field 'tvMlName'", TextView.class);
    target.tvMlStatus = Utils.findRequiredViewAsType(source, R.id.tv_ml_status, "field 'tvMlStatus'", TextView.class);
    target.tvMlScore = Utils.findRequiredViewAsType(source, R.id.tv_ml_score, "field 'tvMlScore'", TextView.class);
    target.tvMlApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_ml_apply_time, "field 'tvMlApplyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInvitationAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMlTitle = null;
    target.tvMlType = null;
    target.tvMlSalary = null;
    target.tvMlAdress = null;
    target.ivMlPhoto = null;
    target.tvMlName = null;
    target.tvMlStatus = null;
    target.tvMlScore = null;
    target.tvMlApplyTime = null;
  }
}
