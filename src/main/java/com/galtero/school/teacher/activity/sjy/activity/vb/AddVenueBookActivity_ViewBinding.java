/*
 * Connects AddVenueBookActivity's annotated view fields and its click handler to the layout. The
 * one-argument constructor searches the activity's decor view. The two-argument form looks up each
 * id under source and fails if a required view is missing or of the wrong type. It also routes
 * clicks on five views to onViewClicked through debouncing listeners. unbind undoes this once: it
 * nulls every view field, detaches the five listeners, and throws if called again.
 */
package com.galtero.school.teacher.activity.sjy.activity.vb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class AddVenueBookActivity_ViewBinding implements Unbinder {
    private AddVenueBookActivity target;

    /**
     * Keeps the five views that got click listeners so unbind can detach them later; the names are
     * used as they stand.
     */
    private View view7f090185;
    private View view7f0903ff;
    private View view7f0903fb;
    private View view7f0903fa;
    private View view7f0901c4;

    public AddVenueBookActivity_ViewBinding(AddVenueBookActivity target) {
        // The decor view is the root of the activity's window, so every id in the set content
        // layout is found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public AddVenueBookActivity_ViewBinding(final AddVenueBookActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is absent or the
        // view has a different type, naming the field that failed.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // A two-step lookup keeps the raw view for the listener while castView checks its type for
        // the field; the description names both the field and the handler.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        view7f090185 = view;
        // The debouncing listener suppresses repeat clicks that arrive in quick succession before
        // passing the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views only fill fields and get no listener, so unbind needs no stored reference
        // for them.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvVbName = Utils.findRequiredViewAsType(source, R.id.tv_vb_name, "field 'tvVbName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_vb_start, "field 'tvVbStart' and method 'onViewClicked'");
        target.tvVbStart = Utils.castView(view, R.id.tv_vb_start, "field 'tvVbStart'", TextView.class);
        view7f0903ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vb_end, "field 'tvVbEnd' and method 'onViewClicked'");
        target.tvVbEnd = Utils.castView(view, R.id.tv_vb_end, "field 'tvVbEnd'", TextView.class);
        view7f0903fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVbPersonal = Utils.findRequiredViewAsType(source, R.id.tv_vb_personal, "field 'tvVbPersonal'", TextView.class);
        target.tvVbPhone = Utils.findRequiredViewAsType(source, R.id.tv_vb_phone, "field 'tvVbPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_vb_commit, "field 'tvVbCommit' and method 'onViewClicked'");
        target.tvVbCommit = Utils.castView(view, R.id.tv_vb_commit, "field 'tvVbCommit'", TextView.class);
        view7f0903fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivApproved = Utils.findRequiredViewAsType(source, R.id.iv_approved, "field 'ivApproved'", ImageView.class);
        target.tvApproved = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'tvApproved'", TextView.class);
        target.llApprovedInfo = Utils.findRequiredViewAsType(source, R.id.ll_approved_info, "field 'llApprovedInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_approved, "field 'llApproved' and method 'onViewClicked'");
        target.llApproved = Utils.castView(view, R.id.ll_approved, "field 'llApproved'", LinearLayout.class);
        view7f0901c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddVenueBookActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the bindings
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so later calls see the bindings as gone.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvVbName = null;
        target.tvVbStart = null;
        target.tvVbEnd = null;
        target.tvVbPersonal = null;
        target.tvVbPhone = null;
        target.tvVbCommit = null;
        target.ivApproved = null;
        target.tvApproved = null;
        target.llApprovedInfo = null;
        target.llApproved = null;

        // Each listener captures target, so detaching it stops the views from keeping the activity
        // reachable after unbind.
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f0903ff.setOnClickListener(null);
        view7f0903ff = null;
        view7f0903fb.setOnClickListener(null);
        view7f0903fb = null;
        view7f0903fa.setOnClickListener(null);
        view7f0903fa = null;
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
    }
}
