/*
 * Converts dp to pixels with the screen density, adding 0.5 so the cast rounds to nearest: 10 dp
 * at density 1.5 gives 15.
 */
package com.galtero.school.common.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtils {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
