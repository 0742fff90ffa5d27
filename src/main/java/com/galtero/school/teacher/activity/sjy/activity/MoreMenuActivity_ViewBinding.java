/*
 * Binds the views of MoreMenuActivity's layout into its fields and sends clicks on the back and
 * right-hand layouts to its onViewClicked method; unbind undoes all of this. Each lookup throws if
 * a required view is missing or has the wrong type, so the constructor must run after the
 * activity's content view is set. Unbind may run only once.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class MoreMenuActivity_ViewBinding implements Unbinder {
  private MoreMenuActivity target;

  /**
   * Keeps the layout_back view so that unbind can still detach its click listener after the
   * matching field on the target has been nulled.
   */
  private View view7f090185;

  /**
   * Keeps the layout_right view for the same reason as the field above.
   */
  private View view7f090187;

  public MoreMenuActivity_ViewBinding(MoreMenuActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MoreMenuActivity_ViewBinding(final MoreMenuActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view7f090185 = view;
    // Both clickable layouts share one onViewClicked handler, so the activity must tell them apart
    // by view id.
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
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler field is bound from the view with id edit, so the layout must give that id to a
    // RecyclerView or the cast fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MoreMenuActivity target = this.target;
    // The first call nulls target, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.mRecyclerView = null;
    target.loadingLayout = null;

    // The listeners are removed only after the fields are nulled, because these stored views still
    // reference them.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
  }
}
