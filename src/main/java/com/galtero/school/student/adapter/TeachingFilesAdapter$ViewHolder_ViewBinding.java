/*
 * Binds the four views of a TeachingFilesAdapter.ViewHolder to the views with matching ids under
 * the row's source view, and clears them again on unbind. The constructor fails through
 * ButterKnife's required-view lookup if an id is missing or its view has another type.
 */
package com.galtero.school.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class TeachingFilesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeachingFilesAdapter.ViewHolder target;

  public TeachingFilesAdapter$ViewHolder_ViewBinding(TeachingFilesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivTfPhoto = Utils.findRequiredViewAsType(source, R.id.iv_tf_photo, "field 'ivTfPhoto'", ImageView.class);
    target.tvTfName = Utils.findRequiredViewAsType(source, R.id.tv_tf_name, "field 'tvTfName'", TextView.class);
    target.tvTfSize = Utils.findRequiredViewAsType(source, R.id.tv_tf_size, "field 'tvTfSize'", TextView.class);
    target.tvTfData = Utils.findRequiredViewAsType(source, R.id.tv_tf_data, "field 'tvTfData'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingFilesAdapter.ViewHolder target = this.target;
    // Unbinding can happen only once, because the first call nulls target and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTfPhoto = null;
    target.tvTfName = null;
    target.tvTfSize = null;
    target.tvTfData = null;
  }
}
