/*
 * Connects IssueNoticeActivity to its layout. Each bound field is looked up by id and cast to its
 * widget type, and the six clickable views get debounced listeners that all forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package com.galtero.school.teacher.activity.zdj.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class IssueNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks a binding that has already been
   * released.
   */
  private IssueNoticeActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity's fields
   * are nulled.
   */
  private View layoutBackView;

  private View llPhotoView;

  private View ckStudentView;

  private View ckTeacherView;

  private View llScopeView;

  private View tvInCommitView;

  /**
   * Binds against the window's decor view, so the layout must already be set; onCreate calls
   * setContentView before ButterKnife.bind.
   */
  public IssueNoticeActivity_ViewBinding(IssueNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueNoticeActivity_ViewBinding(final IssueNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description names the field in the error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Views with a click handler are fetched untyped first so the same View can be cast, kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on a view
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.etInTitle = Utils.findRequiredViewAsType(source, R.id.et_in_title, "field 'etInTitle'", EditText.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    target.etInContent = Utils.findRequiredViewAsType(source, R.id.et_in_content, "field 'etInContent'", EditText.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_student, "field 'ckStudent' and method 'onViewClicked'");
    target.ckStudent = Utils.castView(view, R.id.ck_student, "field 'ckStudent'", CheckBox.class);
    ckStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_teacher, "field 'ckTeacher' and method 'onViewClicked'");
    target.ckTeacher = Utils.castView(view, R.id.ck_teacher, "field 'ckTeacher'", CheckBox.class);
    ckTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInScope = Utils.findRequiredViewAsType(source, R.id.tv_in_scope, "field 'tvInScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_scope, "field 'llScope' and method 'onViewClicked'");
    target.llScope = Utils.castView(view, R.id.ll_scope, "field 'llScope'", LinearLayout.class);
    llScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_commit, "field 'tvInCommit' and method 'onViewClicked'");
    target.tvInCommit = Utils.castView(view, R.id.tv_in_commit, "field 'tvInCommit'", TextView.class);
    tvInCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueNoticeActivity target = this.target;
    // A second unbind fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer refers to its views.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etInTitle = null;
    target.tvInput = null;
    target.etInContent = null;
    target.ivPhoto = null;
    target.llPhoto = null;
    target.ckStudent = null;
    target.ckTeacher = null;
    target.tvInScope = null;
    target.llScope = null;
    target.tvInCommit = null;

    // Listeners are removed through the kept views, because the activity's own fields are already
    // null.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    ckStudentView.setOnClickListener(null);
    ckStudentView = null;
    ckTeacherView.setOnClickListener(null);
    ckTeacherView = null;
    llScopeView.setOnClickListener(null);
    llScopeView = null;
    tvInCommitView.setOnClickListener(null);
    tvInCommitView = null;
  }
}
