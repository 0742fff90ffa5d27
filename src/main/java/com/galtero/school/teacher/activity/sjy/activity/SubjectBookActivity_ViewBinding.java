/*
 * Connects the SubjectBookActivity fields to the views in its layout by id and routes clicks on
 * eight views to the activity's onViewClicked. The constructor looks up each view, which must
 * exist, stores it in the matching activity field, and for the clickable ones keeps a reference
 * and attaches a debouncing listener. unbind reverses this by nulling the activity's fields and
 * removing every listener it attached.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class SubjectBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private SubjectBookActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View layoutBackView;
  private View tvSubjectView;
  private View tvNumView;
  private View tvTimeView;
  private View tvClassView;
  private View tvTeacherView;
  private View btnOkView;
  private View llApprovedView;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public SubjectBookActivity_ViewBinding(SubjectBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectBookActivity_ViewBinding(final SubjectBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly and forwards the
    // rest to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get fields but no click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tv_subject' and method 'onViewClicked'");
    target.tv_subject = Utils.castView(view, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    tvSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClicked'");
    target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_class' and method 'onViewClicked'");
    target.tv_class = Utils.castView(view, R.id.tv_class, "field 'tv_class'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher, "field 'tv_teacher' and method 'onViewClicked'");
    target.tv_teacher = Utils.castView(view, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    tvTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivApproved = Utils.findRequiredViewAsType(source, R.id.iv_approved, "field 'ivApproved'", ImageView.class);
    target.tvApproved = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'tvApproved'", TextView.class);
    target.llApprovedInfo = Utils.findRequiredViewAsType(source, R.id.ll_approved_info, "field 'llApprovedInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_approved, "field 'llApproved' and method 'onViewClicked'");
    target.llApproved = Utils.castView(view, R.id.ll_approved, "field 'llApproved'", LinearLayout.class);
    llApprovedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubjectBookActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_back = null;
    target.tvTitle = null;
    target.right_tv = null;
    target.tv_subject = null;
    target.tv_num = null;
    target.tv_time = null;
    target.tv_class = null;
    target.tv_teacher = null;
    target.ivApproved = null;
    target.tvApproved = null;
    target.llApprovedInfo = null;
    target.llApproved = null;

    // Removes the listeners so the views no longer call into the activity, then drops the
    // references.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvSubjectView.setOnClickListener(null);
    tvSubjectView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvTeacherView.setOnClickListener(null);
    tvTeacherView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llApprovedView.setOnClickListener(null);
    llApprovedView = null;
  }
}
