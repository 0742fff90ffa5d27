/*
 * Connects SearchTeacherActivity's annotated fields to the views in its layout by id, and sends
 * clicks on the back layout to onViewClicked. unbind clears those fields and that listener. Only
 * the back layout gets a listener, matching the single id in the activity's @OnClick.
 */
package com.galtero.school.teacher.activity.zdj.mail;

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

public class SearchTeacherActivity_ViewBinding implements Unbinder {
  private SearchTeacherActivity target;

  private View layoutBackView;

  public SearchTeacherActivity_ViewBinding(SearchTeacherActivity target) {
    // Uses the activity's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public SearchTeacherActivity_ViewBinding(final SearchTeacherActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, and the message
    // names the intended field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // The view is kept so unbind can detach its listener after the activity's field has been set
    // to null.
    layoutBackView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, then
    // calls onViewClicked with the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.lvMail = Utils.findRequiredViewAsType(source, R.id.lv_mail, "field 'lvMail'", ListView.class);
    // This is the TextView the activity passes to the side bar with setTextView, to show the
    // touched letter.
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTeacherActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etSearchName = null;
    target.llSearch = null;
    target.lvMail = null;
    target.dialog = null;
    target.sidebar = null;
    target.loadingLayout = null;
    target.tvDepartment = null;

    // Detaching the listener drops the back view's reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
