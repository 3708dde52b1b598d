// Stand-in for com.blankj.utilcode.util.LogUtils (AndroidUtilCode): logcat output tagged with the calling class.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void v(Object content) {
        Log.v(callerTag(), String.valueOf(content));
    }

    public static void d(Object content) {
        Log.d(callerTag(), String.valueOf(content));
    }

    /** The simple name of the class that called v/d. */
    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String cls = stack.length > 2 ? stack[2].getClassName() : LogUtils.class.getName();
        cls = cls.substring(cls.lastIndexOf('.') + 1);
        int inner = cls.indexOf('$');
        return inner > 0 ? cls.substring(0, inner) : cls;
    }
}
