/*
 * Fills SchoolInfoActivity's five view fields from the layout by id and clears them on unbind. The
 * one-argument constructor searches the activity's decor view, so it has to run after
 * setContentView. Utils.findRequiredViewAsType throws, naming the field, when an id is missing or
 * has another view type. unbind drops the target first, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.galtero.school.student.activity.move;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class SchoolInfoActivity_ViewBinding implements Unbinder {
    private SchoolInfoActivity target;

    public SchoolInfoActivity_ViewBinding(SchoolInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SchoolInfoActivity_ViewBinding(SchoolInfoActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SchoolInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails the check above.
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.tabRecyclerView = null;
        target.loadingLayout = null;
        target.layout_back = null;
    }
}
