/*
 * Wires an AttendanceActivity's layout views into the activity's fields and sends clicks on the
 * back and right header areas to its onViewClicked method. The constructor looks up each view by
 * id under a root view and fails at once if one is missing or of the wrong class. It keeps the two
 * clicked views so unbind can detach their listeners. unbind may run only once; afterwards the
 * activity's bound fields are null and the binding no longer references the activity.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtero.school.R;

public class AttendanceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private AttendanceActivity target;

    /**
     * Kept only so unbind can remove the click listener installed on the back area.
     */
    private View layoutBackView;
    private View layoutRightView;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's window.
     */
    public AttendanceActivity_ViewBinding(AttendanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
        this.target = target;

        View view;
        // The description string ends up in the exception message if no view with this id exists
        // under source.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
        // layout_back is both a field and a click target, so the view found once is cast for the
        // field and reused for the listener instead of being looked up twice.
        target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each findRequiredViewAsType both finds and casts; a missing id or a view of another
        // class throws IllegalStateException naming the field.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
        target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
        target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);

        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_start_status = Utils.findRequiredViewAsType(source, R.id.tv_start_status, "field 'tv_start_status'", TextView.class);
        target.tv_end_status = Utils.findRequiredViewAsType(source, R.id.tv_end_status, "field 'tv_end_status'", TextView.class);
        target.tvStartBz = Utils.findRequiredViewAsType(source, R.id.tv_start_bz, "field 'tvStartBz'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvEndBz = Utils.findRequiredViewAsType(source, R.id.tv_end_bz, "field 'tvEndBz'", TextView.class);

        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);


        // layout_right has no field on the activity; only its click is bound, and the view is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.layout_right, "method 'onViewClicked'");
        layoutRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceActivity target = this.target;
        // A second unbind is rejected with an exception rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above fails on any later call.
        this.target = null;

        target.layout_back = null;
        target.titleTv = null;
        target.mCalendarView = null;
        target.layoutKaoqinContent = null;
        target.mCalendarLayout = null;
        target.tv_year = null;
        target.tv_month = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_start_status = null;
        target.tv_end_status = null;
        target.tvStartBz = null;
        target.tvStartAddress = null;
        target.tvEndBz = null;
        target.tvEndAddress = null;

        // Removing the listeners stops these views from holding anonymous listeners that reference
        // the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
    }
}
