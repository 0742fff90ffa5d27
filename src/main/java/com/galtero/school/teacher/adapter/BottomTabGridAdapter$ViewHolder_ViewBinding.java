/*
 * Looks up the icon and name views of a BottomTabGridAdapter.ViewHolder by id when constructed and
 * stores them in the holder, then sets both fields back to null on unbind.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class BottomTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomTabGridAdapter.ViewHolder target;

  public BottomTabGridAdapter$ViewHolder_ViewBinding(BottomTabGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomTabGridAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.nameTv = null;
  }
}
