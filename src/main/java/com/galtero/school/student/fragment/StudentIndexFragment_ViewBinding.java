/*
 * Connects StudentIndexFragment to its inflated layout. The constructor looks up each required
 * view by ID, stores it in the fragment's fields, and gives the nine clickable views listeners
 * that forward to onViewClicked. unbind undoes all of this: it clears the fragment's fields and
 * detaches the listeners, and it refuses to run a second time.
 */
package com.galtero.school.student.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class StudentIndexFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private StudentIndexFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View linearNewsView;
  private View linearTeamView;
  private View floatingBtnView;
  private View linearTsjyView;
  private View linearHdtdView;
  private View linearConsumView;
  private View linearEslipView;
  private View linearCourseView;
  private View linearHomeworkView;

  /**
   * Reached from ButterKnife.bind(this, root) in the fragment's onCreateView, with the inflated
   * root as source.
   */
  public StudentIndexFragment_ViewBinding(final StudentIndexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.xlNews = Utils.findRequiredViewAsType(source, R.id.news_recyclerview, "field 'xlNews'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    // The local view is reused for each clickable; each one is stored in its own field before its
    // listener is set.
    view = Utils.findRequiredView(source, R.id.linear_news, "method 'onViewClicked'");
    linearNewsView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been released, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through; its ID selects the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_team, "method 'onViewClicked'");
    linearTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.floating_btn, "method 'onViewClicked'");
    floatingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_tsjy, "method 'onViewClicked'");
    linearTsjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_hdtd, "method 'onViewClicked'");
    linearHdtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_consum, "method 'onViewClicked'");
    linearConsumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_eslip, "method 'onViewClicked'");
    linearEslipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_course, "method 'onViewClicked'");
    linearCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_homework, "method 'onViewClicked'");
    linearHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentIndexFragment target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any later call sees the bindings as gone.
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs later must not
    // use them.
    target.coordinatorLayout = null;
    target.xlNews = null;
    target.loadingLayout = null;
    target.banner = null;
    target.app_bar = null;
    target.refreshLayout = null;
    target.tv_name = null;
    target.iv_photo = null;
    target.tv_class = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back to the fragment through the forwarding listener.
    linearNewsView.setOnClickListener(null);
    linearNewsView = null;
    linearTeamView.setOnClickListener(null);
    linearTeamView = null;
    floatingBtnView.setOnClickListener(null);
    floatingBtnView = null;
    linearTsjyView.setOnClickListener(null);
    linearTsjyView = null;
    linearHdtdView.setOnClickListener(null);
    linearHdtdView = null;
    linearConsumView.setOnClickListener(null);
    linearConsumView = null;
    linearEslipView.setOnClickListener(null);
    linearEslipView = null;
    linearCourseView.setOnClickListener(null);
    linearCourseView = null;
    linearHomeworkView.setOnClickListener(null);
    linearHomeworkView = null;
  }
}
