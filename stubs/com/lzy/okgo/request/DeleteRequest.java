// Stand-in for OkGo 3.x com.lzy.okgo.request.DeleteRequest: a DELETE request; params go into the query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class DeleteRequest<T> extends Request<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "DELETE";
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }
}
