/*
 * Looks up the title, time and amount TextViews of a RechargeRecordAdapter row, stores them in the
 * holder and clears them on unbind. Each lookup throws if its id is missing from the row or names
 * a widget of another type, with the field name in the message.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class RechargeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeRecordAdapter.ViewHolder target;

  public RechargeRecordAdapter$ViewHolder_ViewBinding(RechargeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRrTitle = Utils.findRequiredViewAsType(source, R.id.tv_rr_title, "field 'tvRrTitle'", TextView.class);
    target.tvRrTime = Utils.findRequiredViewAsType(source, R.id.tv_rr_time, "field 'tvRrTime'", TextView.class);
    target.tvRrMoney = Utils.findRequiredViewAsType(source, R.id.tv_rr_money, "field 'tvRrMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRrTitle = null;
    target.tvRrTime = null;
    target.tvRrMoney = null;
  }
}
