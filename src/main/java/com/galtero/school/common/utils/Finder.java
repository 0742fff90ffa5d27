/*
 * Inflates a layout with the activity's inflater and no parent, so the layout params on the XML
 * root are not applied.
 */
package com.galtero.school.common.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 布局加载
 */
public class Finder {

    public static View inflate(Activity activity, int layoutId) {
        return LayoutInflater.from(activity).inflate(layoutId, null);
    }
}
