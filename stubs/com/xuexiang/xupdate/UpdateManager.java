// Stand-in for XUpdate's com.xuexiang.xupdate.UpdateManager: one update check. It asks through the app's http
// service, hands the answer to the app's parser, and when the parsed entity has a newer version it prompts in a
// plain AlertDialog (升级 opens the download address); otherwise it reports an UpdateError (2004: no new version).
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class UpdateManager {

    public static class Builder {
        private final Context context;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String updateUrl;
        private int topResId;
        private int themeColor = 0xFF39C1E9;

        Builder(Context context) {
            this.context = context;
        }

        /** The picture over the prompt (kept; the plain prompt shows none). */
        public Builder topResId(int topResId) {
            this.topResId = topResId;
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * Checks run even off Wi-Fi, and auto mode still prompts, since wifiOnly and autoMode are
         * never read here; XUpdate itself honours both.
         */
        public void update() {
            final XUpdate x = XUpdate.get();
            if (x.httpService == null || x.parser == null) {
                x.onUpdateError(new UpdateError(UpdateError.CHECK_NET_REQUEST, "未设置版本更新的网络服务或解析器"));
                return;
            }
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(final String result) {
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            UpdateEntity entity;
                            try {
                                entity = x.parser.parseJson(result);
                            } catch (Exception e) {
                                x.onUpdateError(new UpdateError(UpdateError.CHECK_PARSE, "版本信息解析失败：" + e.getMessage()));
                                return;
                            }
                            if (entity == null) {
                                x.onUpdateError(new UpdateError(UpdateError.CHECK_PARSE, "版本信息解析失败"));
                            } else if (entity.isHasUpdate()) {
                                prompt(entity);
                            } else {
                                x.onUpdateError(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本"));
                            }
                        }
                    });
                }

                @Override
                public void onError(final Throwable throwable) {
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            x.onUpdateError(new UpdateError(UpdateError.CHECK_NET_REQUEST,
                                    "查询更新失败：" + (throwable == null ? "" : throwable.getMessage())));
                        }
                    });
                }
            };
            if (x.get) x.httpService.asyncGet(updateUrl, params, callback);
            else x.httpService.asyncPost(updateUrl, params, callback);
        }

        private static void onMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) r.run();
            else new Handler(Looper.getMainLooper()).post(r);
        }

        private void prompt(final UpdateEntity entity) {
            StringBuilder msg = new StringBuilder();
            if (entity.getSize() > 0) {
                msg.append("新版本大小：").append(String.format(Locale.CHINA, "%.1fMB", entity.getSize() / 1024f)).append("\n\n");
            }
            if (entity.getUpdateContent() != null) msg.append(entity.getUpdateContent());
            AlertDialog.Builder b = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                    .setMessage(msg)
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("升级", (dialog, which) -> {
                        // Hands the address to whatever app opens it, where XUpdate downloads and
                        // installs the APK itself with its own progress prompt; an empty address
                        // does nothing.
                        if (!TextUtils.isEmpty(entity.getDownloadUrl())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                context.startActivity(intent);
                            } catch (Exception e) {
                                XUpdate.get().onUpdateError(new UpdateError(UpdateError.CHECK_NET_REQUEST, "无法打开下载地址"));
                            }
                        }
                    });
            if (!entity.isForce()) b.setNegativeButton("以后再说", null);
            AlertDialog dialog = b.show();
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // Only the upgrade button takes the theme colour here, whereas XUpdate tints its whole
            // prompt with it.
            if (positive != null) positive.setTextColor(themeColor);
        }
    }
}
