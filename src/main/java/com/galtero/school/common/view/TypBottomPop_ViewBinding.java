/*
 * ButterKnife binding for TypBottomPop: the constructor looks up the four annotated views by id
 * inside a source view and assigns them to the popup's fields, and unbind sets them back to null.
 * The one-argument constructor uses the popup itself as that source.
 */
package com.galtero.school.common.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galtero.school.R;

public class TypBottomPop_ViewBinding implements Unbinder {
  private TypBottomPop target;

  @UiThread
  public TypBottomPop_ViewBinding(TypBottomPop target) {
    this(target, target);
  }

  @UiThread
  public TypBottomPop_ViewBinding(TypBottomPop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.wheelType = Utils.findRequiredViewAsType(source, R.id.wheel_type, "field 'wheelType'", WheelPicker.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    TypBottomPop target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelType = null;
    target.tvTitle = null;
    target.tv_ok = null;
    target.tv_cancel = null;
  }
}
