// Part of the stand-in for the EasyPhotos library: the picking screen. It has no window of its own: it asks
// the system picker for images (with the camera offered beside it when wanted) or the camera for one photo,
// copies what was picked into the app's cache ("easyPhotos" folder), and returns the file paths in the
// extra "keyOfEasyPhotosResultPaths" (the photos passed as already selected come first; at most `count`).
// The camera writes through the app's FileProvider (androidx or support) under the given authority, into
// that cache folder.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.huantansheng.easyphotos.EasyPhotos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_CAMERA_ONLY = "easyPhotos.cameraOnly";
    public static final String EXTRA_SHOW_CAMERA = "easyPhotos.showCamera";
    public static final String EXTRA_AUTHORITY = "easyPhotos.authority";
    public static final String EXTRA_GIF = "easyPhotos.gif";
    public static final String EXTRA_COUNT = "easyPhotos.count";
    public static final String EXTRA_SELECTED = "easyPhotos.selected";

    private static final String TAG = "EasyPhotos";
    private static final String STATE_CAMERA_FILE = "cameraFile";
    private static final int REQUEST_PICK = 1;

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = path == null ? null : new File(path);
            return;
        }
        Intent intent = getIntent();
        Intent camera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false) ? cameraIntent() : null;
        Intent pick;
        if (intent.getBooleanExtra(EXTRA_CAMERA_ONLY, false)) {
            if (camera == null) {
                finishCanceled();
                return;
            }
            pick = camera;
        } else {
            // The system picker replaces the library's own album grid and is told only the image
            // type and whether several may be picked, so this stub applies the GIF rule and the
            // count cap afterwards, in onActivityResult.
            Intent album = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_COUNT, 1) > 1);
            pick = Intent.createChooser(album, "选择图片");
            if (camera != null) {
                pick.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    private static File cacheFolder(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "easyPhotos");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    /** A camera Intent writing to a new file in the cache folder, or null when no Uri can be made for it. */
    private Intent cameraIntent() {
        String authority = getIntent().getStringExtra(EXTRA_AUTHORITY);
        try {
            File file = new File(cacheFolder(this), "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri uri = fileProviderUri(this, authority, file);
            cameraFile = file;
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            Log.w(TAG, "no camera: " + e);
            return null;
        }
    }

    /** FileProvider.getUriForFile of whichever FileProvider (androidx or support) the app carries. */
    private static Uri fileProviderUri(Context context, String authority, File file) throws Exception {
        for (String name : new String[]{"androidx.core.content.FileProvider",
                "android.support.v4.content.FileProvider"}) {
            Class<?> provider;
            try {
                provider = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            return (Uri) provider.getMethod("getUriForFile", Context.class, String.class, File.class)
                    .invoke(null, context, authority, file);
        }
        throw new ClassNotFoundException("FileProvider");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK) {
            deleteEmptyCameraFile();
            finishCanceled();
            return;
        }
        Intent intent = getIntent();
        int count = Math.max(1, intent.getIntExtra(EXTRA_COUNT, 1));
        boolean gif = intent.getBooleanExtra(EXTRA_GIF, false);
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED);
        if (selected != null) {
            for (String path : selected) {
                // In this stub, photos passed as already selected always lead the result and can't
                // be unticked, unlike the library's album, which shows them ticked and lets the
                // user untick them. A path that is no longer a file, or is repeated, is skipped.
                if (paths.size() < count && !paths.contains(path) && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty() && cameraFile != null && cameraFile.length() > 0) {
            paths.add(cameraFile.getAbsolutePath());
        } else {
            deleteEmptyCameraFile();
            for (Uri uri : uris) {
                if (paths.size() >= count) {
                    break;
                }
                String mime = getContentResolver().getType(uri);
                // The system picker still lists GIFs, so they are dropped here after the pick,
                // whereas the library's album does not offer them unless GIFs are allowed.
                if (!gif && "image/gif".equals(mime)) {
                    continue;
                }
                try {
                    paths.add(copyToCache(uri, mime));
                } catch (IOException e) {
                    Log.w(TAG, "cannot read " + uri + ": " + e);
                }
            }
        }
        // The system picker can't cap how many images are picked, so anything past count is cut
        // off here; the library's album stops the user at count instead.
        while (paths.size() > count) {
            paths.remove(paths.size() - 1);
        }
        setResult(RESULT_OK, new Intent()
                .putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths)
                .putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false));
        finish();
    }

    private void deleteEmptyCameraFile() {
        if (cameraFile != null && cameraFile.length() == 0) {
            cameraFile.delete();
        }
    }

    /** A file Uri is used as it is; anything else is copied into the cache folder. */
    private String copyToCache(Uri uri, String mime) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            name = null;
        }
        if (name == null || name.isEmpty() || name.contains("/")) {
            String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            name = "image." + (ext == null ? "jpg" : ext);
        }
        File out = new File(cacheFolder(this), System.currentTimeMillis() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("no stream");
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        return out.getAbsolutePath();
    }

    private void finishCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
