/*
 * Binds the main index fragment's views. The constructor looks up each required view by id in the
 * inflated source, casts it to the declared type and stores it in the fragment's field. It then
 * attaches a debouncing click listener to eight views, and every listener forwards to the
 * fragment's onViewClicked. Each view with a listener is also kept in a field of this object,
 * because unbind must remove those listeners even where the fragment has no field for the view.
 * Call unbind once after construction; a null target marks a finished unbind.
 */
package com.galtero.school.teacher.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainIndexFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null here means the bindings are already
   * gone.
   */
  private MainIndexFragment target;

  /**
   * Each of the eight View fields below holds a view that has a click listener. Three of them also
   * back fragment fields; the other five exist only here so unbind can detach their listeners.
   */
  private View ivClockView;

  private View viewClockView;

  private View linearCollseView;

  private View floatingBtnView;

  private View linearNewsView;

  private View llWaitView;

  private View llApplyView;

  private View llGiveMeView;

  public MainIndexFragment_ViewBinding(final MainIndexFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a lookup and a listener. It is reassigned before each
    // use, so only the matching field keeps each reference.
    View view;
    // findRequiredViewAsType fails with an exception when the id is missing from the source. The
    // quoted text names the field for that error message, so a layout change that drops one of
    // these ids breaks binding at once.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.news_recyclerview = Utils.findRequiredViewAsType(source, R.id.news_recyclerview, "field 'news_recyclerview'", XRecyclerView.class);
    target.rcap_recyclerview = Utils.findRequiredViewAsType(source, R.id.rcap_recyclerview, "field 'rcap_recyclerview'", XRecyclerView.class);
    target.menu_recyclerview = Utils.findRequiredViewAsType(source, R.id.menu_recyclerview, "field 'menu_recyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_db = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tv_db'", TextView.class);
    target.tv_cs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tv_cs'", TextView.class);
    target.tv_sq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tv_sq'", TextView.class);
    // The lookup is split into find, then castView, because the same View object must be kept for
    // its listener. The description mentions both the field and the method so a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_clock, "field 'iv_clock' and method 'onViewClicked'");
    target.iv_clock = Utils.castView(view, R.id.iv_clock, "field 'iv_clock'", ImageView.class);
    ivClockView = view;
    // All eight listeners call the same onViewClicked with the clicked view. The fragment must
    // therefore tell them apart by the view's id. Adding a clickable view means adding a field
    // here, a listener here and a branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_clock = Utils.findRequiredViewAsType(source, R.id.linear_clock, "field 'linear_clock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_clock, "field 'view_clock' and method 'onViewClicked'");
    target.view_clock = Utils.castView(view, R.id.view_clock, "field 'view_clock'", LinearLayout.class);
    viewClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_zbclock = Utils.findRequiredViewAsType(source, R.id.linear_zbclock, "field 'linear_zbclock'", LinearLayout.class);
    // view_down, viewcorner and view_tag are stored as plain View with no cast, so the fragment
    // fields only need the View type.
    target.view_down = Utils.findRequiredView(source, R.id.view_down, "field 'view_down'");
    target.viewcorner = Utils.findRequiredView(source, R.id.viewcorner, "field 'viewcorner'");
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_clock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tv_clock'", TextView.class);
    target.linear_react = Utils.findRequiredViewAsType(source, R.id.linear_react, "field 'linear_react'", LinearLayout.class);
    target.view_tag = Utils.findRequiredView(source, R.id.view_tag, "field 'view_tag'");
    target.tv_name_clock = Utils.findRequiredViewAsType(source, R.id.tv_name_clock, "field 'tv_name_clock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_collse, "field 'linear_collse' and method 'onViewClicked'");
    target.linear_collse = Utils.castView(view, R.id.linear_collse, "field 'linear_collse'", LinearLayout.class);
    linearCollseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.linear_rc = Utils.findRequiredViewAsType(source, R.id.linear_rc, "field 'linear_rc'", LinearLayout.class);
    // floating_btn and the four views after it are bound only for clicks. The fragment gets no
    // field for them, which is why the descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.floating_btn, "method 'onViewClicked'");
    floatingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_news, "method 'onViewClicked'");
    linearNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait, "method 'onViewClicked'");
    llWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply, "method 'onViewClicked'");
    llApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_give_me, "method 'onViewClicked'");
    llGiveMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainIndexFragment target = this.target;
    // A second unbind fails loudly instead of touching the listener fields, which by then are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the state reads as unbound as soon as teardown starts.
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that is being
    // torn down. It also makes any later use of them fail visibly.
    target.coordinatorLayout = null;
    target.news_recyclerview = null;
    target.rcap_recyclerview = null;
    target.menu_recyclerview = null;
    target.loadingLayout = null;
    target.app_bar = null;
    target.refreshLayout = null;
    target.tv_name = null;
    target.tv_db = null;
    target.tv_cs = null;
    target.tv_sq = null;
    target.iv_clock = null;
    target.linear_clock = null;
    target.view_clock = null;
    target.linear_zbclock = null;
    target.view_down = null;
    target.viewcorner = null;
    target.toolbar_layout = null;
    target.tv_time = null;
    target.tv_clock = null;
    target.linear_react = null;
    target.view_tag = null;
    target.tv_name_clock = null;
    target.linear_collse = null;
    target.tv_tip = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.linear_rc = null;

    // Each anonymous listener captures the fragment. Removing the listeners breaks that link from
    // the views back to the fragment, and nulling the fields drops this object's own references.
    ivClockView.setOnClickListener(null);
    ivClockView = null;
    viewClockView.setOnClickListener(null);
    viewClockView = null;
    linearCollseView.setOnClickListener(null);
    linearCollseView = null;
    floatingBtnView.setOnClickListener(null);
    floatingBtnView = null;
    linearNewsView.setOnClickListener(null);
    linearNewsView = null;
    llWaitView.setOnClickListener(null);
    llWaitView = null;
    llApplyView.setOnClickListener(null);
    llApplyView = null;
    llGiveMeView.setOnClickListener(null);
    llGiveMeView = null;
  }
}
