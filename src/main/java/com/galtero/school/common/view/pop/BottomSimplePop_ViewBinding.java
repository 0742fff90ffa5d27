/*
 * Fills the title, option container and cancel button of BottomSimplePop from the popup's view and
 * clears them in unbind. It is created by ButterKnife.bind at the start of the popup's onCreate,
 * before the title and rows are set.
 */
package com.galtero.school.common.view.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

/** @noinspection All*/
public class BottomSimplePop_ViewBinding implements Unbinder {
  private BottomSimplePop target;

  @UiThread
  public BottomSimplePop_ViewBinding(BottomSimplePop target) {
    this(target, target);
  }

  @UiThread
  public BottomSimplePop_ViewBinding(BottomSimplePop target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The container must be a LinearLayout, since onCreate adds the option rows to it.
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSimplePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llOptions = null;
    target.tvCancel = null;
  }
}
