/*
 * Connects AddScheduleActivity's annotated fields to the views in its layout and routes their
 * clicks to onViewClicked. The two-argument constructor looks up each view by id under the given
 * root; the Utils required-view calls raise an error if a view is missing or has the wrong type.
 * It also keeps each clickable view in its own field so its listener can be removed later. The
 * one-argument constructor uses the activity window's decor view as the root. unbind clears every
 * bound field and listener, and it may succeed only once.
 */
package com.galtero.school.teacher.activity.zdj.schedule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class AddScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds null and throws.
     */
    private AddScheduleActivity target;

    /**
     * The six clickable views, kept only so unbind can detach their listeners.
     */
    private View view7f090185;
    private View view7f0901da;
    private View view7f0901d9;
    private View view7f0901d7;
    private View view7f0901d8;
    private View view7f0903c8;

    public AddScheduleActivity_ViewBinding(AddScheduleActivity target) {
        // The decor view is the window's root, so every id in the activity's content can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public AddScheduleActivity_ViewBinding(final AddScheduleActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // Uses findRequiredView plus castView rather than findRequiredViewAsType, because the
        // plain View is also needed for the click listener. The description string names both the
        // field and the method for the error raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        view7f090185 = view;
        // The DebouncingOnClickListener calls doClick, which forwards the click to onViewClicked
        // with the clicked view. The same pattern repeats for each of the other five clickable
        // views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are bound in a single step with findRequiredViewAsType.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvScheduleType = Utils.findRequiredViewAsType(source, R.id.tv_schedule_type, "field 'tvScheduleType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_schedule_type, "field 'llScheduleType' and method 'onViewClicked'");
        target.llScheduleType = Utils.castView(view, R.id.ll_schedule_type, "field 'llScheduleType'", LinearLayout.class);
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScheduleStart = Utils.findRequiredViewAsType(source, R.id.tv_schedule_start, "field 'tvScheduleStart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_schedule_start, "field 'llScheduleStart' and method 'onViewClicked'");
        target.llScheduleStart = Utils.castView(view, R.id.ll_schedule_start, "field 'llScheduleStart'", LinearLayout.class);
        view7f0901d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScheduleEnd = Utils.findRequiredViewAsType(source, R.id.tv_schedule_end, "field 'tvScheduleEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_schedule_end, "field 'llScheduleEnd' and method 'onViewClicked'");
        target.llScheduleEnd = Utils.castView(view, R.id.ll_schedule_end, "field 'llScheduleEnd'", LinearLayout.class);
        view7f0901d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScheduleRepeat = Utils.findRequiredViewAsType(source, R.id.tv_schedule_repeat, "field 'tvScheduleRepeat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_schedule_repeat, "field 'llScheduleRepeat' and method 'onViewClicked'");
        target.llScheduleRepeat = Utils.castView(view, R.id.ll_schedule_repeat, "field 'llScheduleRepeat'", LinearLayout.class);
        view7f0901d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // checkValue reads the matter text from this EditText.
        target.etScheduleMatter = Utils.findRequiredViewAsType(source, R.id.et_schedule_matter, "field 'etScheduleMatter'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_schedule_commit, "field 'tvScheduleCommit' and method 'onViewClicked'");
        target.tvScheduleCommit = Utils.castView(view, R.id.tv_schedule_commit, "field 'tvScheduleCommit'", TextView.class);
        view7f0903c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddScheduleActivity target = this.target;
        // target is cleared below, so a repeated unbind reaches this throw instead of touching
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the activity's view fields releases its references to the views.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvScheduleType = null;
        target.llScheduleType = null;
        target.tvScheduleStart = null;
        target.llScheduleStart = null;
        target.tvScheduleEnd = null;
        target.llScheduleEnd = null;
        target.tvScheduleRepeat = null;
        target.llScheduleRepeat = null;
        target.etScheduleMatter = null;
        target.tvScheduleCommit = null;

        // Each stored view's listener is removed before its field is dropped, so the view no
        // longer holds the listener and, through it, the activity.
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f0901d9.setOnClickListener(null);
        view7f0901d9 = null;
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0901d8.setOnClickListener(null);
        view7f0901d8 = null;
        view7f0903c8.setOnClickListener(null);
        view7f0903c8 = null;
    }
}
