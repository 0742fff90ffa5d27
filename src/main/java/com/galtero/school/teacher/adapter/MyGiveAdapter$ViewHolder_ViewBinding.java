/*
 * Connects the five view fields of a MyGiveAdapter.ViewHolder to the views with matching resource
 * ids in an item layout, and nulls them again in unbind(). Each lookup checks the view's type and
 * throws with the field's name if the view is missing or mismatched.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class MyGiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyGiveAdapter.ViewHolder target;

  @UiThread
  public MyGiveAdapter$ViewHolder_ViewBinding(MyGiveAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMwPhoto = Utils.findRequiredViewAsType(source, R.id.iv_mw_photo, "field 'ivMwPhoto'", ImageView.class);
    target.tvMwTitle = Utils.findRequiredViewAsType(source, R.id.tv_mw_title, "field 'tvMwTitle'", TextView.class);
    target.tvMwContent = Utils.findRequiredViewAsType(source, R.id.tv_mw_content, "field 'tvMwContent'", TextView.class);
    target.tvMwStatus = Utils.findRequiredViewAsType(source, R.id.tv_mw_status, "field 'tvMwStatus'", TextView.class);
    target.tvMwDate = Utils.findRequiredViewAsType(source, R.id.tv_mw_date, "field 'tvMwDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGiveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes the null check above reject any later
    // call with IllegalStateException.
    this.target = null;

    target.ivMwPhoto = null;
    target.tvMwTitle = null;
    target.tvMwContent = null;
    target.tvMwStatus = null;
    target.tvMwDate = null;
  }
}
