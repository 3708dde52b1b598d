/*
 * Base Observer for requests that return a MyResult. It shows a progress dialog on subscribe,
 * sends each result to onSuccess or onError(T) depending on its code, turns stream errors into a
 * toast followed by onFail, and on completion hides the dialog and calls onFinish. The dialog is
 * driven by messages posted to a ProgressDialogHandler, so show and dismiss run in order on the
 * handler's thread. Subclasses supply the four abstract callbacks.
 */
package com.alnorix.family.tools.network;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alnorix.family.common.main.LoginActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class RxCallBack<T extends MyResult> implements Observer<T> {
    private Context mContext;
    private ProgressDialogHandler mHandler;

    /**
     * Defaults to true; only the boolean constructor can turn the dialog off.
     */
    private boolean isNeedProgressDialog = true;
    private CharSequence mTitle;           //标题
    private CharSequence mMessage;       //内容

    /**
     * An empty title leaves mTitle null, and the handler then shows no title.
     */
    public RxCallBack(Context context, CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            this.mTitle = title;
        }
        this.mContext = context;
        mHandler = new ProgressDialogHandler(mContext, mTitle);
    }

    public RxCallBack(Context context, CharSequence title, CharSequence message) {
        if (!TextUtils.isEmpty(title)) {
            this.mTitle = title;
        }
        if (!TextUtils.isEmpty(message)) {
            this.mMessage = message;
        }

        this.mContext = context;
        mHandler = new ProgressDialogHandler(mContext, mTitle, mMessage);
    }

    /**
     * This constructor passes no title or message, so the handler's defaults apply.
     */
    public RxCallBack(Context context,boolean isNeedProgressDialog) {
        this.mContext = context;
        this.isNeedProgressDialog = isNeedProgressDialog;
        mHandler = new ProgressDialogHandler(mContext);
    }

    public RxCallBack(Context context) {
        this(context,true);
    }

    private void showProgressDialog() {
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    /**
     * Nulling the handler makes any later dismiss or show call post nothing, so at most one
     * DISMISS is sent per callback.
     */
    private void dismissProgressDialog() {
        if (mHandler != null) {
            mHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mHandler = null;
        }
    }


    /**
     * 请求成功
     *
     * @param response 服务器返回的数据
     */
    public abstract void onSuccess(T response);

    /**
     * 网络错误或数据解析错误
     *
     * @param t 错误信息
     */
    public abstract void onFail(Throwable t);

    /**
     * 响应码不为200时调用
     *
     * @param t 错误信息
     */
    public abstract void onError(T t);

    /**
     * 请求完成时调用
     */
    public abstract void onFinish();

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (isNeedProgressDialog) {
            showProgressDialog();
        }
    }

    @Override
    public void onComplete() {
        // The dialog is hidden before onFinish. onFinish runs only on this path, never after
        // onError.
        dismissProgressDialog();
        onFinish();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        dismissProgressDialog();
        // Timeouts and refused connections share the network-unavailable toast. HttpException and
        // unknown types share the busy toast.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            Toast.makeText(mContext, "无法连接到网络 请稍候再试", Toast.LENGTH_LONG).show();
        } else if (e instanceof JsonSyntaxException) {
            Toast.makeText(mContext, "格式转换出错", Toast.LENGTH_LONG).show();
        } else if (e instanceof HttpException) {
            Toast.makeText(mContext, "系统繁忙 请稍候再试", Toast.LENGTH_LONG).show();
        }else if(e instanceof NullPointerException){
            // 空指针异常不提示
        } else {
            // An ApiException shows its own message text instead of a fixed one.
            if (e instanceof ApiException) {
                Toast.makeText(mContext,(e).getMessage(),Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(mContext, "系统繁忙 请稍候再试", Toast.LENGTH_LONG).show();
            }
        }
        // onFail runs for every error after any toast, including the NullPointerException case,
        // which shows no toast.
        onFail(e);
    }

    @Override
    public void onNext(@NonNull T result) {
        // The code is compared as the string "200". onNext never touches the dialog; it is
        // dismissed only in onComplete or onError.
        if ("200".equals(result.getCode())) {
            onSuccess(result);
        } else {
            // Messages over 50 characters are replaced by the generic busy toast, and in that
            // branch even a 401 does not redirect. For example, code "401" with a 60-character
            // message gives only the toast and onError.
            if(result.getMsg().length() > 50){
                Toast.makeText(mContext, "系统繁忙 请稍候再试", Toast.LENGTH_LONG).show();
                onError(result);
            }else{
                if ("401".equals(result.getCode())) {
                    Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_LONG).show();
                    // Clears every value in the default SPUtils store, including the login JSON
                    // that MySPUtils reads.
                    SPUtils.getInstance().clear();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // NEW_TASK allows starting from a non-Activity context, and CLEAR_TASK removes
                    // the existing back stack so the login screen is left alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                    onError(result);
                }else{
                    Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_LONG).show();
                    onError(result);
                }
            }
        }
    }
}
