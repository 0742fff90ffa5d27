/*
 * Connects VisbleScopeActivity's view fields to the views in its layout and sends clicks on eight
 * of them to onViewClicked. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one looks up each id under source. A required view that is missing or
 * of the wrong type stops construction with an error naming the field. Each clickable view is also
 * kept in its own field so unbind can remove its listener, and unbind nulls every bound field on
 * the target and refuses to run twice.
 */
package com.galtero.school.teacher.activity.zdj.scope;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VisbleScopeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VisbleScopeActivity target;

  /**
   * These eight views are kept only so unbind can clear the click listeners set on them.
   */
  private View layoutBackView;

  private View rightTvView;

  private View llTeacherAllView;

  private View llTeacherDepartmentView;

  private View llTeacherRoleView;

  private View llTeacherPersonalView;

  private View llStudentAllView;

  private View llStudentClassView;

  public VisbleScopeActivity_ViewBinding(VisbleScopeActivity target) {
    // The decor view is the root of the whole window, so every layout id is found under it.
    this(target, target.getWindow().getDecorView());
  }

  public VisbleScopeActivity_ViewBinding(final VisbleScopeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised if R.id.back_iv is absent or is not an
    // ImageView.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are fetched as plain View and then cast, so one lookup serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run, so a rapid repeat does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivTeacherAll = Utils.findRequiredViewAsType(source, R.id.iv_teacher_all, "field 'ivTeacherAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher_all, "field 'llTeacherAll' and method 'onViewClicked'");
    target.llTeacherAll = Utils.castView(view, R.id.ll_teacher_all, "field 'llTeacherAll'", LinearLayout.class);
    llTeacherAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTeacherDepartment = Utils.findRequiredViewAsType(source, R.id.iv_teacher_department, "field 'ivTeacherDepartment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher_department, "field 'llTeacherDepartment' and method 'onViewClicked'");
    target.llTeacherDepartment = Utils.castView(view, R.id.ll_teacher_department, "field 'llTeacherDepartment'", LinearLayout.class);
    llTeacherDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagIndexDepartment = Utils.findRequiredViewAsType(source, R.id.tag_index_department, "field 'tagIndexDepartment'", TagFlowLayout.class);
    target.ivTeacherRole = Utils.findRequiredViewAsType(source, R.id.iv_teacher_role, "field 'ivTeacherRole'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher_role, "field 'llTeacherRole' and method 'onViewClicked'");
    target.llTeacherRole = Utils.castView(view, R.id.ll_teacher_role, "field 'llTeacherRole'", LinearLayout.class);
    llTeacherRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagIndexRole = Utils.findRequiredViewAsType(source, R.id.tag_index_role, "field 'tagIndexRole'", TagFlowLayout.class);
    target.ivTeacherPersonal = Utils.findRequiredViewAsType(source, R.id.iv_teacher_personal, "field 'ivTeacherPersonal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher_personal, "field 'llTeacherPersonal' and method 'onViewClicked'");
    target.llTeacherPersonal = Utils.castView(view, R.id.ll_teacher_personal, "field 'llTeacherPersonal'", LinearLayout.class);
    llTeacherPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagIndexPersonal = Utils.findRequiredViewAsType(source, R.id.tag_index_personal, "field 'tagIndexPersonal'", TagFlowLayout.class);
    // The section containers get no listener, because the activity only changes their visibility.
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    target.ivStudentAll = Utils.findRequiredViewAsType(source, R.id.iv_student_all, "field 'ivStudentAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_student_all, "field 'llStudentAll' and method 'onViewClicked'");
    target.llStudentAll = Utils.castView(view, R.id.ll_student_all, "field 'llStudentAll'", LinearLayout.class);
    llStudentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStudentClass = Utils.findRequiredViewAsType(source, R.id.iv_student_class, "field 'ivStudentClass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_student_class, "field 'llStudentClass' and method 'onViewClicked'");
    target.llStudentClass = Utils.castView(view, R.id.ll_student_class, "field 'llStudentClass'", LinearLayout.class);
    llStudentClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagIndexClass = Utils.findRequiredViewAsType(source, R.id.tag_index_class, "field 'tagIndexClass'", TagFlowLayout.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.ll_student, "field 'llStudent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisbleScopeActivity target = this.target;
    // A second unbind fails at once instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bindings count as released even before the field resets below run.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivTeacherAll = null;
    target.llTeacherAll = null;
    target.ivTeacherDepartment = null;
    target.llTeacherDepartment = null;
    target.tagIndexDepartment = null;
    target.ivTeacherRole = null;
    target.llTeacherRole = null;
    target.tagIndexRole = null;
    target.ivTeacherPersonal = null;
    target.llTeacherPersonal = null;
    target.tagIndexPersonal = null;
    target.llTeacher = null;
    target.ivStudentAll = null;
    target.llStudentAll = null;
    target.ivStudentClass = null;
    target.llStudentClass = null;
    target.tagIndexClass = null;
    target.llStudent = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the target activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    llTeacherAllView.setOnClickListener(null);
    llTeacherAllView = null;
    llTeacherDepartmentView.setOnClickListener(null);
    llTeacherDepartmentView = null;
    llTeacherRoleView.setOnClickListener(null);
    llTeacherRoleView = null;
    llTeacherPersonalView.setOnClickListener(null);
    llTeacherPersonalView = null;
    llStudentAllView.setOnClickListener(null);
    llStudentAllView = null;
    llStudentClassView.setOnClickListener(null);
    llStudentClassView = null;
  }
}
