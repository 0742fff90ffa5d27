/*
 * Looks up the name text and checkbox of a ChoosePersonalAdapter.ViewHolder by id when constructed
 * and sets both back to null on unbind. A missing or wrongly typed view makes the lookup throw.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ChoosePersonalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePersonalAdapter.ViewHolder target;

  public ChoosePersonalAdapter$ViewHolder_ViewBinding(ChoosePersonalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.cbRole = Utils.findRequiredViewAsType(source, R.id.cb_role, "field 'cbRole'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChoosePersonalAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoleName = null;
    target.cbRole = null;
  }
}
