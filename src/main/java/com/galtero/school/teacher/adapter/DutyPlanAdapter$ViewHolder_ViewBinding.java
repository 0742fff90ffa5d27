/*
 * Binds the one title TextView of a DutyPlanAdapter row holder by id and clears it on unbind.
 * Unbinding twice throws IllegalStateException because the target is nulled the first time.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class DutyPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DutyPlanAdapter.ViewHolder target;

  public DutyPlanAdapter$ViewHolder_ViewBinding(DutyPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws if the row view lacks this id or the view is not a TextView.
    target.tvFaqName = Utils.findRequiredViewAsType(source, R.id.tv_faq_name, "field 'tvFaqName'", TextView.class);
  }

  @Override
  public void unbind() {
    DutyPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFaqName = null;
  }
}
