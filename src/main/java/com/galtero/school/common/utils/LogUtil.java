/*
 * Writes error-level log lines under the fixed tag when no tag or a null tag is given;
 * String.valueOf turns a null message into the text "null".
 */
package com.galtero.school.common.utils;

import android.util.Log;

/**
 * 日志工具，msg可为null
 */
public class LogUtil {

    private static final String TAG = "JKSY";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
