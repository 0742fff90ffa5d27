// Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate): the global settings of the update check — the app's http
// service and parser, GET or POST, and the failure listener. newBuild(context) starts one check.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    /**
     * Never read here; XUpdate uses it to turn on its own logging.
     */
    boolean debug;
    /**
     * Never read here, whereas XUpdate checks for updates only on Wi-Fi when this is set.
     */
    boolean wifiOnly;
    boolean get = true;
    /**
     * Never read here, whereas XUpdate's auto mode downloads and installs without a prompt.
     */
    boolean autoMode;
    IUpdateParser parser;
    IUpdateHttpService httpService;
    private OnUpdateFailureListener failureListener;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser parser) {
        this.parser = parser;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public void init(Application application) {
        context = application;
    }

    void onUpdateError(UpdateError error) {
        if (failureListener != null) failureListener.onFailure(error);
        else Log.e("XUpdate", error.toString());
    }
}
