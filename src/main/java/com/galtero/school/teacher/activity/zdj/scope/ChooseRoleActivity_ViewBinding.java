/*
 * Connects ChooseRoleActivity's annotated fields to views in its layout and routes clicks on the
 * back area and on the right-hand text to onViewClicked. The one-argument constructor searches the
 * window's decor view. Each lookup fails with an exception naming the field when the id is missing
 * or the view has the wrong type. unbind() clears the fields and the two click listeners and can
 * be called only once.
 */
package com.galtero.school.teacher.activity.zdj.scope;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ChooseRoleActivity_ViewBinding implements Unbinder {
    private ChooseRoleActivity target;

    /**
     * Kept so unbind() can detach the listeners it installed.
     */
    private View layoutBackClickView;
    private View rightTvClickView;

    public ChooseRoleActivity_ViewBinding(ChooseRoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseRoleActivity_ViewBinding(final ChooseRoleActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackClickView = view;
        // ButterKnife's DebouncingOnClickListener ignores a tap that comes right after another, so
        // a quick double tap on back or Done reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The click is attached to right_tv itself, matching the @OnClick ids on the activity.
        // layout_right is only looked up as a field.
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
        rightTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.rvRole = Utils.findRequiredViewAsType(source, R.id.rv_role, "field 'rvRole'", RecyclerView.class);
        target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseRoleActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.rvRole = null;
        target.rvDepartment = null;

        // Listeners are removed so the views no longer hold references to the activity.
        layoutBackClickView.setOnClickListener(null);
        layoutBackClickView = null;
        rightTvClickView.setOnClickListener(null);
        rightTvClickView = null;
    }
}
