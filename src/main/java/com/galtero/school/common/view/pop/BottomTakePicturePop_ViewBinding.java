/*
 * Binds the take, album and cancel views of BottomTakePicturePop by id from the popup's own view,
 * via ButterKnife.bind in its onCreate, and clears all three in unbind.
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
public class BottomTakePicturePop_ViewBinding implements Unbinder {
  private BottomTakePicturePop target;

  @UiThread
  public BottomTakePicturePop_ViewBinding(BottomTakePicturePop target) {
    this(target, target);
  }

  @UiThread
  public BottomTakePicturePop_ViewBinding(BottomTakePicturePop target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws, naming the field in the message.
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tvTake'", TextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomTakePicturePop target = this.target;
    // Unbinding twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTake = null;
    target.tvCamera = null;
    target.tvCancel = null;
  }
}
