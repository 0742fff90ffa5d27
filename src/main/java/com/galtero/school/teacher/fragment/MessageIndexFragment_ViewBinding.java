/*
 * Finds the message fragment's list and loading layout by id and stores them in its fields. unbind
 * clears both fields, and calling unbind a second time throws IllegalStateException.
 */
package com.galtero.school.teacher.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class MessageIndexFragment_ViewBinding implements Unbinder {
  private MessageIndexFragment target;

  public MessageIndexFragment_ViewBinding(MessageIndexFragment target, View source) {
    this.target = target;

    target.xlMessage = Utils.findRequiredViewAsType(source, R.id.xl_message, "field 'xlMessage'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MessageIndexFragment target = this.target;
    // The target is nulled first, so it serves as the marker that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlMessage = null;
    target.loadingLayout = null;
  }
}
