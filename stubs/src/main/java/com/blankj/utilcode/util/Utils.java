// Stand-in for com.blankj.utilcode.util.Utils (AndroidUtilCode): holds the Application the other helpers use.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    /** The Application given to init, or the running process's Application when init was never called. */
    public static Application getApp() {
        if (sApp == null) {
            sApp = ActivityThread.currentApplication();
        }
        return sApp;
    }
}
