/*
 * Looks up each bound view of the leave list screen by id and stores it in the matching field,
 * then clears those fields on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches any root it is given. Each lookup fails with a message
 * naming the field if the id is missing or the view has another type.
 */
package com.galtero.school.student.activity.leave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class ElecLeaveListActivity_ViewBinding implements Unbinder {
  private ElecLeaveListActivity target;

  public ElecLeaveListActivity_ViewBinding(ElecLeaveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElecLeaveListActivity_ViewBinding(ElecLeaveListActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    target.btn_forleave = Utils.findRequiredViewAsType(source, R.id.btn_forleave, "field 'btn_forleave'", TextView.class);
  }

  @Override
  public void unbind() {
    ElecLeaveListActivity target = this.target;
    // The target is cleared before the fields, so a second call throws instead of running again;
    // nulling the fields stops the activity holding its views after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.tabRecyclerView = null;
    target.loadingLayout = null;
    target.layout_back = null;
    target.btn_forleave = null;
  }
}
