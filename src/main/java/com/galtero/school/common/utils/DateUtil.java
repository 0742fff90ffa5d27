/*
 * Formats and parses dates with SimpleDateFormat and counts whole calendar days between two dates.
 * Both day counts first move each date to midnight in the default time zone through dayStart, so
 * the time of day never changes the result.
 */
package com.galtero.school.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 今天 yyyy-MM-dd
     */
    public static String getDate() {
        // A new formatter is built on each call, so no formatter state is shared; the result is
        // the device's local date, zero padded.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 今天 yyyy-MM-dd（拼接时间用）
     */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd HH:mm 转 Date，都不符合时返回null
     */
    public static Date string2Date(String str) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                // The seconds pattern is tried first; a string without seconds fails it and is
                // then parsed by the minutes pattern.
                return new SimpleDateFormat(pattern).parse(str);
            } catch (ParseException e) {
                // 试下一个格式
            }
        }
        return null;
    }

    /**
     * 两个日期相差的天数（不分先后）
     */
    public static long daysBetween(Date date1, Date date2) {
        // Midnight-to-midnight milliseconds divided by one day and rounded absorb the 23 or 25
        // hour days of daylight-saving changes; abs makes the argument order irrelevant.
        return Math.abs(Math.round((dayStart(date2) - dayStart(date1)) / (24.0 * 60 * 60 * 1000)));
    }

    /**
     * 从开始日期到结束日期的天数，只比较日期
     */
    public static int getGapCount(Date startDate, Date endDate) {
        // Signed, so it is negative when endDate is on an earlier day; a start at 23:59 and an end
        // at 00:01 the next day gives 1.
        return (int) Math.round((dayStart(endDate) - dayStart(startDate)) / (24.0 * 60 * 60 * 1000));
    }

    /**
     * The start of the date's day in the default calendar and zone, in epoch milliseconds.
     */
    private static long dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
