// Part of the stand-in for the Tiny image compression library: the sources given to Tiny.source, and the
// compression itself.
package com.zxy.tiny;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CompressEngine {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final Object[] sources;

    CompressEngine(Object[] sources) {
        this.sources = sources;
    }

    /** Compress the (first) source into one file. */
    public FileCompressEngine asFile() {
        return new FileCompressEngine(this);
    }

    /** Compress every source, each into its own file. */
    public FileBatchCompressEngine batchAsFile() {
        return new FileBatchCompressEngine(this);
    }

    static void runInBackground(Runnable work) {
        EXECUTOR.execute(work);
    }

    static void runOnMain(Runnable work) {
        MAIN.post(work);
    }

    /** Writes one source (a file path or a Bitmap) as a JPEG file and returns its path. */
    static String compress(Object source, Tiny.FileCompressOptions options) throws IOException {
        Bitmap bitmap;
        boolean own;
        if (source instanceof Bitmap) {
            bitmap = (Bitmap) source;
            own = false;
        } else {
            bitmap = decode((String) source, options.maxSide);
            own = true;
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        Bitmap scaled = scaleDown(bitmap, options.maxSide);
        File dir = new File(ActivityThread.currentApplication().getCacheDir(), "tiny");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = File.createTempFile("tiny-", ".jpg", dir);
        try (OutputStream os = new FileOutputStream(out)) {
            if (!scaled.compress(Bitmap.CompressFormat.JPEG, options.quality, os)) {
                throw new IOException("cannot encode " + source);
            }
        } catch (IOException e) {
            out.delete();
            throw e;
        } finally {
            if (scaled != bitmap) {
                scaled.recycle();
            }
            if (own) {
                bitmap.recycle();
            }
        }
        return out.getAbsolutePath();
    }

    /** The file decoded at the smallest power-of-two reduction that still covers maxSide, turned upright. */
    private static Bitmap decode(String path, int maxSide) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new IOException("no such file: " + path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return null;
        }
        int degrees;
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (upright != bitmap) {
            bitmap.recycle();
        }
        return upright;
    }

    private static Bitmap scaleDown(Bitmap bitmap, int maxSide) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= maxSide) {
            return bitmap;
        }
        float ratio = (float) maxSide / side;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }
}
