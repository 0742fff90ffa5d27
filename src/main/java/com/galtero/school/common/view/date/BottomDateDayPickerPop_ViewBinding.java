/*
 * Connects BottomDateDayPickerPop's wheel, title and button fields to views: the constructor looks
 * each id up in a source view and casts it, and unbind nulls them again.
 */
package com.galtero.school.common.view.date;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galtero.school.R;

/** @noinspection All*/
public class BottomDateDayPickerPop_ViewBinding implements Unbinder {
  /**
   * Popup being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private BottomDateDayPickerPop target;

  @UiThread
  public BottomDateDayPickerPop_ViewBinding(BottomDateDayPickerPop target) {
    // Uses the popup itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public BottomDateDayPickerPop_ViewBinding(BottomDateDayPickerPop target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has another type, so the
    // layout must hold all eight views.
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelPicker.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelPicker.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelPicker.class);
    target.wheel_hour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheel_hour'", WheelPicker.class);
    target.wheel_minutes = Utils.findRequiredViewAsType(source, R.id.wheel_minutes, "field 'wheel_minutes'", WheelPicker.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDateDayPickerPop target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's view fields read null until it is bound again.
    target.wheelYear = null;
    target.tvTitle = null;
    target.wheelMonth = null;
    target.wheelDay = null;
    target.wheel_hour = null;
    target.wheel_minutes = null;
    target.tv_ok = null;
    target.tv_cancel = null;
  }
}
