// Stand-in for com.huantansheng.easyphotos.callback.SelectCallback (EasyPhotos library).
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    /** The picked photos, their file paths, and whether the originals were asked for. */
    public abstract void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal);
}
