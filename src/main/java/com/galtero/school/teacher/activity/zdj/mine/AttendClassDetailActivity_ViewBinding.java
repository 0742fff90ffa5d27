/*
 * Connects AttendClassDetailActivity's annotated fields to views found under a root view, and
 * routes clicks on the back layout and tv_know to the activity's onViewClicked. The constructor
 * sets every field and both listeners. unbind later clears the same fields, detaches the listeners
 * and drops the target, and it can run only once.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class AttendClassDetailActivity_ViewBinding implements Unbinder {
  private AttendClassDetailActivity target;

  /**
   * Keeps the back layout view so unbind can remove its click listener.
   */
  private View view7f090185;

  /**
   * Keeps the tv_know view so unbind can remove its click listener.
   */
  private View view7f090372;

  public AttendClassDetailActivity_ViewBinding(AttendClassDetailActivity target) {
    // Uses the window's decor view as the root, so this must run after setContentView. Otherwise
    // the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public AttendClassDetailActivity_ViewBinding(final AttendClassDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // A required view that is missing causes an exception. The description string names both the
    // field and the click method, so that message identifies both.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view7f090185 = view;
    // A DebouncingOnClickListener filters rapid repeated clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivAcdPhoto = Utils.findRequiredViewAsType(source, R.id.iv_acd_photo, "field 'ivAcdPhoto'", ImageView.class);
    target.tvAcdName = Utils.findRequiredViewAsType(source, R.id.tv_acd_name, "field 'tvAcdName'", TextView.class);
    target.tvAcdDepartment = Utils.findRequiredViewAsType(source, R.id.tv_acd_department, "field 'tvAcdDepartment'", TextView.class);
    target.tvAcdClass = Utils.findRequiredViewAsType(source, R.id.tv_acd_class, "field 'tvAcdClass'", TextView.class);
    target.tvAcdSubject = Utils.findRequiredViewAsType(source, R.id.tv_acd_subject, "field 'tvAcdSubject'", TextView.class);
    target.tvAcdDate = Utils.findRequiredViewAsType(source, R.id.tv_acd_date, "field 'tvAcdDate'", TextView.class);
    target.tvAcdNode = Utils.findRequiredViewAsType(source, R.id.tv_acd_node, "field 'tvAcdNode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    view7f090372 = view;
    // Same wiring as the back layout. Both views call the single handler, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendClassDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing things again. The target is nulled
    // first, so later calls fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivAcdPhoto = null;
    target.tvAcdName = null;
    target.tvAcdDepartment = null;
    target.tvAcdClass = null;
    target.tvAcdSubject = null;
    target.tvAcdDate = null;
    target.tvAcdNode = null;
    target.tvKnow = null;

    // The listeners are detached because each anonymous listener captures the activity. Leaving
    // them on the views would keep the activity reachable from the views.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
  }
}
