/*
 * Binds MyWaitActivity's header, tab strip and pager views by resource id. Clicks on both the back
 * layout and the right layout go to its onViewClicked, which tells them apart by view id. The two
 * clickable views are also held here so unbind can remove their listeners after it clears the
 * activity's fields. Each binding can be unbound only once.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtero.school.R;

public class MyWaitActivity_ViewBinding implements Unbinder {
  private MyWaitActivity target;

  private View viewLayoutBack;

  private View viewLayoutRight;

  public MyWaitActivity_ViewBinding(MyWaitActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first, as
    // MyWaitActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyWaitActivity_ViewBinding(final MyWaitActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // The description names both the field and the click method, and it appears in the error
    // raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    viewLayoutRight = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a rapid double tap on the right
    // layout does not build two type popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyWaitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.slidingLayoutTab = null;
    target.viewPager = null;

    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    // Both listeners capture the activity, so each one is cleared to stop its view from holding
    // the activity.
    viewLayoutRight.setOnClickListener(null);
    viewLayoutRight = null;
  }
}
