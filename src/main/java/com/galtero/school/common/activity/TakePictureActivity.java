/*
 * Shows a live preview from the default camera on a SurfaceView and saves one photo as a JPEG
 * file, returning its absolute path. The camera is opened in onResume and released in onPause, so
 * it is held only while the screen is in front. startPreview runs from onResume and again from
 * surfaceCreated, because the surface may not exist yet when the camera opens. The taking flag
 * blocks further shots while one is being saved.
 */
package com.galtero.school.common.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.galtero.school.R;
import com.galtero.school.common.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 拍照: camera preview with a shutter. The photo is saved as a JPEG file and its path is returned
 * with RESULT_OK under "paizhao_pic_path"; cancelling returns RESULT_CANCELED.
 */
@SuppressWarnings("deprecation")
public class TakePictureActivity extends BaseActivity implements SurfaceHolder.Callback {

    private Camera camera;
    private SurfaceHolder holder;
    /**
     * Set on the shutter press and cleared only when saving fails; a successful save finishes the
     * screen.
     */
    private boolean taking = false;

    @Override
    protected int setStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_picture);
        SurfaceView surfaceView = findViewById(R.id.surface_view);
        holder = surfaceView.getHolder();
        holder.addCallback(this);
        findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause always nulls the camera, so each resume opens it again.
        if (camera == null) {
            try {
                // Camera.open() with no id opens the first back-facing camera and returns null if
                // there is none; the check below covers that as well as an exception, such as the
                // camera being in use.
                camera = Camera.open();
            } catch (Exception e) {
                camera = null;
            }
            if (camera == null) {
                ToastUtil.show(this, "无法打开相机");
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            // A 90 degree turn suits a portrait screen; it changes only the preview display, not
            // the saved JPEG bytes.
            camera.setDisplayOrientation(90);
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            // Releasing frees the camera for other apps, and nulling it lets onResume reopen it.
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        try {
            // On failure the error is only printed and the preview stays blank.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void takePhoto() {
        // Ignores a second tap while a photo is pending and any tap after the camera was released.
        if (camera == null || taking) {
            return;
        }
        taking = true;
        // Only the JPEG callback is given, so data holds JPEG bytes; the camera stops its preview
        // after taking the picture.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                // Uses the app-specific external files folder, or the internal files folder when
                // that is unavailable; the name uses the current millisecond time, e.g.
                // "paizhao_<millis>.jpg".
                File file = new File(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir(),
                        "paizhao_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (Exception e) {
                    taking = false;
                    // The preview stopped for the shot, so it is restarted, and taking is reset so
                    // the user can try again.
                    if (camera != null) startPreview();
                    ToastUtil.show(TakePictureActivity.this, "照片保存失败");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("paizhao_pic_path", file.getAbsolutePath());
                // The caller reads the path under "paizhao_pic_path" in its activity result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Covers a surface created after onResume already opened the camera.
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
