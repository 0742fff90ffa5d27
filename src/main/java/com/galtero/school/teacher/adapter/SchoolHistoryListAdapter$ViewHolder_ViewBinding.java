/*
 * Looks up the single iv_img ImageView of a SchoolHistoryListAdapter row and stores it in the
 * holder. unbind clears it once; a second call throws because target is already null.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class SchoolHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolHistoryListAdapter.ViewHolder target;

  public SchoolHistoryListAdapter$ViewHolder_ViewBinding(
      SchoolHistoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolHistoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
