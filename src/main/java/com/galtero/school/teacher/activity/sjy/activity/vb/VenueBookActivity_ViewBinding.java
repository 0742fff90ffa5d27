/*
 * Connects VenueBookActivity's view fields to views found under a root view. It routes clicks on
 * the back layout, the venue text and the add icon to the activity's onViewClicked. The
 * constructor looks up each view and casts it to its field's type. It keeps the three clickable
 * views so unbind can detach their listeners later. unbind clears every field it set plus those
 * listeners, and it may run only once; a second call throws.
 */
package com.galtero.school.teacher.activity.sjy.activity.vb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class VenueBookActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private VenueBookActivity target;

    /**
     * Kept only so unbind can remove the click listeners that were set on them.
     */
    private View layoutBackView;
    private View tvWhereView;
    private View ivAddView;

    /**
     * Uses the activity window's decor view as the root, so every id is looked up in the whole
     * content hierarchy.
     */
    public VenueBookActivity_ViewBinding(VenueBookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VenueBookActivity_ViewBinding(final VenueBookActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type fails here, and the quoted text names the field in the
        // error.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener filters out rapid repeated taps before forwarding the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_where, "field 'tvWhere' and method 'onViewClicked'");
        target.tvWhere = Utils.castView(view, R.id.tv_where, "field 'tvWhere'", TextView.class);
        tvWhereView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.yearMonthDayTv = Utils.findRequiredViewAsType(source, R.id.year_month_day_tv, "field 'yearMonthDayTv'", TextView.class);
        target.rlVb = Utils.findRequiredViewAsType(source, R.id.rl_vb, "field 'rlVb'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
        target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local and clears the field before nulling the views, so a second
        // call hits the guard.
        VenueBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvMonth = null;
        target.tvYear = null;
        target.tvWhere = null;
        target.ivAdd = null;
        target.mCalendarView = null;
        target.yearMonthDayTv = null;
        target.rlVb = null;
        target.loadingLayout = null;
        target.layoutKaoqinContent = null;
        target.mCalendarLayout = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        tvWhereView.setOnClickListener(null);
        tvWhereView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
