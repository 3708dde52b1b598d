/*
 * Runs the launch screen: initData calls check, which reads the saved login JSON, pulls a token
 * from it and asks the server whether a newer version exists. If the server asks for an update and
 * gives a URL, a dialog offers to download it. downloadApk fetches the file on a new thread,
 * reports whole-percent progress to the screen, and passes the file to the installer only after
 * isSignedAsThisApp accepts it. Otherwise toMainActivity opens the login or main screen, depending
 * on the loginStr that check stored. Any failure shows the retry button, and tapping it runs check
 * again.
 */
package com.alnorix.family.common.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.NewVersionBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RetryWithDelay;
import com.alnorix.family.tools.network.RxCallBack;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 加载layout
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Held as a field so the anonymous callbacks below can reach the activity, because inside them
     * "this" means the callback object.
     */
    private Context mContext = this;
    /**
     * Raw saved login JSON, written by check before the request is sent and read by
     * toMainActivity; an empty value means no saved login, which routes to the login screen.
     */
    String loginStr;

    @Override
    protected void initViews() {
        mCl.setBackgroundResource(R.mipmap.ic_qdy_chankangduan);
        tvRetry = findViewById(R.id.tvRetry);
        // The only click this activity handles; onClick answers it by running check again.
        tvRetry.setOnClickListener(this);
        mMaterialProgressBar = findViewById(R.id.progressbar);
        tv_progress = findViewById(R.id.tv_progress);
    }

    @BindView(R.id.cl)
    ConstraintLayout mCl;
    Button tvRetry;

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRetry:
                check();
                break;
            default:
                break;
        }
    }

    private void check() {
        // Re-read on every check, so a retry sees the current saved login.
        loginStr = SPUtils.getInstance().getString("SP_PASSPORT");
        // With no saved login an empty token is sent; otherwise the token comes from parsing the
        // saved JSON as LoginBean.
        String token = TextUtils.isEmpty(loginStr) ? "" :
                new Gson().fromJson(loginStr, LoginBean.class).getToken();
        // The request runs on the io scheduler and results arrive on the main thread. Errors pass
        // through RetryWithDelay before the callback sees them, and AutoDispose ties the
        // subscription to the activity lifecycle so no callback runs after the scope ends.
        HttpManager.getApiStoresSingleton().checkServiceVersion(token)
                .retryWhen(new RetryWithDelay())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<NewVersionBean>>(
                        mContext, "检查更新") {
                    @Override
                    public void onSuccess(MyResult<NewVersionBean> datas) {
                        final NewVersionBean newVersionBean = datas.getData();
                        // The dialog appears only when needUpdate is 1 and the URL is non-empty;
                        // any other reply, such as needUpdate 1 with an empty URL, goes straight
                        // on to the next screen.
                        if (newVersionBean.getNeedUpdate() == 1
                                && !TextUtils.isEmpty(newVersionBean.getDownloadUrl())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setTitle(mContext.getResources().getString(R.string.app_name));
                            builder.setMessage("有新版本可用，是否更新？");
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // After confirming, the splash stays open and shows download
                                    // progress instead of moving on.
                                    downloadApk(newVersionBean.getDownloadUrl());
                                }
                            });
                            // A forced update has no cancel button and cannot be dismissed with
                            // back, so downloading is the only way forward.
                            if (newVersionBean.getForceUpdate() == 1) {//是否强制更新
                                builder.setCancelable(false);
                            } else {
                                // An optional update can be declined, and declining continues into
                                // the app as if no update existed.
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        toMainActivity();
                                    }
                                });
                            }
                            builder.create().show();
                        } else {
                            toMainActivity();
                        }
                    }

                    @Override
                    public void onError(MyResult<NewVersionBean> mMyResult) {
                        // Both a server-reported error and a transport failure below end in the
                        // same way, by showing the retry button.
                        tvRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        tvRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private MaterialProgressBar mMaterialProgressBar;
    TextView tv_progress;
    /**
     * Written on the download thread, then checked and handed to the installer on that same
     * thread.
     */
    File apkFile;

    /**
     * Streams the file at url into the cache directory while emitting progress percentages. The
     * file is then checked against this app's package and signatures and sent to the installer;
     * any failure arrives as onError.
     */
    private void downloadApk(final String url) {
        //创建被观察者
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                HttpURLConnection httpConnection = null;
                InputStream is = null;
                FileOutputStream fileOutputStream = null;
                try {
                    httpConnection = (HttpURLConnection) new URL(url).openConnection();
                    httpConnection.setRequestMethod("GET");
                    httpConnection.setDoOutput(false);
                    httpConnection.setConnectTimeout(10000);
                    httpConnection.setReadTimeout(10000);
                    httpConnection.setRequestProperty("Connection", "Keep-Alive");
                    httpConnection.setRequestProperty("Charset", "UTF-8");
                    // Asking for an uncompressed body keeps the byte count read in step with
                    // getContentLength, which the percentage is based on.
                    httpConnection.setRequestProperty("Accept-Encoding", "identity");
                    httpConnection.connect();
                    // The value is -1 when the server sends no length; progress then stays at 0
                    // until the end.
                    long length = httpConnection.getContentLength();
                    is = httpConnection.getInputStream();
                    int len;
                    long total = 0;
                    byte[] bs = new byte[1024 * 10];
                    int progress = 0;
                    String dirName = mContext.getCacheDir().getAbsolutePath();
                    // The file name is everything after the last slash, so ".../files/family.apk"
                    // becomes "family.apk"; a file of the same name in the cache is overwritten.
                    String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                    apkFile = new File(dirName, fileName);
                    fileOutputStream = new FileOutputStream(apkFile);
                    while ((len = is.read(bs)) != -1) {
                        total += len;
                        fileOutputStream.write(bs, 0, len);
                        // Long arithmetic avoids overflow: 5,000,000 of 20,000,000 bytes gives
                        // 500,000,000 / 20,000,000 = 25. Only changes are emitted, so there is at
                        // most one event per percent.
                        int p = length > 0 ? (int) (total * 100 / length) : 0;
                        if (p != progress) {
                            emitter.onNext(p);
                        }
                        progress = p;
                    }
                    fileOutputStream.flush();
                    // A file that fails the check is deleted, and the thrown IOException goes to
                    // the catch below and then to onError, so it never reaches the installer.
                    if (!isSignedAsThisApp(apkFile)) {
                        apkFile.delete();
                        throw new IOException("apk package or signature does not match the installed app");
                    }
                    // This opens the system installer; onComplete then only changes the status
                    // text.
                    AppUtils.installApp(apkFile);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Network, file and verification errors all end here; the observer shows the
                    // failure text and the retry button, and retry starts the version check again.
                    emitter.onError(e);
                } finally {
                    // Close errors are only logged, so they cannot replace a result that was
                    // already emitted.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

        });

        //创建观察者
        Observer<Integer> observer=new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer progress) {
                mMaterialProgressBar.setProgress(progress);
                tv_progress.setText("已下载：" + progress + "%");
            }

            @Override
            public void onError(Throwable e) {
                tv_progress.setText("下载失败");
                tvRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                tv_progress.setText("下载完成，安装中");
            }
        };

        // The blocking download runs on a fresh thread, and progress and results are delivered on
        // the main thread where views can be touched.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Returns true only when the archive parses, has at least one signature, declares this app's
     * package name, and has the same set of signatures as the installed app. Comparing HashSets
     * ignores order and collapses duplicates; a missing piece on either side gives false.
     */
    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            // The lookup failing with NameNotFoundException is treated as a mismatch rather than
            // thrown.
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        // Startup goes straight to the version check, and every path from there leads either to
        // toMainActivity or to the retry button.
        check();
    }

    private void toMainActivity() {
        // loginStr is only set by check, so this depends on check having run first; empty means
        // the login screen, otherwise the main screen.
        startActivity(TextUtils.isEmpty(loginStr) ?
                new Intent(this, LoginActivity.class) :
                new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }
}
