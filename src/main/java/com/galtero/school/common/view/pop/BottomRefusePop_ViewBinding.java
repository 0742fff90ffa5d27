/*
 * Finds the reason field and both buttons of BottomRefusePop by id in the popup's own view and
 * writes them into its fields; unbind sets them back to null. It is built through ButterKnife.bind
 * in the popup's onCreate.
 */
package com.galtero.school.common.view.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

/** @noinspection All*/
public class BottomRefusePop_ViewBinding implements Unbinder {
  private BottomRefusePop target;

  @UiThread
  public BottomRefusePop_ViewBinding(BottomRefusePop target) {
    this(target, target);
  }

  @UiThread
  public BottomRefusePop_ViewBinding(BottomRefusePop target, View source) {
    this.target = target;

    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomRefusePop target = this.target;
    // A second unbind throws here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.tvSure = null;
    target.tvCancel = null;
  }
}
