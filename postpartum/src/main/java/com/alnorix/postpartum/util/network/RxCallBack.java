/*
 * Observer base class for API calls that shows a progress dialog on subscribe and hides it on
 * completion or error. Results with code "200" go to onSuccess; other codes toast the server
 * message or a generic busy message and go to onError(T), and "401" also logs the user out. Stream
 * errors are mapped to a toast by exception type before onFail runs; onFinish runs only on
 * completion.
 */
package com.alnorix.postpartum.util.network;

import android.content.Context;
import android.text.TextUtils;

import com.alnorix.postpartum.BaseApplication;
import com.alnorix.postpartum.R;
import com.alnorix.postpartum.util.dialog.NormalDialogManager;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class RxCallBack<T extends MyResult> implements Observer<T> {

    private boolean isNeedProgressDialog = true; // 判断是否需要Dialog
    private NormalDialogManager mDialog = null;
    private Context mContext;
    private CharSequence mTitle;
    private CharSequence mMessage;

    /**
     * An empty title stays null and an empty message falls back to the loading string; the dialog
     * manager is always created because toasts go through it even when no dialog is shown.
     */
    private RxCallBack(Context context, CharSequence title,CharSequence msg, boolean isNeedProgressDialog) {
        mContext = context;
        if (!TextUtils.isEmpty(title)) mTitle = title;
        if(!TextUtils.isEmpty(msg)){
            mMessage = msg;
        }else {
            mMessage = context.getString(R.string.loading);
        }
        this.isNeedProgressDialog = isNeedProgressDialog;
        mDialog = new NormalDialogManager(context);
    }

    public RxCallBack(Context context) {
        this(context, true);
    }

    public RxCallBack(Context context, boolean isNeedProgressDialog) {
        this(context, null,null, isNeedProgressDialog);
    }
    public RxCallBack(Context context, CharSequence title) {
        this(context, title, null, true);
    }
    public RxCallBack(Context context, CharSequence title,CharSequence msg) {
        this(context, title, msg, true);
    }
    /**
     * 显示Dialog
     */
    private void showProgressDialog() {
        if (isNeedProgressDialog) mDialog.showMaterialDialog(mTitle, mMessage);
    }

    /**
     * 关闭Dialog
     */
    private void dismissProgressDialog() {
        if (isNeedProgressDialog) mDialog.dismissMaterialDialog();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        showProgressDialog();
    }

    /**
     * Exceptions from dismissing the dialog or from onFinish are caught and printed here.
     */
    @Override
    public void onComplete() {
        try{
            dismissProgressDialog();
            onFinish();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * 请求返回成功后处理
     */
    public abstract void onSuccess(T t);

    /**
     * 请求完成后执行
     */
    public abstract void onFinish();

    /**
     * 请求返回失败
     */
    public abstract void onFail(Throwable e);

    public abstract void onError(T t);

    @Override
    public void onError(@NonNull Throwable e) {
        // 关闭对话框
        dismissProgressDialog();
        // 无法连接到服务器
        if (e instanceof SocketTimeoutException || e instanceof ConnectException ||
                e instanceof UnknownHostException) {
            mDialog.toast("无法连接到网络 请稍候再试");
        }else if (e instanceof JsonSyntaxException){
            mDialog.toast("格式转换出错");
        } else  if(e instanceof HttpException){
            mDialog.toast("服务繁忙 请稍候再试");
        }
        else  if (e instanceof NullPointerException){
            // 空指针不提示
        }
        else if(e instanceof ApiException){
            mDialog.toast(e.getMessage());
        }
        else {
            mDialog.toast("服务繁忙 请稍候再试");
        }
        // onFail runs for every error, including NullPointerException, which shows no toast.
        onFail(e);
    }

    @Override
    public void onNext(@NonNull T t) {
        // Only the exact string "200" counts as success; a null code goes to the failure branch.
        if("200".equals(t.getCode())){
            onSuccess(t);
        }else{
            if(!TextUtils.isEmpty(t.getMsg())){
                // Messages longer than 100 characters are replaced by the generic busy toast
                // rather than shown.
                if(t.getMsg().length()>100){
                    mDialog.toast("服务繁忙 请稍候再试");
                    onError(t);
                }else {
                    // For "401", onError(T) runs before the toast, and the logout through
                    // BaseApplication uses the stored context.
                    if("401".equals(t.getCode())){
                        //被踢了
                        onError(t);
                        mDialog.toast(t.getMsg());
                        BaseApplication.getInstance().logout(mContext);
                    }else {
                        mDialog.toast(t.getMsg());
                        onError(t);
                    }
                }

            }else {
                mDialog.toast("服务繁忙 请稍候再试");
                onError(t);
            }

        }

    }

}
