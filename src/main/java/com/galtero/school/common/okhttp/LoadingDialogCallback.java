/*
 * Wraps OkGo's string callback so each request carries the logged-in user's token as an
 * Authorization header. When both a context and a message are supplied, it also shows a modal
 * spinner while the request runs. onStart reloads global login data if it looks absent, attaches
 * the header, then builds the dialog, and onFinish dismisses it. Cancelling the dialog cancels the
 * OkGo requests tagged with that context. Subclasses still implement the success handling.
 */
package com.galtero.school.common.okhttp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

import okhttp3.Response;

/**
 * 描述：常用的回调接口，通常使用这个就ok了，基本上每个项目中都需要dialog
 * 注意这个类并不是任何场景都适合的，如果是后台静默轮询之类的，最好不要用这个
 * 必须同时传入context和dialogStr，否则不会显示加载框
 */
@SuppressWarnings("unused")
public abstract class LoadingDialogCallback extends StringCallback {

    private Context context;
    private String dialogStr;

    public LoadingDialogCallback() {
    }


    public LoadingDialogCallback(Context context) {
        this.context = context;
    }

    public LoadingDialogCallback(Context context, String dialogStr) {
        this.context = context;
        this.dialogStr = dialogStr;
    }

    /**
     * Set only in onStart when a dialog is actually shown, and reset to null in onFinish, so each
     * request builds its own dialog.
     */
    private ProgressDialog dialog;

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        if (!Global.isLogin || Global.netUserData == null) {
            JksyApplication.getInstance().reloadGlobalData();
        }

        // Checked again because the reload may still leave no user; in that case the request goes
        // out without an Authorization header instead of failing.
        if (Global.isLogin && Global.netUserData != null) {
            Log.i("==断点1",Global.isLogin+"");
            if (!TextUtils.isEmpty(Global.netUserData.getToken())) {
                request.headers("Authorization", Global.netUserData.getToken());
            }
        }

        // 显示加载框LoadingDialog
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(dialogStr)) {
            return;
        }
        // 页面关闭，下面的代码块不再执行
        if (((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Only requests whose tag is this same context object are cancelled, so callers
                // must tag their requests with the context they passed in.
                OkGo.getInstance().cancelTag(context);
            }
        });
        dialog.setMessage(dialogStr);
        dialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // 请求结束，需要关闭加载框
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            // Cleared in finally, so the field is released even when isShowing or dismiss throws.
            dialog = null;
        }
    }


    @Override
    public String convertResponse(Response response) throws Throwable {


        return super.convertResponse(response);
    }
}
