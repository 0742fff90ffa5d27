/*
 * Looks up the five row views of a MyWaitStudentAdapter.ViewHolder by resource id and stores them
 * in the holder's fields. unbind nulls those fields again. All lookups happen in the constructor,
 * so a layout missing any of the ids fails while the holder is being built. unbind works once and
 * throws on a second call.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class MyWaitStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWaitStudentAdapter.ViewHolder target;

  public MyWaitStudentAdapter$ViewHolder_ViewBinding(MyWaitStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMwPhoto = Utils.findRequiredViewAsType(source, R.id.iv_mw_photo, "field 'ivMwPhoto'", ImageView.class);
    target.tvMwTitle = Utils.findRequiredViewAsType(source, R.id.tv_mw_title, "field 'tvMwTitle'", TextView.class);
    target.tvMwContent = Utils.findRequiredViewAsType(source, R.id.tv_mw_content, "field 'tvMwContent'", TextView.class);
    target.tvMwStatus = Utils.findRequiredViewAsType(source, R.id.tv_mw_status, "field 'tvMwStatus'", TextView.class);
    target.tvMwDate = Utils.findRequiredViewAsType(source, R.id.tv_mw_date, "field 'tvMwDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWaitStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call stop at the guard above instead of
    // touching the holder again.
    this.target = null;

    target.ivMwPhoto = null;
    target.tvMwTitle = null;
    target.tvMwContent = null;
    target.tvMwStatus = null;
    target.tvMwDate = null;
  }
}
