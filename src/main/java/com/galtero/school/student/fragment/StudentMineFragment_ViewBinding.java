/*
 * Binds StudentMineFragment's ten view fields from the inflated layout by id, failing at bind time
 * if any view is missing or has another type. The question icon is looked up, cast and kept in
 * ivMineQuestionView, so that its click listener, which forwards to onViewClicked, can be removed
 * again. unbind() nulls every field, detaches that listener and throws if it is called twice.
 */
package com.galtero.school.student.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentMineFragment_ViewBinding implements Unbinder {
  private StudentMineFragment target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  private View ivMineQuestionView;

  public StudentMineFragment_ViewBinding(final StudentMineFragment target, View source) {
    this.target = target;

    target.tvMineUser = Utils.findRequiredViewAsType(source, R.id.tv_mine_user, "field 'tvMineUser'", TextView.class);
    target.tvMineClass = Utils.findRequiredViewAsType(source, R.id.tv_mine_class, "field 'tvMineClass'", TextView.class);
    target.tvMineStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_student_number, "field 'tvMineStudentNumber'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvMineCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_card_number, "field 'tvMineCardNumber'", TextView.class);
    View view;
    // Looked up as a plain View first, because the same view serves as both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.iv_mine_question, "field 'ivMineQuestion' and method 'onViewClicked'");
    target.ivMineQuestion = Utils.castView(view, R.id.iv_mine_question, "field 'ivMineQuestion'", ImageView.class);
    ivMineQuestionView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
    target.tvMineConsume = Utils.findRequiredViewAsType(source, R.id.tv_mine_consume, "field 'tvMineConsume'", TextView.class);
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudentMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw instead of nulling the fields again.
    this.target = null;

    target.tvMineUser = null;
    target.tvMineClass = null;
    target.tvMineStudentNumber = null;
    target.ivUserHead = null;
    target.tvMineCardNumber = null;
    target.ivMineQuestion = null;
    target.tvMineBalance = null;
    target.tvMineConsume = null;
    target.rlMenu = null;
    target.refreshLayout = null;

    // Removing the listener means the view no longer holds the anonymous class that captures the
    // fragment.
    ivMineQuestionView.setOnClickListener(null);
    ivMineQuestionView = null;
  }
}
