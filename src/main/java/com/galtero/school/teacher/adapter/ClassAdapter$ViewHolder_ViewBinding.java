/*
 * Binds the four TextViews of a ClassAdapter row holder and clears them again. The constructor
 * looks up each view by id in the row view and assigns it to the matching holder field. unbind
 * nulls those fields and can run only once per binding.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.ViewHolder target;

  public ClassAdapter$ViewHolder_ViewBinding(ClassAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row view or the view is not a TextView, so
    // the row layout must contain all four ids.
    target.tvClassLabel = Utils.findRequiredViewAsType(source, R.id.tv_class_label, "field 'tvClassLabel'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
    target.tvClassCounts = Utils.findRequiredViewAsType(source, R.id.tv_class_counts, "field 'tvClassCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassLabel = null;
    target.tvClassName = null;
    target.tvClassCode = null;
    target.tvClassCounts = null;
  }
}
