/*
 * Checks the server for a newer app version with XUpdate. It posts the app's version code to the
 * version-check endpoint and lets the library present its update dialog, while check failures are
 * turned into toasts on the given activity.
 */
package com.galtero.school.common.utils;

import android.app.Activity;

import com.galtero.school.R;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

public class AppVersionUtils {

    public static void requestVersion(Activity activity, boolean isShowToast) {

        // The failure listener is set on the shared XUpdate instance rather than on this build,
        // and it is registered before update() so that this check's failures reach it.
        XUpdate.get()
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        // 2004：没有新版本
                        if (error.getCode() == 2004) {
                            // 对不同错误进行处理
                            if (isShowToast) {
                                ToastUtil.show(activity, "当前已是最新版本");
                            }

                        } else {
                            ToastUtil.showLong(activity, error.toString());
                        }
                    }
                });

        XUpdate.newBuild(activity)
                .topResId(R.drawable.top_3)
                .themeColor(0xFF39C1E9)
                .updateUrl(Api.CHECK_APP_VERSION)
                .param("source", "5")
                .param("versionCode", Utils.getVersionCode(activity))
                .update();
    }

}
