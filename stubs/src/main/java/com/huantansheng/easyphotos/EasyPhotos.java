// Stand-in for com.huantansheng.easyphotos.EasyPhotos (EasyPhotos library): starts picking photos from the
// album (the system picker, optionally with the camera) or taking one with the camera.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /** Extra of the result Intent: ArrayList<String> of the picked photos' file paths. */
    public static final String RESULT_PATHS = "keyOfEasyPhotosResultPaths";
    /** Extra of the result Intent: whether the originals were asked for (always false here). */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true, true, null);
    }
}
