package com.alnorix.postpartum.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 图片加载引擎，可以根据需求切换任意三方图片加载框架
 *
 */
public class GlideEngine implements ImageEngine

{
    /**
     * 加载图片
     *
     * @param context 上下文
     * @param uri     图片Uri
     * @param imageView     承载图片的ImageView
     */
    @Override
    public void loadPhoto(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView) {
        // The image fades in over the placeholder instead of appearing abruptly.
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载GIF动图
     *
     * @param context   上下文
     * @param uri       图片Uri
     * @param imageView 承载图片的ImageView
     */
    @Override
    public void loadGif(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView) {
        // asGif makes Glide decode the source as an animated GIF.
        Glide.with(context)
            .asGif()
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView);
    }

    /**
     * 获取GIF动图的第一帧图像
     *
     * @param context   上下文
     * @param uri       图片Uri
     * @param imageView 承载图片的ImageView
     *
     */
    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView) {
        // asBitmap decodes a single still image, so a GIF shows only its first frame.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);

    }

    /**
     * 同步获取缩略图Bitmap
     *
     * @param context 上下文
     * @param uri 图片Uri
     * @param reqWidth 指定宽度
     * @param reqHeight 指定高度
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull String uri, int reqWidth, int reqHeight) throws Exception {
        // get() blocks the calling thread until the bitmap is loaded. Glide refuses this call on
        // the main thread.
        return  Glide.with(context).asBitmap().load(uri).submit(reqWidth, reqHeight).get();
    }
}
