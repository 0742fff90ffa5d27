/*
 * Connects a TeacherIntroduceAdapter.ViewHolder to its row view: the constructor finds the photo
 * image, the name text and the info text by id and stores them on the holder; unbind sets all
 * three to null and forgets the holder.
 */
package com.galtero.school.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class TeacherIntroduceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherIntroduceAdapter.ViewHolder target;

  public TeacherIntroduceAdapter$ViewHolder_ViewBinding(TeacherIntroduceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherIntroduceAdapter.ViewHolder target = this.target;
    // Calling unbind a second time finds no holder and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvInfo = null;
  }
}
