/*
 * Binds ConsumptionActivity's four view fields by id when constructed and nulls them on unbind, in
 * the ButterKnife binding form.
 */
package com.galtero.school.student.activity.consumption;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class ConsumptionActivity_ViewBinding implements Unbinder {
    private ConsumptionActivity target;

    public ConsumptionActivity_ViewBinding(ConsumptionActivity target) {
        // The one-argument form searches the activity window's decor view, so setContentView must
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    public ConsumptionActivity_ViewBinding(ConsumptionActivity target, View source) {
        this.target = target;

        // A missing id or wrong view class makes the lookup throw, naming the field from the
        // quoted text.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LoadingLayout.class);
        target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ConsumptionActivity target = this.target;
        // A second unbind throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's view references.
        target.backIv = null;
        target.titleTv = null;
        target.loading_layout = null;
        target.tabRecyclerView = null;
    }
}
