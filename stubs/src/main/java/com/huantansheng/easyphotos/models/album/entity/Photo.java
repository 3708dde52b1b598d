// Stand-in for com.huantansheng.easyphotos.models.album.entity.Photo (EasyPhotos library): one picked photo.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {

    public final String path;
    public final Uri uri;

    public Photo(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }
}
