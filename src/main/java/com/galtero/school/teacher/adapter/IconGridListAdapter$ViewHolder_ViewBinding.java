/*
 * Attaches the four view fields of IconGridListAdapter.ViewHolder to views found in an item
 * layout, and detaches them again. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's class name plus "_ViewBinding" and runs the constructor; unbind may be called
 * only once.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class IconGridListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconGridListAdapter.ViewHolder target;

  public IconGridListAdapter$ViewHolder_ViewBinding(IconGridListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given type; the quoted string
    // names the field in the exception ButterKnife raises when the id is missing.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IconGridListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBg = null;
    target.imageIv = null;
    target.nameTv = null;
    target.msgCountTv = null;
  }
}
