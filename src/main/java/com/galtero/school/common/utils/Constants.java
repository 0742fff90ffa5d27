package com.galtero.school.common.utils;

import com.galtero.school.BuildConfig;

/**
 * 常量
 */
public class Constants {

    /** 调试模式，打开时打印网络日志 */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    /** 网络请求加载框文字 */
    public static String NET_REQUEST_TXT = "加载中...";
}
