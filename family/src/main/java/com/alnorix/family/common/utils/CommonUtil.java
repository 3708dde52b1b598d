package com.alnorix.family.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.VolleyHelperApplication;

import java.io.File;
import java.util.List;

/**
 * Small helpers shared by the screens: logging, keyboard, screen size, storage and the cache folder.
 */
public class CommonUtil {
    private static final String TAG = "family";

    /**
     * Folder for offline data (OfflineStore), ending with a separator. Set by setUpPath() when the
     * application starts.
     */
    public static String cache_path = "";

    /**
     * Points cache_path at the app's own cache folder ("offline" below it).
     */
    public static void setUpPath() {
        VolleyHelperApplication app = VolleyHelperApplication.getInstance();
        File base = null;
        if (app != null) {
            base = isExternalStorageEnable() ? app.getExternalCacheDir() : null;
            if (base == null) {
                base = app.getCacheDir();
            }
        }
        if (base != null) {
            File dir = new File(base, "offline");
            dir.mkdirs();
            cache_path = dir.getAbsolutePath() + File.separator;
        }
    }

    /**
     * Logs msg at the level named by the letter: 'v', 'd', 'i', 'w' or 'e' (anything else is 'd').
     */
    public static void Log(char level, String msg) {
        switch (level) {
            case 'v':
                Log.v(TAG, msg);
                break;
            case 'i':
                Log.i(TAG, msg);
                break;
            case 'w':
                Log.w(TAG, msg);
                break;
            case 'e':
                Log.e(TAG, msg);
                break;
            default:
                Log.d(TAG, msg);
                break;
        }
    }

    /**
     * Opens the dialer with the number filled in; the user still presses call.
     */
    public static void callNow(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenWidthHeight(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isExternalStorageEnable() {
        return hasExternalStorage();
    }

    /**
     * True when no activity of this app is in the foreground.
     */
    public static boolean isOnBackground(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(activity.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
