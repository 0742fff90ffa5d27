/*
 * Connects BottomDateMaPickerPop's four wheels, title and buttons to views by id: the constructor
 * looks each one up and casts it, and unbind nulls them again.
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
public class BottomDateMaPickerPop_ViewBinding implements Unbinder {
  /**
   * Popup being bound; null once unbind has run.
   */
  private BottomDateMaPickerPop target;

  @UiThread
  public BottomDateMaPickerPop_ViewBinding(BottomDateMaPickerPop target) {
    // Searches the popup's own view tree.
    this(target, target);
  }

  @UiThread
  public BottomDateMaPickerPop_ViewBinding(BottomDateMaPickerPop target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the layout needs
    // all seven views.
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelPicker.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelPicker.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelPicker.class);
    target.wheel_hour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheel_hour'", WheelPicker.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDateMaPickerPop target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's view fields read null until it is bound again.
    target.wheelYear = null;
    target.tvTitle = null;
    target.wheelMonth = null;
    target.wheelDay = null;
    target.wheel_hour = null;
    target.tv_ok = null;
    target.tv_cancel = null;
  }
}
