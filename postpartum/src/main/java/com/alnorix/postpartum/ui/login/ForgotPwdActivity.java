/*
 * Resets a password in two requests. requestVerifyCode checks the mobile number, locks the send
 * button behind a countdown and asks the server to send an SMS code. resetPassword checks that
 * number, code and new password are filled in and posts all three. The countdown lives in timer:
 * startWaiting creates it, and stopWaiting and onDestroy cancel and clear it, with stopWaiting
 * also restoring the send button. A successful reset shows a toast and closes the screen; a failed
 * one leaves the entries for another try.
 */
package com.alnorix.postpartum.ui.login;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.LoginBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resets a forgotten password: the mobile number gets a verification code by SMS, and the code
 * with a new password resets the password. The send button waits 60 s before it can send again.
 */
public class ForgotPwdActivity extends BaseActivity {

    /**
     * 60 × 1000 = 60000 ms; with the 1000 ms tick in startWaiting, onTick shows whole seconds, so
     * 59500 ms left reads as 59.
     */
    private static final long WAIT_MILLIS = 60 * 1000;

    private EditText etMobile;
    private EditText etVerifyCode;
    private EditText etNewPwd;
    private TextView tvSendVerifyCode;
    private TextView tvShowPwd;
    /**
     * Starts false, so the first tap switches the new password to plain text and each later tap
     * flips it back.
     */
    private boolean showPwd;
    /**
     * Non-null only while a countdown runs; it is cleared after every cancel.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayout() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    protected void preInitView() {
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.find_pwd);
        etMobile = findViewById(R.id.et_input_user_mobile);
        etVerifyCode = findViewById(R.id.et_input_verify_code);
        etNewPwd = findViewById(R.id.et_input_new_pwd);
        tvSendVerifyCode = findViewById(R.id.tv_send_verify_code);
        tvShowPwd = findViewById(R.id.tv_show_pwd);
        tvSendVerifyCode.setOnClickListener(v -> requestVerifyCode());
        tvShowPwd.setOnClickListener(v -> togglePassword());
        findViewById(R.id.tv_reset_pwd).setOnClickListener(v -> resetPassword());
    }

    @Override
    protected void fillData() {
        // The number of the last login is offered.
        LoginBean bean = DataManager.getInstance().loadTempLoginBean();
        // The field is filled only when a non-empty number is stored; otherwise it stays as the
        // layout left it.
        if (bean != null && !TextUtils.isEmpty(bean.getMobNum())) {
            etMobile.setText(bean.getMobNum());
        }
    }

    private void togglePassword() {
        showPwd = !showPwd;
        etNewPwd.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        tvShowPwd.setText(showPwd ? R.string.hide_pwd : R.string.show_pwd);
        // Moves the cursor back to the end of the text after the display change.
        etNewPwd.setSelection(etNewPwd.getText().length());
    }

    @SuppressLint("AutoDispose")
    private void requestVerifyCode() {
        boolean ok = new CheckChain()
                .add(CheckerFactory.buildNullChecker(etMobile, R.string.please_input_phone))
                .add(CheckerFactory.buildNotPhoneChecker(etMobile, R.string.please_input_correct_phone))
                .checkClear();
        // When a check fails, neither the countdown nor the request starts.
        if (!ok) {
            return;
        }
        // The countdown starts before the request, so the button stays locked during the call;
        // onError and onFail unlock it at once, while success keeps the wait running.
        startWaiting();
        JSONObject jo = new JSONObject();
        try {
            // The number is trimmed here and in resetPassword, so both requests send the same
            // value.
            jo.put("mobNum", etMobile.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().smsVfyPushInterUser(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.verify_code_send_to_mobile);
                    }

                    @Override
                    public void onError(MyResult<String> result) {
                        stopWaiting();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        stopWaiting();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void resetPassword() {
        boolean ok = new CheckChain()
                .add(CheckerFactory.buildNullChecker(etMobile, R.string.please_input_phone))
                .add(CheckerFactory.buildNullChecker(etVerifyCode, R.string.verify_code_not_empty))
                .add(CheckerFactory.buildNullChecker(etNewPwd, R.string.empty_pwd))
                .checkClear();
        // Only emptiness is checked here, not the phone format that requestVerifyCode checks.
        if (!ok) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("mobNum", etMobile.getText().toString().trim());
            // The password is sent untrimmed, unlike the number and code, so any spaces around it
            // are kept.
            jo.put("password", etNewPwd.getText().toString());
            jo.put("verifyCode", etVerifyCode.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().resetInterUserPwd(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.pwd_reset_successed);
                        // Closing the screen happens only on success; error and failure callbacks
                        // do nothing, leaving the fields filled.
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void startWaiting() {
        tvSendVerifyCode.setEnabled(false);
        // Each call replaces timer; the button is disabled first, so a tap cannot start a second
        // countdown while one runs.
        timer = new CountDownTimer(WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendVerifyCode.setText(String.format(getString(R.string.format_resend_after), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the time runs out, stopWaiting also cancels and clears timer and restores
                // the button label.
                stopWaiting();
            }
        }.start();
    }

    private void stopWaiting() {
        // The null check lets stopWaiting run safely from onError or onFail even after the
        // countdown already ended and cleared timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        tvSendVerifyCode.setEnabled(true);
        tvSendVerifyCode.setText(R.string.send_verify_code);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onTick and onFinish from updating views after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
