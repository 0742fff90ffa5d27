/*
 * Connects the four view fields of a MainSchedulListAdapter.ViewHolder to views in an item layout
 * by resource id, and clears them again in unbind(), which throws if called a second time.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class MainSchedulListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainSchedulListAdapter.ViewHolder target;

  @UiThread
  public MainSchedulListAdapter$ViewHolder_ViewBinding(MainSchedulListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This field is looked up as a plain View, so only the id's presence is checked, not a
    // particular subclass.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    MainSchedulListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_content = null;
    target.tv_title = null;
    target.view = null;
  }
}
