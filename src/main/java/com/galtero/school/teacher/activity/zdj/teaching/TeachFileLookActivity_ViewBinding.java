/*
 * Connects TeachFileLookActivity's five annotated fields to views found by id and sends clicks on
 * the back container to onViewClicked. The one-argument constructor uses the activity's decor view
 * as the root. Lookups are required and type-checked, so a missing or mismatched view throws an
 * error naming its field. unbind clears the target, nulls every field and detaches the single
 * listener; a second call throws.
 */
package com.galtero.school.teacher.activity.zdj.teaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class TeachFileLookActivity_ViewBinding implements Unbinder {
  private TeachFileLookActivity target;

  /**
   * Holds the back container so its listener can be removed in unbind.
   */
  private View view7f090185;

  public TeachFileLookActivity_ViewBinding(TeachFileLookActivity target) {
    // The decor view contains the layout only after setContentView, which onCreate calls before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public TeachFileLookActivity_ViewBinding(final TeachFileLookActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // One lookup gives both the layoutBack field and the view that receives the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeachFileLookActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;

    // Removing the listener drops the view's reference back to the activity.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
