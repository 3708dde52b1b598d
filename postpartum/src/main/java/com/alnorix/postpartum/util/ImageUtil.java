/*
 * Wraps the EasyPhotos album picker, Tiny batch compression and Glide loading behind static
 * helpers. Both load overloads start from buildCommonOptions, which caches all disk variants and
 * sets a default placeholder and error image.
 */
package com.alnorix.postpartum.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alnorix.postpartum.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.util.List;

/**
 * 公用的图片加载类
 */

public class ImageUtil

{

    /**
     * 多图片选择
     *
     * @param activity
     * @param count    支持的图片数量
     */
    public static void selectPhoto(FragmentActivity activity, int count, SelectCallback selectCallback) {
        // Opens the album with the camera option enabled and GlideEngine for thumbnails, limited
        // to count images, with no GIFs and no puzzle menu; the authority must match the app's
        // declared FileProvider for camera captures.
        EasyPhotos.createAlbum(activity, true, new GlideEngine())
                .setFileProviderAuthority("com.alnorix.postpartum.fileprovider")
                .setGif(false)
                .setCount(count)
                .setPuzzleMenu(false)
                .start(selectCallback);
    }



    /**
     * 图片压缩
     */
    public static void comprossImages(List<String> paths, FileBatchCallback callback) {
        // Copies the list into an array because Tiny's source takes a String array; compression
        // uses default options and reports through callback.
        String imgArr[] = new String[paths.size()];
        paths.toArray(imgArr);

        Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
        Tiny.getInstance().source(imgArr).batchAsFile()
                .withOptions(fileCompressOptions)
                .batchCompress(callback);

    }


    /*
     **
     * 使用传入的defResId
     *
     */
    public static void load(Context context, String url, ImageView mImageView, int defResId) {
        RequestOptions options = buildCommonOptions();
        // Overrides the shared default placeholder and error image with defResId for this request.
        options.placeholder(defResId).error(defResId);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(mImageView);
    }

    /*
     **
     * 使用默认正方形图标
     */
    public static void load(Context context, @Nullable String url, ImageView mImageView) {
        RequestOptions options = buildCommonOptions();
        // Binds the request to the application context rather than the caller's, so the load
        // follows the application lifecycle instead of an activity or fragment.
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(mImageView);
    }


    private static RequestOptions buildCommonOptions() {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(R.mipmap.ic_drm_chanpingxiaotu).error(R.mipmap.ic_drm_chanpingxiaotu);
        return options;
    }

}
