/*
 * Singleton default handler for uncaught exceptions. It logs the thread name and stack trace
 * through LogUtil, then passes the exception to the handler that was installed before init.
 */
package com.galtero.school.common.utils;

import android.content.Context;
import android.util.Log;

/**
 * 未捕获异常处理：记录异常信息后交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        // Makes a repeated init harmless; without this check, a second call would record this
        // object as the previous handler and then call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtil.e("CrashHandler", "线程 " + thread.getName() + " 崩溃：" + Log.getStackTraceString(ex));
        // With no previous handler, the exception is only logged and the method returns.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
