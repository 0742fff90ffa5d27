/*
 * Assigns MySendFragment's list and loading layout fields from views found by id in the inflated
 * layout, failing if either view is missing or of the wrong type. unbind nulls them again and
 * throws if called a second time, since the target reference is cleared on the first call.
 */
package com.galtero.school.teacher.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class MySendFragment_ViewBinding implements Unbinder {
    private MySendFragment target;

    public MySendFragment_ViewBinding(MySendFragment target, View source) {
        this.target = target;

        target.xlSend = Utils.findRequiredViewAsType(source, R.id.xl_send, "field 'xlSend'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        MySendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xlSend = null;
        target.loadingLayout = null;
    }
}
