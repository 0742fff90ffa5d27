// Stand-in for CalendarView's com.haibin.calendarview.CalendarLayout: the vertical container of the calendar and
// the content under it. The stand-in always shows the whole month (expanded).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return true;
    }
}
