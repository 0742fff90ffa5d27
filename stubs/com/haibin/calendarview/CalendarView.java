// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a month calendar drawn in code — a title row
// with "‹"/"›" to move between months, the week row, the days of the month (marks from setSchemeDate, the selected
// day ringed) and a month picker for a year (showYearSelectLayout). Moving to another month selects today in the
// current month, else the 1st, and reports onMonthChange and onCalendarSelect(day, false); so does closing the
// open month picker. A tapped day reports onCalendarSelect(day, true). Setting the select listener reports the
// selected day (today at first) to it at once, onCalendarSelect(day, false), as the library does.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it because it has no date range; the library calls it when a day
         * outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private Map<String, Calendar> schemes = new HashMap<>();
    private final Calendar today = new Calendar();
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private int pickerYear;
    private final TextView title;
    private final GridLayout days;
    private final GridLayout months;
    private final LinearLayout weekRow;
    private final float density;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        density = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = copy(today.getYear(), today.getMonth(), today.getDay());
        shownYear = today.getYear();
        shownMonth = today.getMonth();

        // This title row with arrows is only in the stub; the library's CalendarView draws no
        // title and moves between months by swiping pages.
        LinearLayout head = new LinearLayout(context);
        TextView prev = cell("‹");
        TextView next = cell("›");
        title = cell("");
        head.addView(prev, new LayoutParams(0, dp(40), 1));
        head.addView(title, new LayoutParams(0, dp(40), 3));
        head.addView(next, new LayoutParams(0, dp(40), 1));
        addView(head);
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (months.getVisibility() == VISIBLE) {
                    fillMonths(pickerYear - 1);
                } else {
                    moveTo(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
                }
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (months.getVisibility() == VISIBLE) {
                    fillMonths(pickerYear + 1);
                } else {
                    moveTo(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
                }
            }
        });

        weekRow = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = cell(w);
            tv.setTextColor(0xff999999);
            weekRow.addView(tv, new LayoutParams(0, dp(30), 1));
        }
        addView(weekRow);
        days = new GridLayout(context);
        days.setColumnCount(7);
        addView(days);
        months = new GridLayout(context);
        months.setColumnCount(4);
        months.setVisibility(GONE);
        addView(months);
        fillDays();
    }

    private int dp(int v) {
        return (int) (v * density);
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(15);
        tv.setTextColor(0xff333333);
        return tv;
    }

    private static Calendar copy(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private void fillDays() {
        title.setText(shownYear + "年" + shownMonth + "月");
        days.removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int blanks = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int count = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cellWidth = getResources().getDisplayMetrics().widthPixels / 7;
        for (int i = 0; i < blanks + count; i++) {
            final int day = i - blanks + 1;
            // Days before the 1st are blank cells here, whereas the library by default fills them,
            // and the rest of the last week, with the neighbouring months' days.
            TextView tv = cell(day > 0 ? String.valueOf(day) : "");
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = cellWidth;
            lp.height = dp(44);
            days.addView(tv, lp);
            if (day <= 0) continue;
            Calendar date = copy(shownYear, shownMonth, day);
            Calendar scheme = schemes.get(date.toString());
            boolean isSelected = date.equals(selected);
            if (scheme != null || isSelected) {
                // Marked and selected days are drawn here as plain circles; in the library their
                // look comes from the month view class it is configured with.
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(scheme != null ? scheme.getSchemeColor() : Color.TRANSPARENT);
                if (isSelected) bg.setStroke(dp(2), 0xff39c1e9);
                tv.setBackground(bg);
                if (scheme != null) tv.setTextColor(Color.WHITE);
            } else if (date.equals(today)) {
                tv.setTextColor(0xff39c1e9);
            }
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = copy(shownYear, shownMonth, day);
                    fillDays();
                    if (selectListener != null) selectListener.onCalendarSelect(selected, true);
                }
            });
        }
    }

    private void moveTo(int year, int month) {
        int oldYear = shownYear;
        shownYear = year;
        shownMonth = month;
        selected = year == today.getYear() && month == today.getMonth()
                ? copy(year, month, today.getDay()) : copy(year, month, 1);
        fillDays();
        if (yearListener != null && oldYear != year) yearListener.onYearChange(year);
        if (monthListener != null) monthListener.onMonthChange(year, month);
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    /**
     * This month picker is a grid of twelve text cells that changes year with the arrows; the
     * library's year view pages between years and draws each month's days in its cell.
     */
    private void fillMonths(int year) {
        pickerYear = year;
        title.setText(year + "年");
        months.removeAllViews();
        int cellWidth = getResources().getDisplayMetrics().widthPixels / 4;
        for (int m = 1; m <= 12; m++) {
            final int month = m;
            TextView tv = cell(m + "月");
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = cellWidth;
            lp.height = dp(56);
            months.addView(tv, lp);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideMonths();
                    moveTo(pickerYear, month);
                }
            });
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) listener.onCalendarSelect(selected, false);
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Opens the month picker at this year. */
    public void showYearSelectLayout(int year) {
        fillMonths(year);
        weekRow.setVisibility(GONE);
        days.setVisibility(GONE);
        months.setVisibility(VISIBLE);
    }

    /** Closes the month picker, if open, reporting the selected day again (isClick false). */
    public void closeYearSelectLayout() {
        if (months.getVisibility() != VISIBLE) return;
        hideMonths();
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    private void hideMonths() {
        months.setVisibility(GONE);
        weekRow.setVisibility(VISIBLE);
        days.setVisibility(VISIBLE);
        title.setText(shownYear + "年" + shownMonth + "月");
    }

    /** Marks, keyed by Calendar.toString() ("yyyyMMdd"), drawn in each one's scheme colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        fillDays();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }
}
