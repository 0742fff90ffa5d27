/*
 * Adds the day wheel to the bindings of BottomDatePickerPop. ButterKnife picks a binding by the
 * target's runtime class, so the bind call in the parent's onCreate lands here for this popup, and
 * wheelDay is set before the subclass onCreate configures it.
 */
package com.galtero.school.common.view.date;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galtero.school.R;

/** @noinspection All*/
public class BottomDateToDayPickerPop_ViewBinding extends BottomDatePickerPop_ViewBinding {
  private BottomDateToDayPickerPop target;

  @UiThread
  public BottomDateToDayPickerPop_ViewBinding(BottomDateToDayPickerPop target) {
    this(target, target);
  }

  @UiThread
  public BottomDateToDayPickerPop_ViewBinding(BottomDateToDayPickerPop target, View source) {
    super(target, source);
    this.target = target;

    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDateToDayPickerPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelDay = null;
    // The parent then clears the other five fields and its own target.
    super.unbind();
  }
}
