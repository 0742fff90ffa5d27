/*
 * Stores and reads single values in one private SharedPreferences file, choosing the typed put or
 * get from the runtime class of the value or of the default. A key should be read with a default
 * of the type it was written with, because the typed getters throw ClassCastException when the
 * stored type differs.
 */
package com.galtero.school.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具，按默认值的类型存取
 */
public class SpUtils {

    /** 保存在手机里面的文件名 */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按object的类型选择保存方法
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, Double included, and null are stored as their String.valueOf text,
            // so null becomes the string "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the new value.
        editor.apply();
    }

    /**
     * 读取数据，按默认值的类型选择读取方法
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A String or null default, and any unhandled type, reads the key as a string; a Double
        // default of 1.5 is passed as the text "1.5".
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }

    /**
     * 移除某个key值对应的值
     */
    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
