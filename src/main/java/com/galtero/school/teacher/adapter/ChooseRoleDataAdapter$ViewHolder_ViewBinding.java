/*
 * Looks up the role name TextView and the CheckBox in a ChooseRoleDataAdapter row and assigns them
 * to its ViewHolder; unbind clears both fields.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ChooseRoleDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseRoleDataAdapter.ViewHolder target;

  public ChooseRoleDataAdapter$ViewHolder_ViewBinding(ChooseRoleDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.cbRole = Utils.findRequiredViewAsType(source, R.id.cb_role, "field 'cbRole'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChooseRoleDataAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoleName = null;
    target.cbRole = null;
  }
}
