/*
 * Binds WorkerSelfFragment's annotated view fields to views looked up in the inflated layout, and
 * wires the settings and question icons to its onViewClicked through debounced click listeners.
 * unbind undoes this by nulling every bound field and click listener, and it throws if called
 * twice.
 */
package com.galtero.school.teacher.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkerSelfFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private WorkerSelfFragment target;

  /**
   * Settings icon, kept so unbind can remove its click listener.
   */
  private View view7f09016b;

  /**
   * Question icon, kept for the same reason.
   */
  private View view7f090160;

  @UiThread
  public WorkerSelfFragment_ViewBinding(final WorkerSelfFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and uses the quoted
    // text to name the field in the error.
    target.tvMineUser = Utils.findRequiredViewAsType(source, R.id.tv_mine_user, "field 'tvMineUser'", TextView.class);
    target.tvMineAccount = Utils.findRequiredViewAsType(source, R.id.tv_mine_account, "field 'tvMineAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view7f09016b = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvMineCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_card_number, "field 'tvMineCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_question, "field 'ivMineQuestion' and method 'onViewClicked'");
    target.ivMineQuestion = Utils.castView(view, R.id.iv_mine_question, "field 'ivMineQuestion'", ImageView.class);
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
    target.tvMineConsume = Utils.findRequiredViewAsType(source, R.id.tv_mine_consume, "field 'tvMineConsume'", TextView.class);
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerSelfFragment target = this.target;
    // A second call fails here instead of releasing the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMineUser = null;
    target.tvMineAccount = null;
    target.ivSetting = null;
    target.ivUserHead = null;
    target.tvMineCardNumber = null;
    target.ivMineQuestion = null;
    target.tvMineBalance = null;
    target.tvMineConsume = null;
    target.rlMenu = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
  }
}
