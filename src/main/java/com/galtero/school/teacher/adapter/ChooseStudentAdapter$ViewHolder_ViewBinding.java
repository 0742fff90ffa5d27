/*
 * Finds the name and sex TextViews and the photo ImageView in a ChooseStudentAdapter row and
 * stores them on its ViewHolder; unbind releases all three references.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ChooseStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseStudentAdapter.ViewHolder target;

  public ChooseStudentAdapter$ViewHolder_ViewBinding(ChooseStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseStudentAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws IllegalStateException
    // rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.ivHeadPhoto = null;
  }
}
