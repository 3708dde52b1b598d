package com.alnorix.family.common.thirdpart;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * Loads pictures from URLs into image views (Glide). A resource id of 0 means "none".
 */
public class ImageLoader {

    private static RequestOptions options(int placeholderRes, int errorRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        return options;
    }

    /** Loads url into view, showing placeholderRes while loading and when it fails. */
    public static void load(Context context, String url, ImageView view, int placeholderRes) {
        load(context, url, view, placeholderRes, placeholderRes);
    }

    /** Loads url into view with a placeholder and a separate error picture. */
    public static void load(Context context, String url, ImageView view, int placeholderRes, int errorRes) {
        Glide.with(context).load(url).apply(options(placeholderRes, errorRes)).into(view);
    }

    /** Loads url scaled to width x height pixels into view. */
    public static void load(Context context, String url, int width, int height, ImageView view,
                            int placeholderRes, int errorRes) {
        Glide.with(context).load(url).apply(options(placeholderRes, errorRes).override(width, height)).into(view);
    }

    /** Loads url into view with no placeholder. */
    public static void load(Context context, String url, ImageView view) {
        load(context, url, view, 0, 0);
    }

    /** Loads url cropped to a circle (avatars). */
    public static void circleLoad(Context context, String url, ImageView view) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        request.apply(RequestOptions.circleCropTransform()).into(view);
    }
}
