// Stand-in for CalendarView's com.haibin.calendarview.Calendar: one day (month 1..12) with an optional mark colour.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

public class Calendar {

    private int year;
    private int month;
    private int day;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** Local midnight of the day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** The day in the Chinese lunar calendar ("初五", "廿三"); on its first day the month name ("三月"). */
    public String getLunar() {
        // The lunar text is worked out here from ICU's ChineseCalendar on every call, while the
        // library's Calendar returns a lunar string that its calendar view fills in through
        // setLunar, which this stub does not have.
        ChineseCalendar cc = new ChineseCalendar();
        cc.setTimeInMillis(getTimeInMillis());
        int lunarMonth = cc.get(ChineseCalendar.MONTH);
        int lunarDay = cc.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            return (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + LUNAR_MONTHS[lunarMonth];
        }
        if (lunarDay == 10) return "初十";
        if (lunarDay == 20) return "二十";
        if (lunarDay == 30) return "三十";
        return LUNAR_TENS[lunarDay / 10] + LUNAR_DIGITS[lunarDay % 10];
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** "yyyyMMdd", the key the calendar matches marks by. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
