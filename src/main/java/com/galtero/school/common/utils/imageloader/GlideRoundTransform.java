/*
 * Glide bitmap transformation that center-crops to the target size and rounds all four corners
 * with one radius, given in dp and turned into pixels once when the instance is built.
 */
package com.galtero.school.common.utils.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide圆角（先居中裁剪，再切圆角），半径单位dp
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.galtero.school.common.utils.imageloader.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(int dp) {
        // Uses the system resources' density, not an activity's; 5 dp at density 3.0 gives 15 px,
        // and the cast truncates, so 5 dp at 1.5 gives 7.
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Hash, equality and the disk cache key depend only on the pixel radius, so instances
        // built from different dp values that end at the same pixel count share cache entries.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
