/*
 * Binds MyRoleActivity's annotated view fields and its two click targets, and clears them again.
 * The constructor looks up each view by id in the source view and attaches debouncing click
 * listeners that forward to onViewClicked; unbind nulls the fields and detaches those listeners.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyRoleActivity_ViewBinding implements Unbinder {
  private MyRoleActivity target;

  private View layoutBackView;

  private View layoutRightView;

  /**
   * Uses the window's decor view as the source, so every id is searched across the whole activity
   * layout.
   */
  public MyRoleActivity_ViewBinding(MyRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRoleActivity_ViewBinding(final MyRoleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // without one of these views fails at bind time.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // Kept so unbind can remove the listener from exactly the view it was set on.
    layoutBackView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap on back
    // or edit reaches onViewClicked once.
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
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagIndex = Utils.findRequiredViewAsType(source, R.id.tag_index, "field 'tagIndex'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    MyRoleActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tagIndex = null;

    // Detaching the listeners releases their reference to the activity held through the captured
    // target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
