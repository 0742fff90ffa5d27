/*
 * Small stateless helpers for display metrics, timestamp formatting, blank-string checks and the
 * installed version code.
 */
package com.galtero.school.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常用工具
 */
public class Utils {

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 3.4 dp at density 2.0 gives 6.8, plus
        // 0.5, cast to 7.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 毫秒时间戳转日期字符串
     *
     * @param millis 毫秒时间戳字符串
     * @param format 如 yyyy-MM-dd
     */
    public static String timeStamp2Date(String millis, String format) {
        // millis must be a decimal string of epoch milliseconds, or Long.parseLong throws
        // NumberFormatException; the result is formatted in the default time zone.
        return new SimpleDateFormat(format).format(new Date(Long.parseLong(millis)));
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty, so "   " returns true.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
