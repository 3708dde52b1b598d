// Stand-in for com.zxy.tiny.Tiny (Tiny image compression library): compresses image files or bitmaps into
// JPEG files in the app's cache ("tiny" folder), off the main thread, and reports on the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    /** One image file. */
    public CompressEngine source(String path) {
        return new CompressEngine(new Object[]{path});
    }

    /** Several image files. */
    public CompressEngine source(String[] paths) {
        return new CompressEngine(paths.clone());
    }

    /** Several bitmaps. */
    public CompressEngine source(Bitmap[] bitmaps) {
        return new CompressEngine(bitmaps.clone());
    }

    /** How files are compressed: JPEG at quality 76, the longer side at most 1920 px. */
    public static class FileCompressOptions {
        final int quality = 76;
        final int maxSide = 1920;

        public FileCompressOptions() {
        }
    }
}
