/*
 * Finds each bound view of the list screen by id and assigns it to the matching field, then clears
 * those fields on unbind. The one-argument constructor searches the window's decor view, while the
 * other searches a given root. A missing id or a wrong view type fails with a message naming the
 * field.
 */
package com.galtero.school.student.activity.move;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class ClubLifeActivity_ViewBinding implements Unbinder {
  private ClubLifeActivity target;

  public ClubLifeActivity_ViewBinding(ClubLifeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClubLifeActivity_ViewBinding(ClubLifeActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClubLifeActivity target = this.target;
    // The target is nulled first, so a repeated call throws; clearing the fields stops the
    // activity keeping its views after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.tabRecyclerView = null;
    target.loadingLayout = null;
    target.layout_back = null;
  }
}
