/*
 * Binds MailAvtivity's list, overlay text, side bar, loading layout and label by resource id, and
 * sends clicks on the label to onViewClicked. unbind clears these fields and the label's listener,
 * and it can run only once.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.view.slidebar.SideBar;

public class MailAvtivity_ViewBinding implements Unbinder {
  private MailAvtivity target;

  /**
   * Kept so unbind can detach the label's listener after the activity field has been nulled.
   */
  private View tvLabelClickView;

  public MailAvtivity_ViewBinding(MailAvtivity target) {
    // Needs the content view to be set already, because the lookup starts from the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MailAvtivity_ViewBinding(final MailAvtivity target, View source) {
    this.target = target;

    View view;
    target.lvMail = Utils.findRequiredViewAsType(source, R.id.lv_mail, "field 'lvMail'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // A missing or wrongly typed label view throws here, when binding, with the field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onViewClicked'");
    target.tvLabel = Utils.castView(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    tvLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MailAvtivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMail = null;
    target.dialog = null;
    target.sidebar = null;
    target.loadingLayout = null;
    target.tvLabel = null;

    // Removing the listener drops the reference to the activity that it captured.
    tvLabelClickView.setOnClickListener(null);
    tvLabelClickView = null;
  }
}
