// Part of the stand-in for the EasyPhotos library: the builder createAlbum/createCamera return.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {

    private final Activity activity;
    private final boolean cameraOnly;
    private final boolean showCamera;
    private final ImageEngine imageEngine;
    private String authority;
    private boolean gif = true;
    private int count = 1;
    private boolean puzzleMenu = true;
    private ArrayList<String> selectedPaths = new ArrayList<>();

    AlbumBuilder(Activity activity, boolean cameraOnly, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.cameraOnly = cameraOnly;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    /** Authority of the app's FileProvider, through which the camera writes its photo. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    /** Whether GIF images may be picked. */
    public AlbumBuilder setGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    /** How many photos may be picked at most. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** Whether the puzzle (collage) menu is offered; this picker has none. */
    public AlbumBuilder setPuzzleMenu(boolean puzzleMenu) {
        this.puzzleMenu = puzzleMenu;
        return this;
    }

    /** Photos that start out picked; they lead the result. */
    public AlbumBuilder setSelectedPhotoPaths(ArrayList<String> paths) {
        selectedPaths = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
        return this;
    }

    Intent intent() {
        return new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA_ONLY, cameraOnly)
                .putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, showCamera)
                .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority)
                .putExtra(EasyPhotosActivity.EXTRA_GIF, gif)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                .putStringArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selectedPaths);
    }

    /** The result comes to the activity's onActivityResult with this request code. */
    public void start(int requestCode) {
        activity.startActivityForResult(intent(), requestCode);
    }

    /** The result comes to the callback (nothing when the user cancels). */
    public void start(SelectCallback callback) {
        AlbumResultFragment.start(activity, intent(), callback);
    }
}
