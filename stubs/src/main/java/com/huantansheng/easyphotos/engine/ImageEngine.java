// Stand-in for com.huantansheng.easyphotos.engine.ImageEngine (EasyPhotos library): how the album loads
// images, implemented by the app.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, String uri, ImageView imageView);

    void loadGif(Context context, String uri, ImageView imageView);

    void loadGifAsBitmap(Context context, String uri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, String uri, int width, int height) throws Exception;
}
