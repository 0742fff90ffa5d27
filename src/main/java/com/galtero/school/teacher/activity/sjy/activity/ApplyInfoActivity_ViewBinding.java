/*
 * Looks up the views of ApplyInfoActivity's layout by resource id, stores them in the activity's
 * fields, and routes clicks on the back layout to the activity's onViewClicked. unbind later
 * undoes both steps. Every lookup is required and fails on a missing id or a view of the wrong
 * type, so the constructor must run after the activity's content view is set. unbind may run only
 * once after that.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtero.school.R;

public class ApplyInfoActivity_ViewBinding implements Unbinder {
    private ApplyInfoActivity target;

    /**
     * Keeps the back layout view so that unbind can detach the click listener attached to it here.
     */
    private View view7f090185;

    /**
     * Binds against the window's decor view, so the lookups search the whole activity layout.
     */
    public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyInfoActivity_ViewBinding(final ApplyInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field when the id is absent from
        // source or the view is not the requested type.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The back layout is both a field and a click source, so it is fetched once, cast for the
        // field and remembered for unbind.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        view7f090185 = view;
        // The debouncing listener ignores rapid repeat clicks and passes the clicked view on, so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ApplyInfoActivity target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views once the bindings
        // end.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.slidingLayoutTab = null;
        target.viewPager = null;

        // The listener captures the activity, so clearing it removes that reference from the view.
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
    }
}
