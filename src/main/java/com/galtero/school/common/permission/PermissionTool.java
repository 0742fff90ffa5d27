/*
 * A single static helper that shows a non-cancelable dialog listing refused permissions by
 * readable name and opens the app's permission settings page through AndPermission.
 */
package com.galtero.school.common.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * 权限被永久拒绝后，引导用户去设置页手动开启
 */
public final class PermissionTool {

    /**
     * Request code of the settings page; callers do not wait for its result.
     */
    private static final int REQUEST_CODE_SETTING = 1;

    private PermissionTool() {
    }

    /**
     * Names the refused permissions and offers to open the app's settings page.
     */
    public static void showSettingDialog(final Context context, final List<String> permissions) {
        // transformText turns permission strings into readable names, which are then joined one
        // per line.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = "您拒绝了以下权限，请在设置中手动开启：\n\n" + TextUtils.join("\n", permissionNames);

        // setCancelable(false) means back or a tap outside does not close it; only the two buttons
        // do.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the settings page with a request code; nothing here waits for or
                        // checks what the user changes.
                        AndPermission.with(context).runtime().setting().start(REQUEST_CODE_SETTING);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
}
