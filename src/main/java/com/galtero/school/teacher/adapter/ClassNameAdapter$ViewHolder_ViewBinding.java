/*
 * Binds the single name TextView of a ClassNameAdapter row holder by id, and unbind clears it. A
 * second unbind throws IllegalStateException because the target was already nulled.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ClassNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassNameAdapter.ViewHolder target;

  public ClassNameAdapter$ViewHolder_ViewBinding(ClassNameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This throws if the row view lacks this id or the view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
