/*
 * Connects AttendClassFragment's list and loading views to their layout ids and clears them on
 * unbind. Binding fails at once if a view is missing or has the wrong type.
 */
package com.galtero.school.teacher.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class AttendClassFragment_ViewBinding implements Unbinder {
  private AttendClassFragment target;

  public AttendClassFragment_ViewBinding(AttendClassFragment target, View source) {
    this.target = target;

    // Binding runs in the constructor, so the fields are set as soon as ButterKnife.bind returns.
    target.xlAc = Utils.findRequiredViewAsType(source, R.id.xl_ac, "field 'xlAc'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    AttendClassFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlAc = null;
    target.loadingLayout = null;
  }
}
