/*
 * Binds ClassDetailActivity's annotated view fields by id, routes clicks on the back and search
 * containers to its onViewClicked, and on unbind clears every field and detaches both click
 * listeners. The two views that carry listeners are also kept in their own fields. unbind needs
 * them after the activity's fields have been set to null.
 */
package com.galtero.school.teacher.activity.zdj.cla;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.view.slidebar.SideBar;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  private ClassDetailActivity target;

  private View layoutBackView;

  private View llSearchView;

  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    // The one-argument form looks up views from the window's decor view, the root of the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is found as a plain View first, so the same reference can receive the click
    // listener and also be cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just passed to
    // doClick, so a rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvCdName = Utils.findRequiredViewAsType(source, R.id.tv_cd_name, "field 'tvCdName'", TextView.class);
    target.tvCdCode = Utils.findRequiredViewAsType(source, R.id.tv_cd_code, "field 'tvCdCode'", TextView.class);
    target.tvCdCounts = Utils.findRequiredViewAsType(source, R.id.tv_cd_counts, "field 'tvCdCounts'", TextView.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // The search container gets the same forwarding listener, so its clicks also reach
    // onViewClicked with the clicked view, whose id the handler switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvCd = Utils.findRequiredViewAsType(source, R.id.lv_cd, "field 'lvCd'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ClassDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvCdName = null;
    target.tvCdCode = null;
    target.tvCdCounts = null;
    target.etSearchName = null;
    target.llSearch = null;
    target.lvCd = null;
    target.dialog = null;
    target.sidebar = null;
    target.loadingLayout = null;

    // Removing the listeners stops later clicks from reaching onViewClicked on an unbound activity
    // and releases the listeners' hold on target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
