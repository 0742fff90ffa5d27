/*
 * Looks up the sign-out and cancel buttons of BottomSignOutPop by id and stores them in its
 * fields; ButterKnife.bind in the popup's onCreate creates it, and unbind clears both fields.
 */
package com.galtero.school.common.view.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

/** @noinspection All*/
public class BottomSignOutPop_ViewBinding implements Unbinder {
  private BottomSignOutPop target;

  @UiThread
  public BottomSignOutPop_ViewBinding(BottomSignOutPop target) {
    this(target, target);
  }

  @UiThread
  public BottomSignOutPop_ViewBinding(BottomSignOutPop target, View source) {
    this.target = target;

    target.tvSignOut = Utils.findRequiredViewAsType(source, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSignOutPop target = this.target;
    // Throws when called twice; the target is nulled on the first call so this check catches the
    // second.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignOut = null;
    target.tvCancel = null;
  }
}
