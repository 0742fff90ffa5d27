/*
 * Binds TeachVideoLookActivity's two annotated views by id and attaches no click listeners.
 * Lookups are required and type-checked. unbind nulls both fields and the target, and it throws if
 * called a second time.
 */
package com.galtero.school.teacher.activity.zdj.teaching;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class TeachVideoLookActivity_ViewBinding implements Unbinder {
  private TeachVideoLookActivity target;

  public TeachVideoLookActivity_ViewBinding(TeachVideoLookActivity target) {
    // The window's decor view holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public TeachVideoLookActivity_ViewBinding(TeachVideoLookActivity target, View source) {
    this.target = target;

    target.linear_playend = Utils.findRequiredViewAsType(source, R.id.linear_playend, "field 'linear_playend'", LinearLayout.class);
    target.tv_playend = Utils.findRequiredViewAsType(source, R.id.tv_playend, "field 'tv_playend'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachVideoLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_playend = null;
    target.tv_playend = null;
  }
}
