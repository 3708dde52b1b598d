/*
 * Shows short toasts through a wrapper built per call by with(), holding the application context
 * when one exists instead of the caller's.
 */
package com.alnorix.family.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts: {@code ToastUtils.with(context).show(text)}.
 */
public class ToastUtils {
    private final Context mContext;

    private ToastUtils(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ToastUtils with(Context context) {
        return new ToastUtils(context);
    }

    public void show(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    public void show(int resId) {
        // The resource id becomes text first, then shows like any string.
        show(mContext.getString(resId));
    }
}
