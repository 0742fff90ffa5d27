// Stand-in for the JPush push service (cn.jpush.android.api.JPushInterface). There is no push service here:
// init only records that it was called.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
