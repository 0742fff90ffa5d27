/*
 * Copies the search label, search row, recycler list and loading layout from the inflated view
 * into the target fragment's fields and sends clicks on the search row to its onViewClicked. The
 * constructor does the binding and unbind undoes it: fields are nulled and the click listener
 * detached, and a second unbind throws.
 */
package com.galtero.school.student.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class TeachingFilesFragment_ViewBinding implements Unbinder {
  private TeachingFilesFragment target;

  /**
   * Keeps the search row after binding so unbind can detach the listener set on it here.
   */
  private View view2131296732;

  public TeachingFilesFragment_ViewBinding(final TeachingFilesFragment target, View source) {
    this.target = target;

    View view;
    target.tvSearchName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131296732 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one tap opens one search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlTf = Utils.findRequiredViewAsType(source, R.id.xl_tf, "field 'xlTf'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TeachingFilesFragment target = this.target;
    // Clearing the target below makes a repeated unbind fail here rather than write null into a
    // fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchName = null;
    target.llSearch = null;
    target.xlTf = null;
    target.loadingLayout = null;

    view2131296732.setOnClickListener(null);
    view2131296732 = null;
  }
}
