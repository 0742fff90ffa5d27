/*
 * Binds a MainIndexActivity's tab grid, tab container and fragment content frame by layout id and
 * fails fast if any is missing or has the wrong type; unbind nulls them once, and calling it again
 * throws IllegalStateException.
 */
package com.galtero.school.teacher.activity.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class MainIndexActivity_ViewBinding implements Unbinder {
  private MainIndexActivity target;

  public MainIndexActivity_ViewBinding(MainIndexActivity target) {
    // The one-argument constructor looks the views up in the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainIndexActivity_ViewBinding(MainIndexActivity target, View source) {
    this.target = target;

    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerView = null;
    target.tabLayout = null;
    target.content = null;
  }
}
