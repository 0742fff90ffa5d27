/*
 * One shared instance loads images into ImageViews with Glide, with optional placeholder and error
 * drawables, a circle crop or 5 dp rounded corners, and it also serves as PictureSelector's image
 * engine. The engine overrides reduce to a plain Glide load, except the grid one, which
 * center-crops. Glide.with(context) ties each request to the lifecycle of the context passed in.
 */
package com.galtero.school.common.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片加载（Glide）：普通、圆形、圆角；也是相册选图（PictureSelector）的图片引擎
 */
public class ImageLoader implements ImageEngine {

    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to obtain it.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }

    /**
     * 圆形网络图片
     */
    public void loadCircleImage(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }

    /**
     * 圆形本地图片
     */
    public void loadCircleImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 圆角网络图片（5dp）
     */
    public void loadRoundCornerImage(Context context, String url, ImageView imageView) {
        // A new GlideRoundTransform is built on each call; because it compares equal by radius,
        // Glide's cache still matches results across calls.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new GlideRoundTransform(5)))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        // The long-image view and the callback are not used; the picture loads into imageView
        // exactly as in the plain load.
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // centerCrop scales the picture to fill the view and trims what overflows.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
