// Stand-in for the X5 web engine's com.tencent.smtt.sdk.TbsListener: download/install progress of the engine.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int progress);

    void onInstallFinish(int progress);

    void onDownloadProgress(int progress);
}
