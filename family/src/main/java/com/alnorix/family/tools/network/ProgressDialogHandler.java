/*
 * Shows and hides a single non-cancelable, indeterminate MaterialDialog in response to messages.
 * Requests posted from any thread run on the looper of the thread that built the handler. A SHOW
 * message builds and shows a dialog only when none is held. A DISMISS message hides the dialog and
 * drops it, so the next SHOW builds a fresh one with the same title and message.
 */
package com.alnorix.family.tools.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

public class ProgressDialogHandler extends Handler {

    /**
     * Used as Message.what values; handleMessage ignores any other value.
     */
    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    /**
     * The dialog currently held. Null means none, which is the only state in which a SHOW builds
     * one.
     */
    private MaterialDialog progressDialog;

    private Context mContext;

    private CharSequence mTitle;
    private CharSequence mMessage;

    /**
     * super() binds the handler to the calling thread's Looper, so it must be constructed on a
     * thread that has one, such as the main thread. With no arguments, no title is shown and the
     * default waiting text is used.
     */
    public ProgressDialogHandler(Context context) {
        super();
        this.mTitle = "";
        this.mMessage = "请稍候...";
        this.mContext = context;
    }

    public ProgressDialogHandler(Context context, CharSequence title) {
        super();
        this.mTitle = "";
        this.mMessage = "请稍候...";
        this.mContext = context;
        this.mTitle = title;
    }

    public ProgressDialogHandler(Context context, CharSequence title,CharSequence message) {
        super();
        this.mTitle = "";
        this.mMessage = "请稍候...";
        this.mContext = context;
        this.mTitle = title;
        this.mMessage = message;
    }

    private void initProgressDialog() {
        if (progressDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
            // progress(true, 0) gives an indeterminate spinner instead of a numbered bar.
            builder.progress(true, 0);
            builder.canceledOnTouchOutside(false);
            // Because touches outside and the back key cannot close it, the dialog stays until a
            // DISMISS message arrives.
            builder.cancelable(false);
            builder.content(mMessage);
            // A null or empty title leaves the dialog without a title line.
            if (!TextUtils.isEmpty(mTitle)) {
                builder.title(mTitle);
            }

            progressDialog = builder.build();
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    private void dismissProgressDialog() {
        // The reference is cleared only when the dialog is showing. If it is held but not showing,
        // a later SHOW does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }

    private boolean isValidContext(Context context) {
        Activity activity = null;
        try {
            activity = (Activity) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return activity != null && activity.isFinishing();
    }
}
