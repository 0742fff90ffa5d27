/*
 * Turns a timestamp into a Chinese weekday name, accepting seconds or milliseconds. It uses a
 * Calendar in the device's default time zone and locale rules.
 */
package com.galtero.school.common.utils;

import java.util.Calendar;

public class CalendarUtils {
    private static Calendar zeroFromHour(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(completMilliseconds(timeMillis));
        zeroFromHour(calendar);
        return calendar;
    }

    private static void zeroFromHour(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    // 10位时间戳按秒处理，转为毫秒
    private static long completMilliseconds(long timeMillis){
        // Only a value of exactly ten digits counts as seconds. For example, 1000000000 becomes
        // 1000000000000 ms, while a 13-digit value passes through unchanged and a 9-digit seconds
        // value would be read as milliseconds.
        return Long.toString(timeMillis).length()==10?timeMillis*1000:timeMillis;
    }

    public static String getWhatDay(long timeMillis) {
        // Zeroing the time of day doesn't change the weekday, which is taken in the default time
        // zone.
        Calendar calendar = zeroFromHour(timeMillis);
        String week = "";

        // DAY_OF_WEEK is always between 1 (Sunday) and 7 (Saturday), and all seven values are
        // handled, so the empty default is never returned.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            week = "星期六";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week = "星期日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week = "星期一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week = "星期二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            week = "星期三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            week = "星期四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            week = "星期五";
        }
        return week;
    }
}
