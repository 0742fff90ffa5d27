/*
 * Connects the five view fields of a MainNewsListAdapter.ViewHolder to the matching views inside
 * an item layout, and clears them again. The constructor looks up each view by resource id under
 * the given root view and assigns it after a type check. unbind() nulls the same fields and can
 * succeed only once per binding.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class MainNewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainNewsListAdapter.ViewHolder target;

  @UiThread
  public MainNewsListAdapter$ViewHolder_ViewBinding(MainNewsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type, so the layout and the holder must agree.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_creater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tv_creater'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainNewsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_img = null;
    target.tv_creater = null;
    target.tv_time = null;
    target.linear_all = null;
  }
}
