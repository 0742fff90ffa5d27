/*
 * Connects StudentTeachFragment's annotated fields to the views found in the inflated layout, and
 * routes clicks on the classification row to onViewClicked. The constructor does the lookups and
 * sets the listener. unbind clears the fields and that listener, and throws if it is called a
 * second time.
 */
package com.galtero.school.student.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtero.school.R;

public class StudentTeachFragment_ViewBinding implements Unbinder {
  private StudentTeachFragment target;

  /**
   * Holds the clicked view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view7f0901cb;

  public StudentTeachFragment_ViewBinding(final StudentTeachFragment target, View source) {
    this.target = target;

    View view;
    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the field and the click method, so the view is cast separately after
    // it is found.
    view = Utils.findRequiredView(source, R.id.ll_classification, "field 'llClassification' and method 'onViewClicked'");
    target.llClassification = Utils.castView(view, R.id.ll_classification, "field 'llClassification'", LinearLayout.class);
    view7f0901cb = view;
    // The debouncing listener forwards a click to the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    StudentTeachFragment target = this.target;
    // A null target means unbind already ran; calling it again is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingLayoutTab = null;
    target.viewPager = null;
    target.llClassification = null;
    target.rlMenu = null;
    target.drawerLayout = null;

    // Removing the listener drops the click path back to the fragment.
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
  }
}
