// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateHttpService: the app's own way of asking for the version.
package com.xuexiang.xupdate.proxy;

import java.util.Map;

public interface IUpdateHttpService {

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);
}
