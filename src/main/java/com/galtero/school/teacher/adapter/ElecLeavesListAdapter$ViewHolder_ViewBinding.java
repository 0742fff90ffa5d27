/*
 * Connects the seven views of an ElecLeavesListAdapter row holder by looking each one up by id in
 * the row view: five TextViews, one ImageView and the clickable LinearLayout container. unbind
 * nulls every field and may run only once, throwing IllegalStateException on a second call.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ElecLeavesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ElecLeavesListAdapter.ViewHolder target;

  public ElecLeavesListAdapter$ViewHolder_ViewBinding(ElecLeavesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_iysp = Utils.findRequiredViewAsType(source, R.id.iv_iysp, "field 'iv_iysp'", ImageView.class);
    target.tv_spz = Utils.findRequiredViewAsType(source, R.id.tv_spz, "field 'tv_spz'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Each lookup also checks the view's type, so iv_iysp must be an ImageView and linear_all a
    // LinearLayout, or binding fails.
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElecLeavesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_iysp = null;
    target.tv_spz = null;
    target.tv_endtime = null;
    target.tv_starttime = null;
    target.tv_time = null;
    target.linear_all = null;
  }
}
