/*
 * Non-cancelable dialog that shows a new version's number and notes, downloads the package when
 * update is tapped and opens the system installer on it. setData or updateData supplies the
 * version and listener, and fillViews copies them into the views once onViewCreated has bound
 * them, so either may come first. download fetches and writes the file on the io scheduler, then
 * on the main thread calls install or downloadFailed, which re-enables the button for another try.
 * Each new download replaces downloadDisposable, which onDestroyView disposes.
 */
package com.alnorix.postpartum.util.dialog;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.NewVersionBean;
import com.alnorix.postpartum.util.FileManager;
import com.alnorix.postpartum.util.network.HttpManager;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Tells about a new version. "Update" downloads the package named by the version's download URL
 * into the cache folder and hands it to the system installer; "later" closes the dialog and lets
 * the caller go on (listener.finish()). A forced update offers no "later".
 */
public class UpdateDialogFragment extends DialogFragment {

    /**
     * install reads this name back from the cache folder, so the download must write under the
     * same name.
     */
    private static final String APK_NAME = "update.apk";
    /**
     * Must equal the authority of a FileProvider declared for the app, or getUriForFile throws
     * when install builds the URI.
     */
    private static final String AUTHORITY = "com.alnorix.postpartum.fileprovider";

    private NewVersionBean bean;
    private DialogListener listener;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvProgress;
    private TextView tvCancel;
    private TextView tvUpdate;
    private Disposable downloadDisposable;

    public void setData(NewVersionBean bean, DialogListener listener) {
        this.bean = bean;
        this.listener = listener;
    }

    /**
     * Replaces the version shown by a dialog that is already open.
     */
    public void updateData(NewVersionBean bean, DialogListener listener) {
        setData(bean, listener);
        fillViews();
    }

    public boolean isShow() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void show(FragmentManager manager) {
        show(manager, "UpdateDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Back and outside taps don't close it, so the caller only goes on through the later
        // button or a finished optional install.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvProgress = view.findViewById(R.id.tv_progress);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvUpdate = view.findViewById(R.id.tv_update);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.finish();
            }
        });
        tvUpdate.setOnClickListener(v -> download());
        fillViews();
    }

    private boolean isForce() {
        // Forced only when forceUpdate is exactly 1; any other value, or no version yet, keeps
        // later offered.
        return bean != null && bean.getForceUpdate() == 1;
    }

    @Override
    public void onDestroyView() {
        // Stops a running download so its result doesn't reach the views of a destroyed dialog.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
            downloadDisposable = null;
        }
        super.onDestroyView();
    }

    private void fillViews() {
        // Views are null until onViewCreated, which calls this again, so an early updateData is
        // not lost.
        if (tvTitle == null || bean == null) {
            return;
        }
        tvTitle.setText(String.format(getString(R.string.format_new_version), bean.getNewVersionNo() == null ? "" : bean.getNewVersionNo()));
        tvContent.setText(bean.getNewVersionDetail());
        tvCancel.setVisibility(isForce() ? View.GONE : View.VISIBLE);
        tvProgress.setVisibility(View.GONE);
        tvUpdate.setEnabled(true);
    }

    @SuppressLint({"AutoDispose", "CheckResult"})
    private void download() {
        // The application context is taken now, while attached, because install runs after the
        // download, when the fragment may be gone.
        Context context = requireContext().getApplicationContext();
        // Disabled so another tap can't start a second download while this one runs.
        tvUpdate.setEnabled(false);
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText(R.string.downloading);
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        // The write in map also runs on the io thread; true from it leads to install, false or any
        // error to downloadFailed.
        downloadDisposable = HttpManager.getApiRetorfit().downloadFile(bean.getDownloadUrl())
                .subscribeOn(Schedulers.io())
                .map(body -> FileManager.writeResponseBodyToDisk(body, APK_NAME))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    if (ok) {
                        install(context);
                    } else {
                        downloadFailed();
                    }
                }, e -> downloadFailed());
    }

    private void downloadFailed() {
        ToastUtils.showShort(R.string.download_failed);
        if (tvUpdate != null) {
            tvUpdate.setEnabled(true);
            tvProgress.setVisibility(View.GONE);
        }
    }

    private void install(Context context) {
        File apk = new File(context.getCacheDir(), APK_NAME);
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from the application context, and the read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles the package, so this counts as a failed download and the button comes
            // back.
            downloadFailed();
            return;
        }
        // An optional update closes and lets the caller go on; a forced one stays open with the
        // button enabled to install again.
        if (!isForce()) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.finish();
            }
        } else if (tvProgress != null) {
            tvUpdate.setEnabled(true);
            tvProgress.setText(R.string.download_complete);
        }
    }

    public interface DialogListener {
        void finish();
    }
}
