/*
 * Keeps a static list of live activities, added in BaseActivity.onCreate and removed in onDestroy,
 * so every open screen can be reached from one place.
 */
package com.galtero.school.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已打开的Activity，退出登录或下线时统一关闭
 */
public class ActivityCollector {

    public static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }
}
