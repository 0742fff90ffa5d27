/*
 * Connects a TeachResourceTypeAdapter.ViewHolder to its row view: the constructor looks up the
 * name text and the background layout by id and stores them on the holder, and unbind sets both to
 * null.
 */
package com.galtero.school.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class TeachResourceTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeachResourceTypeAdapter.ViewHolder target;

  public TeachResourceTypeAdapter$ViewHolder_ViewBinding(TeachResourceTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTrtName = Utils.findRequiredViewAsType(source, R.id.tv_trt_name, "field 'tvTrtName'", TextView.class);
    target.llTrtBg = Utils.findRequiredViewAsType(source, R.id.ll_trt_bg, "field 'llTrtBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeachResourceTypeAdapter.ViewHolder target = this.target;
    // The holder is dropped on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrtName = null;
    target.llTrtBg = null;
  }
}
