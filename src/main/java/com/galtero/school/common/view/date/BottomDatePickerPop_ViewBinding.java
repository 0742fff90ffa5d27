/*
 * Fills the five view fields of BottomDatePickerPop from its layout and empties them again in
 * unbind. ButterKnife.bind(this) in the popup's onCreate creates it with the popup as both target
 * and source, so the wheels, title and buttons are set before initYearMonth reads them.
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
public class BottomDatePickerPop_ViewBinding implements Unbinder {
  private BottomDatePickerPop target;

  @UiThread
  public BottomDatePickerPop_ViewBinding(BottomDatePickerPop target) {
    this(target, target);
  }

  @UiThread
  public BottomDatePickerPop_ViewBinding(BottomDatePickerPop target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or its view is not of the given class; the quoted
    // text names the field in that message.
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelPicker.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelPicker.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDatePickerPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.wheelYear = null;
    target.tvTitle = null;
    target.wheelMonth = null;
    target.tv_ok = null;
    target.tv_cancel = null;
  }
}
