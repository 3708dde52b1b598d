// Part of the stand-in for the EasyPhotos library: a fragment without a view that starts the picker for
// AlbumBuilder.start(SelectCallback) and hands its result to the callback.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public class AlbumResultFragment extends Fragment {

    private static final String TAG = "easyPhotosResult";
    private static final int REQUEST = 0x1e9;

    private SelectCallback callback;
    private Intent request;

    public AlbumResultFragment() {
    }

    static void start(Activity activity, Intent intent, SelectCallback callback) {
        FragmentManager fm = activity.getFragmentManager();
        AlbumResultFragment fragment = new AlbumResultFragment();
        fragment.callback = callback;
        fragment.request = intent;
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (request != null) {
            startActivityForResult(request, REQUEST);
            request = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null && callback != null) {
            ArrayList<String> paths = data.getStringArrayListExtra(EasyPhotos.RESULT_PATHS);
            if (paths == null) {
                paths = new ArrayList<>();
            }
            ArrayList<Photo> photos = new ArrayList<>();
            for (String path : paths) {
                photos.add(new Photo(path, Uri.fromFile(new File(path))));
            }
            // isOriginal is only what the picking screen sends, which in this stub is always false
            // because it offers no originals choice, unlike the library's album, where the user
            // can tick it.
            callback.onResult(photos, paths, data.getBooleanExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false));
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
