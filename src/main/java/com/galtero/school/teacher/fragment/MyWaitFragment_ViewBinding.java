/*
 * Binds MyWaitFragment's two lists and two loading layouts from its inflated view, and clears
 * those fields again on unbind.
 */
package com.galtero.school.teacher.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class MyWaitFragment_ViewBinding implements Unbinder {
  private MyWaitFragment target;

  public MyWaitFragment_ViewBinding(MyWaitFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must hold
    // all four views.
    target.xlWaitStudent = Utils.findRequiredViewAsType(source, R.id.xl_wait_student, "field 'xlWaitStudent'", XRecyclerView.class);
    target.loadingLayoutStudent = Utils.findRequiredViewAsType(source, R.id.loading_layout_student, "field 'loadingLayoutStudent'", LoadingLayout.class);
    target.xlWaitTeacher = Utils.findRequiredViewAsType(source, R.id.xl_wait_teacher, "field 'xlWaitTeacher'", XRecyclerView.class);
    target.loadingLayoutTeacher = Utils.findRequiredViewAsType(source, R.id.loading_layout_teacher, "field 'loadingLayoutTeacher'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyWaitFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlWaitStudent = null;
    target.loadingLayoutStudent = null;
    target.xlWaitTeacher = null;
    target.loadingLayoutTeacher = null;
  }
}
