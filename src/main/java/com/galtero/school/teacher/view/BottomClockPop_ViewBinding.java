/*
 * Sets BottomClockPop's four @BindView fields to their views by id, and clears them again on
 * unbind. ButterKnife.bind(this) in the popup reaches this class, and the one-argument constructor
 * searches the popup's own view tree.
 */
package com.galtero.school.teacher.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class BottomClockPop_ViewBinding implements Unbinder {
  private BottomClockPop target;

  public BottomClockPop_ViewBinding(BottomClockPop target) {
    this(target, target);
  }

  public BottomClockPop_ViewBinding(BottomClockPop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the id is missing from
    // the layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomClockPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etRemark = null;
    target.tvOk = null;
    target.tvCancel = null;
  }
}
