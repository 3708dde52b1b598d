/*
 * Drives a verification-code button through Android's CountDownTimer. While the timer counts, the
 * TextView shows the remaining seconds and cannot be clicked, and when it finishes the view shows
 * the send-code text and can be clicked again. onDestroy drops the view and the context and
 * cancels the timer, so any later callback finds a null view and does nothing.
 */
package com.alnorix.family.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.alnorix.family.R;

/**
 * 倒计时工具类
 */

public class TimeCountDown extends CountDownTimer {

    private TextView mTextViewGetCode;
    private Context mContext;

    /**
     *
     * @param millisInFuture 倒计时总时长(毫秒)
     * @param countDownInterval 每次回调间隔(毫秒)
     * @param textViewGetCode 显示TextView
     */
    public TimeCountDown(Context mContext, long millisInFuture, long countDownInterval, TextView textViewGetCode) {
        super(millisInFuture, countDownInterval);
        mTextViewGetCode = textViewGetCode;
        this.mContext = mContext;
    }

    /**
     * 开始倒计时
     */
    public void onStart(){
        this.start();
    }

    /**
     * 倒计时完后释放内存
     */
    public void onDestroy(){
        this.mContext = null;
        this.mTextViewGetCode = null;
        this.cancel();
    }

    /**
     * 恢复"发送验证码"文字并允许点击
     */
    @Override
    public void onFinish() {
        if(mTextViewGetCode!=null){
            mTextViewGetCode.setText(mContext.getString(R.string.send_verify_code));
            mTextViewGetCode.setClickable(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(mTextViewGetCode!=null){
            mTextViewGetCode.setClickable(false);
            // Integer division rounds the remaining time down, e.g. 59500 ms shows "59s".
            mTextViewGetCode.setText(millisUntilFinished / 1000 +"s");
        }
    }
}
