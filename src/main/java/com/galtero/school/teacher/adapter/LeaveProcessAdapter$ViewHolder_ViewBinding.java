/*
 * Attaches the eight view fields of LeaveProcessAdapter.ViewHolder to views in a timeline row
 * layout, and detaches them again. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's class name plus "_ViewBinding" and runs the constructor; unbind nulls the fields
 * and may be called only once.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class LeaveProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveProcessAdapter.ViewHolder target;

  public LeaveProcessAdapter$ViewHolder_ViewBinding(LeaveProcessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given type; a missing id makes
    // ButterKnife throw, naming the quoted field in the message.
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.ivDot, "field 'ivDot'", ImageView.class);
    target.rlTimeline = Utils.findRequiredViewAsType(source, R.id.rlTimeline, "field 'rlTimeline'", RelativeLayout.class);
    target.tvLpName = Utils.findRequiredViewAsType(source, R.id.tv_lp_name, "field 'tvLpName'", TextView.class);
    target.tvLpStatus = Utils.findRequiredViewAsType(source, R.id.tv_lp_status, "field 'tvLpStatus'", TextView.class);
    target.tvLpDate = Utils.findRequiredViewAsType(source, R.id.tv_lp_date, "field 'tvLpDate'", TextView.class);
    target.tvLpResaon = Utils.findRequiredViewAsType(source, R.id.tv_lp_resaon, "field 'tvLpResaon'", TextView.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rlCenter, "field 'rlCenter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LeaveProcessAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopLine = null;
    target.ivDot = null;
    target.rlTimeline = null;
    target.tvLpName = null;
    target.tvLpStatus = null;
    target.tvLpDate = null;
    target.tvLpResaon = null;
    target.rlCenter = null;
  }
}
