/*
 * Connects ApprovalActivity's fields to the views of its layout and routes clicks on five of them
 * to the activity's onViewClicked. The constructor looks up each id in the source view and throws
 * on a missing id or a view of the wrong type, so it must run after the layout is inflated. Each
 * clickable view is also kept in its own field, so that unbind can detach its listener after
 * nulling every bound field on the activity. unbind works once, and a second call throws.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which also marks the bindings as cleared.
     */
    private ApprovalActivity target;

    private View view7f090185;
    private View view7f090284;
    private View view7f0903ac;
    private View view7f0903f5;
    private View view7f0900ad;

    /**
     * Uses the window's decor view as the source, so the whole activity layout is searched.
     */
    public ApprovalActivity_ViewBinding(ApprovalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view follows one pattern: fetch it with findRequiredView, cast it for the
        // field, remember it for unbind, then attach a debouncing listener that passes the view to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
        target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
        view7f090185 = view;
        // The listener captures target, which is why unbind must clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
        // right_tv, tv_name and tv_type get listeners too, so taps on them also reach
        // onViewClicked, which decides what to do by the view's id.
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClicked'");
        target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
        view7f090284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onViewClicked'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        view7f0903ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
        target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        view7f0903f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
        // A click on btn_forleave is what can start the approval request in the activity.
        view = Utils.findRequiredView(source, R.id.btn_forleave, "field 'btn_forleave' and method 'onViewClicked'");
        target.btn_forleave = Utils.castView(view, R.id.btn_forleave, "field 'btn_forleave'", TextView.class);
        view7f0900ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views are plain fields with no listener; each lookup still throws if its
        // id is absent or its type differs.
        target.linear_cx = Utils.findRequiredViewAsType(source, R.id.linear_cx, "field 'linear_cx'", LinearLayout.class);
        target.student_recyclerview = Utils.findRequiredViewAsType(source, R.id.student_recyclerview, "field 'student_recyclerview'", XRecyclerView.class);
        target.tv_titlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tv_titlename'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
        target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
        target.tvLeavetime = Utils.findRequiredViewAsType(source, R.id.tv_leavetime, "field 'tvLeavetime'", TextView.class);
        target.tvReson = Utils.findRequiredViewAsType(source, R.id.tv_reson, "field 'tvReson'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    }

    @Override
    public void unbind() {
        ApprovalActivity target = this.target;
        // Guards against a second unbind, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views once the bindings end.
        target.layout_back = null;
        target.tvTitle = null;
        target.right_tv = null;
        target.tv_name = null;
        target.tv_type = null;
        target.et_reason = null;
        target.btn_forleave = null;
        target.linear_cx = null;
        target.student_recyclerview = null;
        target.tv_titlename = null;
        target.tvClass = null;
        target.tvStarttime = null;
        target.tvEndtime = null;
        target.tvLeavetime = null;
        target.tvReson = null;
        target.tvPhone = null;
        target.tvRelationship = null;

        // Each remembered view drops its listener and is then forgotten, so neither the views nor
        // this binding keep the activity reachable.
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f090284.setOnClickListener(null);
        view7f090284 = null;
        view7f0903ac.setOnClickListener(null);
        view7f0903ac = null;
        view7f0903f5.setOnClickListener(null);
        view7f0903f5 = null;
        view7f0900ad.setOnClickListener(null);
        view7f0900ad = null;
    }
}
