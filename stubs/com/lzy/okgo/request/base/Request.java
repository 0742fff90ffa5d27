// Stand-in for OkGo 3.x com.lzy.okgo.request.base.Request: the self-typed request builder (R is the concrete
// request type, so tag/params/headers chain) and execute, which runs it through OkHttp.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        headers.put(go.getCommonHeaders());
        params.put(go.getCommonParams());
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace.length == 0 || isReplace[0]);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /** "GET", "POST", ... */
    protected abstract String method();

    /** The body to send, or null for a request without one (params then go into the query). */
    protected abstract RequestBody generateRequestBody();

    protected okhttp3.Request generateRequest(final Callback<T> callback) {
        RequestBody body = generateRequestBody();
        HttpUrl httpUrl = HttpUrl.get(url);
        if (body == null) {
            HttpUrl.Builder b = httpUrl.newBuilder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) b.addQueryParameter(e.getKey(), v);
            }
            httpUrl = b.build();
        } else {
            body = new ProgressRequestBody(body, callback);
        }
        okhttp3.Request.Builder rb = new okhttp3.Request.Builder().url(httpUrl).method(method(), body).tag(tag);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) rb.header(e.getKey(), e.getValue());
        return rb.build();
    }

    /**
     * Sends the request. onStart comes first (on the main thread, before sending), then onSuccess or onError,
     * then onFinish. HTTP 404 and 5xx are errors, as is a failure of convertResponse. A request cancelled by
     * its tag reports nothing.
     */
    public void execute(final Callback<T> callback) {
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                final Call call;
                final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
                try {
                    call = client.newCall(generateRequest(callback));
                } catch (RuntimeException e) {
                    callback.onError(com.lzy.okgo.model.Response.<T>error(null, e));
                    callback.onFinish();
                    return;
                }
                // This stub sends the call only once, while OkGo tries a socket timeout again, up
                // to its retry count, before it reports an error.
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call c, IOException e) {
                        deliver(client, c, callback, com.lzy.okgo.model.Response.<T>error(null, e));
                    }

                    @Override
                    public void onResponse(Call c, okhttp3.Response raw) {
                        if (raw.code() == 404 || raw.code() >= 500) {
                            raw.close();
                            deliver(client, c, callback, com.lzy.okgo.model.Response.<T>error(raw,
                                    new IOException("network error, code " + raw.code())));
                            return;
                        }
                        com.lzy.okgo.model.Response<T> response;
                        try {
                            response = com.lzy.okgo.model.Response.success(callback.convertResponse(raw), raw);
                        } catch (Throwable t) {
                            response = com.lzy.okgo.model.Response.error(raw, t);
                        } finally {
                            raw.close();
                        }
                        deliver(client, c, callback, response);
                    }
                });
            }
        });
    }

    /** A call made with a client that OkGo no longer uses (the app was set up again) reports nothing. */
    private static <T> void deliver(final OkHttpClient client, final Call call, final Callback<T> callback,
                                    final com.lzy.okgo.model.Response<T> response) {
        if (call.isCanceled()) return;
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike OkGo, this stub also drops the result when OkGo has been given a
                // different OkHttpClient since the call was made.
                if (call.isCanceled() || client != OkGo.getInstance().getOkHttpClient()) return;
                if (response.getException() == null) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
