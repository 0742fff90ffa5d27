/*
 * Finds the role TextView and the background LinearLayout in a ChooseRoleAdapter row view, stores
 * them on the given ViewHolder, and sets them back to null on unbind.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ChooseRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseRoleAdapter.ViewHolder target;

  public ChooseRoleAdapter$ViewHolder_ViewBinding(ChooseRoleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseRoleAdapter.ViewHolder target = this.target;
    // Reading target into a local first lets a second unbind fail fast with an exception rather
    // than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRole = null;
    target.llBg = null;
  }
}
