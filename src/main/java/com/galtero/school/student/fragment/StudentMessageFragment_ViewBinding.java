/*
 * Fills StudentMessageFragment's list and loading-layout fields from the inflated view by id,
 * failing at bind time if either view is missing or has another type; unbind() nulls them again,
 * and a second unbind() throws.
 */
package com.galtero.school.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class StudentMessageFragment_ViewBinding implements Unbinder {
  private StudentMessageFragment target;

  public StudentMessageFragment_ViewBinding(StudentMessageFragment target, View source) {
    this.target = target;

    target.xlMessage = Utils.findRequiredViewAsType(source, R.id.xl_message, "field 'xlMessage'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StudentMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.xlMessage = null;
    target.loadingLayout = null;
  }
}
