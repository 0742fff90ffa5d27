/*
 * Downloads the file at the URL passed in the "path" extra into the app cache, then reports its
 * name, size and download state. onCreate takes the file name from the URL's last path segment,
 * shows it, and starts download. download copies the HTTP body on a new thread and posts the
 * outcome back through mainHandler, so the text views are only touched on the main thread.
 */
package com.galtero.school.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.galtero.school.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Shows a teaching file given by its address. The file is downloaded to the cache and its name and
 * size are shown; the document reader of the original is not available here.
 */
public class FileDisplayActivity extends BaseActivity {

    private TextView tvFileName;
    private TextView tvFileSize;
    private TextView tvFileState;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The URL travels under the key "path", which onCreate reads back.
     */
    public static void show(Context context, String url) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("path", url);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        // White also makes BaseActivity switch the status bar to dark icons.
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        tvFileName = findViewById(R.id.tv_file_name);
        tvFileSize = findViewById(R.id.tv_file_size);
        tvFileState = findViewById(R.id.tv_file_state);
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String url = getIntent().getStringExtra("path");
        // For a URL whose path ends in "/docs/plan.pdf" this gives "plan.pdf"; it can be null for
        // a URL with no path, which the cache name below handles.
        String name = url == null ? "" : Uri.parse(url).getLastPathSegment();
        ((TextView) findViewById(R.id.title_tv)).setText("文件预览");
        tvFileName.setText(name);
        tvFileState.setText("正在加载文件…");
        if (url != null) {
            // new File(name).getName() keeps only the part after the last separator, so the target
            // stays directly inside getCacheDir(); a null or empty name falls back to "file", and
            // a second download with the same name overwrites the first.
            download(url, new File(getCacheDir(), name == null || name.isEmpty() ? "file" : new File(name).getName()));
        }
    }

    /**
     * Downloads on a worker thread and reports on the main thread.
     */
    private void download(final String url, final File target) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                // A fresh OkHttpClient is used rather than OkGo, so nothing configured on OkGo
                // applies here; execute blocks, which is why this runs off the main thread, and
                // try-with-resources closes the response.
                try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    // A non-2xx response leaves ok false, so the failure text is shown.
                    if (response.isSuccessful() && response.body() != null) {
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                            byte[] buf = new byte[8192];
                            // read returns -1 at the end of the stream, which ends the loop; with
                            // a non-empty buffer a blocking read returns at least one byte
                            // otherwise.
                            for (int n; (n = in.read(buf)) > 0; ) {
                                out.write(buf, 0, n);
                            }
                        }
                        // ok is set only after both streams have closed, so an error while closing
                        // also counts as a failure.
                        ok = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean done = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The download thread keeps running after the screen closes; only the UI
                        // update is skipped.
                        if (isFinishing()) {
                            return;
                        }
                        if (done) {
                            // The size comes from the saved file; for example, 1536 bytes shows as
                            // about "1.5 kB", depending on platform units.
                            tvFileSize.setText("文件大小：" + Formatter.formatFileSize(FileDisplayActivity.this, target.length()));
                            tvFileState.setText("文件已下载");
                        } else {
                            tvFileState.setText("文件加载失败");
                        }
                    }
                });
            }
        }).start();
    }
}
