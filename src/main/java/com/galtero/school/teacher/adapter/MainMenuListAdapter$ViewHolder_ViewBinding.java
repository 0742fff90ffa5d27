/*
 * Attaches the three view fields of MainMenuListAdapter.ViewHolder to views in a menu row, and
 * detaches them again. ButterKnife.bind in the holder's constructor runs this constructor; unbind
 * nulls the fields and may be called only once.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class MainMenuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMenuListAdapter.ViewHolder target;

  public MainMenuListAdapter$ViewHolder_ViewBinding(MainMenuListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes ButterKnife throw, naming the quoted field in the
    // message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.linear_menu = Utils.findRequiredViewAsType(source, R.id.linear_menu, "field 'linear_menu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainMenuListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_img = null;
    target.linear_menu = null;
  }
}
