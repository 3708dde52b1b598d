package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Bugly crash-report SDK (com.tencent.bugly:crashreport), a service that sends crash reports to
 * its maker's servers, which can't be reached here. The app only initialises it; this stand-in records that and
 * reports nothing.
 */
public class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i("CrashReport", "crash reporting not available (app id " + appId + ", debug " + debug + ")");
    }
}
