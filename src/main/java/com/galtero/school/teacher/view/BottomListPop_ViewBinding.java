/*
 * Sets tvTitle and lvPop on any BottomListPop subclass by id, and clears them on unbind. A second
 * unbind throws IllegalStateException.
 */
package com.galtero.school.teacher.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class BottomListPop_ViewBinding implements Unbinder {
  private BottomListPop<?> target;

  public BottomListPop_ViewBinding(BottomListPop<?> target) {
    this(target, target);
  }

  /**
   * Both views must exist in the layout. findRequiredViewAsType throws, naming the field, if
   * either is missing or has another type.
   */
  public BottomListPop_ViewBinding(BottomListPop<?> target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvPop = Utils.findRequiredViewAsType(source, R.id.lv_pop, "field 'lvPop'", ListView.class);
  }

  @Override
  public void unbind() {
    BottomListPop<?> target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvPop = null;
  }
}
