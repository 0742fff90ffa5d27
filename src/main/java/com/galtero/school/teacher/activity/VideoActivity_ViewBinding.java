/*
 * Connects a VideoActivity's two end-of-playback views to their layout ids and fails fast if
 * either is missing or has the wrong type; unbind nulls them, and a second unbind throws
 * IllegalStateException.
 */
package com.galtero.school.teacher.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.linear_playend = Utils.findRequiredViewAsType(source, R.id.linear_playend, "field 'linear_playend'", LinearLayout.class);
    target.tv_playend = Utils.findRequiredViewAsType(source, R.id.tv_playend, "field 'tv_playend'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_playend = null;
    target.tv_playend = null;
  }
}
