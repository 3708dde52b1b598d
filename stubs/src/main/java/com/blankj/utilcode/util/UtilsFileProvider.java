// Part of the stand-in for AndroidUtilCode: the file provider its AppUtils.installApp shares the APK through
// (authority "<package>.utilcode.provider", declared in the app manifest).
package com.blankj.utilcode.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UtilsFileProvider extends ContentProvider {

    static String authority(Context context) {
        return context.getPackageName() + ".utilcode.provider";
    }

    /** A content Uri for the file when this provider is declared, else a file Uri. */
    static Uri uriFor(Context context, File file) {
        if (context.getPackageManager().resolveContentProvider(authority(context), 0) == null) {
            return Uri.fromFile(file);
        }
        return new Uri.Builder().scheme("content").authority(authority(context))
                .path(file.getAbsolutePath()).build();
    }

    private File fileOf(Uri uri) throws FileNotFoundException {
        File file = new File(uri.getPath());
        try {
            String path = file.getCanonicalPath();
            Context context = getContext();
            File[] roots = {context.getFilesDir(), context.getCacheDir(), context.getExternalFilesDir(null),
                    context.getExternalCacheDir()};
            for (File root : roots) {
                if (root != null && path.startsWith(root.getCanonicalPath() + File.separator)) {
                    return file;
                }
            }
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        throw new FileNotFoundException("not an app file: " + uri);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileOf(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot < 0) {
            return "application/octet-stream";
        }
        String ext = name.substring(dot + 1).toLowerCase();
        if (ext.equals("apk")) {
            return "application/vnd.android.package-archive";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
