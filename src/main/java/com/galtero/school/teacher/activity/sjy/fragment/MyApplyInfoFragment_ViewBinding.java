/*
 * Connects MyApplyInfoFragment's two annotated fields to views found by id in the inflated layout,
 * and sets them back to null on unbind.
 */
package com.galtero.school.teacher.activity.sjy.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class MyApplyInfoFragment_ViewBinding implements Unbinder {
  private MyApplyInfoFragment target;

  public MyApplyInfoFragment_ViewBinding(MyApplyInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type.
    target.xlApplyList = Utils.findRequiredViewAsType(source, R.id.xl_apply_list, "field 'xlApplyList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyApplyInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlApplyList = null;
    target.loadingLayout = null;
  }
}
