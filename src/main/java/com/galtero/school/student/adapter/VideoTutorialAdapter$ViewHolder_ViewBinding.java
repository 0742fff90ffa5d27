/*
 * Binds the image view and two text views of a VideoTutorialAdapter.ViewHolder to the views with
 * matching ids under the row's source view, and clears them on unbind. A missing id or a view of
 * the wrong type makes the constructor fail.
 */
package com.galtero.school.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class VideoTutorialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoTutorialAdapter.ViewHolder target;

  public VideoTutorialAdapter$ViewHolder_ViewBinding(VideoTutorialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivVtPhoto = Utils.findRequiredViewAsType(source, R.id.iv_vt_photo, "field 'ivVtPhoto'", ImageView.class);
    target.tvVtTitle = Utils.findRequiredViewAsType(source, R.id.tv_vt_title, "field 'tvVtTitle'", TextView.class);
    target.tvVtData = Utils.findRequiredViewAsType(source, R.id.tv_vt_data, "field 'tvVtData'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoTutorialAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVtPhoto = null;
    target.tvVtTitle = null;
    target.tvVtData = null;
  }
}
