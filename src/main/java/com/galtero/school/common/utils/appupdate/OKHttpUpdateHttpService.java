/*
 * Sends the update library's GET and POST requests through OkGo. Every parameter is added as a
 * string value, and the response body or the failure is passed to the library's callback.
 */
package com.galtero.school.common.utils.appupdate;

import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.IOException;
import java.util.Map;

/**
 * 版本更新的网络请求，使用OkGo
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        execute(OkGo.<String>get(url), params, callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        execute(OkGo.<String>post(url), params, callBack);
    }

    private void execute(Request<String, ?> request, Map<String, Object> params, final Callback callBack) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // String.valueOf sends a null value as the text "null" instead of skipping it.
            request.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // 不传context，不显示加载框；登录后带上token
        request.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable e = response.getException();
                // When the response carries no exception, an IOException with the status code,
                // such as "code=404", is reported so the callback always receives a Throwable.
                callBack.onError(e != null ? e : new IOException("code=" + response.code()));
            }
        });
    }
}
