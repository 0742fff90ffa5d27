/*
 * Binds MailFragment's seven views to their layout ids, failing at once on a missing or wrongly
 * typed view, and sends taps on the label view to onViewClicked. The label view is kept in a field
 * so unbind can remove its listener as well as clear the fragment's references.
 */
package com.galtero.school.teacher.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.view.slidebar.SideBar;

public class MailFragment_ViewBinding implements Unbinder {
  private MailFragment target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View tvLabelView;

  public MailFragment_ViewBinding(final MailFragment target, View source) {
    this.target = target;

    View view;
    target.lvMail = Utils.findRequiredViewAsType(source, R.id.lv_mail, "field 'lvMail'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // Found once and used both for the field cast and for the listener, so the error message names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onViewClicked'");
    target.tvLabel = Utils.castView(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    tvLabelView = view;
    // The debouncing listener filters rapid repeated taps before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MailFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMail = null;
    target.dialog = null;
    target.sidebar = null;
    target.loadingLayout = null;
    target.tvLabel = null;
    target.etSearchName = null;
    target.llSearch = null;

    // The listener is detached from the saved view and that view is then released, so no click
    // reaches a fragment whose fields are cleared.
    tvLabelView.setOnClickListener(null);
    tvLabelView = null;
  }
}
