/*
 * Connects SearchDepartmentActivity's annotated fields to the views in its layout by id, and sends
 * clicks on the back layout and on the label to onViewClicked. unbind undoes this by clearing the
 * fields and detaching both listeners. The one-argument constructor searches the activity's decor
 * view; the two-argument one searches any root it is given.
 */
package com.galtero.school.teacher.activity.zdj.mail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class SearchDepartmentActivity_ViewBinding implements Unbinder {
  private SearchDepartmentActivity target;

  private View layoutBackView;

  private View tvLabelView;

  public SearchDepartmentActivity_ViewBinding(SearchDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchDepartmentActivity_ViewBinding(final SearchDepartmentActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, and the message
    // names the field it was meant for.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // The view is kept in its own field so unbind can still detach its listener after the
    // activity's field is cleared.
    layoutBackView = view;
    // The debouncing listener ignores a click that follows another too quickly, then forwards the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onViewClicked'");
    target.tvLabel = Utils.castView(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    tvLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
  }

  @Override
  public void unbind() {
    SearchDepartmentActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvLabel = null;
    target.loadingLayout = null;
    target.projectTree = null;

    // Clearing the listeners drops the references from these views back to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvLabelView.setOnClickListener(null);
    tvLabelView = null;
  }
}
