/*
 * Connects ChangePasswordActivity's annotated fields to views found under a root view, and routes
 * clicks on the back layout and the modify button to the activity's onViewClicked. unbind clears
 * all the fields, removes both click listeners and drops the target. A second call throws.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Keeps the back layout view so unbind can detach its listener.
   */
  private View view7f090185;

  /**
   * Keeps the modify button view so unbind can detach its listener.
   */
  private View view7f090350;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is the lookup root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Views that take a click are looked up without casting first, because the raw view is both
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvCpAccount = Utils.findRequiredViewAsType(source, R.id.tv_cp_account, "field 'tvCpAccount'", TextView.class);
    // The three password inputs are bound as EditText. A view with the same id but of another type
    // fails the cast with an exception.
    target.etCpOldCode = Utils.findRequiredViewAsType(source, R.id.et_cp_old_code, "field 'etCpOldCode'", EditText.class);
    target.etCpNewCode = Utils.findRequiredViewAsType(source, R.id.et_cp_new_code, "field 'etCpNewCode'", EditText.class);
    target.etCpSureCode = Utils.findRequiredViewAsType(source, R.id.et_cp_sure_code, "field 'etCpSureCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cp_modify, "field 'tvCpModify' and method 'onViewClicked'");
    target.tvCpModify = Utils.castView(view, R.id.tv_cp_modify, "field 'tvCpModify'", TextView.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Repeated unbinding is rejected. The target is cleared before the fields, so even a partial
    // failure prevents a second run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvCpAccount = null;
    target.etCpOldCode = null;
    target.etCpNewCode = null;
    target.etCpSureCode = null;
    target.tvCpModify = null;

    // Removing the listeners drops the captured activity reference held by each view.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
  }
}
