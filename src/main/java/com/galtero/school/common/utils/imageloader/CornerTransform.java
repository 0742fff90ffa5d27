/*
 * Glide bitmap transformation that center-crops to the target size and then rounds the corners
 * with a radius in pixels. Equality, hash and disk cache key all include both radius and corner
 * type, so Glide's caches keep instances with different settings apart.
 */
package com.galtero.school.common.utils.imageloader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide圆角，半径单位px
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.galtero.school.common.utils.imageloader.CornerTransform";

    /** 切圆角的位置 */
    public enum CornerType {
        /**
         * ALL is the only type, and transform rounds all four corners with the same radius
         * whatever the type.
         */
        ALL
    }

    private final float radius;
    private final CornerType type;

    public CornerTransform(float radius, CornerType type) {
        this.radius = radius;
        this.type = type;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius, radius, radius, radius);
    }

    @Override
    public boolean equals(Object o) {
        // The radius is compared with ==, so only exactly equal float values make two instances
        // equal.
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius && ((CornerTransform) o).type == type;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 7 + type.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The ID with the type name, then the four bytes of the float radius, form the disk cache
        // key; if what transform draws changes, this key must change too, or earlier cached
        // bitmaps are reused.
        messageDigest.update((ID + type).getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
