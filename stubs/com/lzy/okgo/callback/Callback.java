// Stand-in for OkGo 3.x com.lzy.okgo.callback.Callback: what a request reports, all on the main thread
// except convertResponse (called on the HTTP thread).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    /** Before the request is sent; headers may still be added to it. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    /** Network failure, HTTP 404 or 5xx, or a failed conversion. */
    void onError(Response<T> response);

    /** After onSuccess or onError. */
    void onFinish();

    void uploadProgress(Progress progress);

    T convertResponse(okhttp3.Response response) throws Throwable;
}
