/*
 * Connects ScopeClassActivity's annotated fields to views in its layout and sends clicks on the
 * back area and on the right-hand container to onViewClicked. The one-argument constructor looks
 * the views up in the window's decor view. Any missing or mistyped id throws an exception naming
 * the field. unbind() clears the fields and both listeners and can run only once.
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

public class ScopeClassActivity_ViewBinding implements Unbinder {
    private ScopeClassActivity target;

    private View layoutBackClickView;
    private View layoutRightClickView;

    public ScopeClassActivity_ViewBinding(ScopeClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScopeClassActivity_ViewBinding(final ScopeClassActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // rightTv is only looked up here. The click goes to layout_right just below, matching the
        // @OnClick ids.
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        layoutRightClickView = view;
        // Debounced, so a rapid second tap on Done does not reach onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ScopeClassActivity target = this.target;
        // A second call throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.rlClass = null;

        // Detaching the listeners drops the views' references to the activity.
        layoutBackClickView.setOnClickListener(null);
        layoutBackClickView = null;
        layoutRightClickView.setOnClickListener(null);
        layoutRightClickView = null;
    }
}
