/*
 * Connects a PurchaseEditActivity to its layout. Each required view is looked up by id, cast to
 * its widget type and stored in the activity's fields. The back, confirm, delete and edit views
 * send their clicks to the activity's onViewClicked. unbind clears those fields, detaches the four
 * listeners, and throws if it is called a second time.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class PurchaseEditActivity_ViewBinding implements Unbinder {
  private PurchaseEditActivity target;

  private View layoutBackView;

  private View layoutRightView;

  private View linearDeleteView;

  private View linearEditView;

  /**
   * Searches the activity's whole window content through its decor view.
   */
  public PurchaseEditActivity_ViewBinding(PurchaseEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong widget type stops binding with an IllegalStateException that carries
   * the field or method named in the description string.
   */
  public PurchaseEditActivity_ViewBinding(final PurchaseEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    // right_tv is only stored and gets no listener; the confirm click is taken on layout_right.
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
    view = Utils.findRequiredView(source, R.id.linear_delete, "field 'linear_delete' and method 'onViewClicked'");
    target.linear_delete = Utils.castView(view, R.id.linear_delete, "field 'linear_delete'", LinearLayout.class);
    linearDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_edit, "field 'linear_edit' and method 'onViewClicked'");
    target.linear_edit = Utils.castView(view, R.id.linear_edit, "field 'linear_edit'", LinearLayout.class);
    linearEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after target is set to
    // null, and the null check below rejects a repeated unbind.
    PurchaseEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_back = null;
    target.tvTitle = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.linear_delete = null;
    target.linear_edit = null;
    target.rl_goods = null;

    // Each listener captures the activity, so it is removed before the view reference is released.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    linearDeleteView.setOnClickListener(null);
    linearDeleteView = null;
    linearEditView.setOnClickListener(null);
    linearEditView = null;
  }
}
