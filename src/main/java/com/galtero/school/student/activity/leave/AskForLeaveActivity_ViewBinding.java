/*
 * Connects AskForLeaveActivity's annotated fields to views found by id, and sends clicks from the
 * back layout, both time fields and the action button to onViewClicked through debouncing
 * listeners. The one-argument constructor searches the activity's decor view, and the two-argument
 * form searches a given root. unbind nulls every bound field and removes the four click listeners.
 * It works once only, because target is cleared when it runs.
 */
package com.galtero.school.student.activity.leave;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class AskForLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Once unbind has run this is null, and the guard uses that to reject a second call.
   */
  private AskForLeaveActivity target;

  /**
   * These four click views are kept only so that unbind can remove their listeners.
   */
  private View layoutBackView;

  private View tvLeaveStartView;

  private View tvLeaveEndView;

  private View btnForleaveView;

  public AskForLeaveActivity_ViewBinding(AskForLeaveActivity target) {
    // Searching the decor view only finds the views after the activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AskForLeaveActivity_ViewBinding(final AskForLeaveActivity target, View source) {
    this.target = target;

    View view;
    // This finds a view that must exist and fails at once when the id is absent from source,
    // before any listener is attached.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leave_start, "field 'tv_leave_start' and method 'onViewClicked'");
    target.tv_leave_start = Utils.castView(view, R.id.tv_leave_start, "field 'tv_leave_start'", TextView.class);
    tvLeaveStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_end, "field 'tv_leave_end' and method 'onViewClicked'");
    target.tv_leave_end = Utils.castView(view, R.id.tv_leave_end, "field 'tv_leave_end'", TextView.class);
    tvLeaveEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only and get no click listener.
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forleave, "field 'btn_forleave' and method 'onViewClicked'");
    target.btn_forleave = Utils.castView(view, R.id.btn_forleave, "field 'btn_forleave'", TextView.class);
    btnForleaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_cx = Utils.findRequiredViewAsType(source, R.id.linear_cx, "field 'linear_cx'", LinearLayout.class);
    target.tv_teacherphone = Utils.findRequiredViewAsType(source, R.id.tv_teacherphone, "field 'tv_teacherphone'", TextView.class);
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teachername'", TextView.class);
  }

  @Override
  public void unbind() {
    AskForLeaveActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_back = null;
    target.tvTitle = null;
    target.right_tv = null;
    target.tv_leave_start = null;
    target.tv_leave_end = null;
    target.et_reason = null;
    target.btn_forleave = null;
    target.linear_cx = null;
    target.tv_teacherphone = null;
    target.tv_teachername = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // onto it.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvLeaveStartView.setOnClickListener(null);
    tvLeaveStartView = null;
    tvLeaveEndView.setOnClickListener(null);
    tvLeaveEndView = null;
    btnForleaveView.setOnClickListener(null);
    btnForleaveView = null;
  }
}
