/*
 * Resets a forgotten password in two steps. First the user requests a verification code for a
 * mobile number, then submits the number, a new password and that code. Each step checks its
 * inputs locally, sends a request through ClientApi and reports the outcome with toasts from
 * UIDataListener callbacks. A TimeCountDown is built in initViews, started on each code request
 * and released in onDestroy. The saved mobile number, if any, is prefilled, and the new password
 * can be switched between masked and plain text.
 */
package com.alnorix.family.common.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.utils.DataStoreUtil;
import com.alnorix.family.common.utils.TimeCountDown;
import com.alnorix.family.common.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgotPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_input_user_mobile)
    EditText mEtInputUserMobile;

    @BindView(R.id.tv_send_verify_code)
    TextView mTvSendCode;

    @BindView(R.id.et_input_verify_code)
    EditText mEtInputCode;

    @BindView(R.id.iv_clear_code)
    ImageView mIvClearCode;


    @BindView(R.id.et_input_new_pwd)
    EditText mEtInputNewPwd;

    @BindView(R.id.iv_show_pwd)//显示|隐藏密码
    ImageView mIvShowPwd;

    @BindView(R.id.tv_reset_pwd)
    TextView mTvResetPwd;

    /**
     * Whether the new password is shown as plain text. It starts false (hidden) and is flipped by
     * the show-password icon.
     */
    private boolean isshow;

    /**
     * Built in initViews and set to null in onDestroy, so the code-request path relies on it
     * existing between those two calls.
     */
    private TimeCountDown mTimeCountDown = null;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.find_pwd));

        //初始化获取验证码
        int theInteval = 60*1000 + 1000;
        mTimeCountDown = new TimeCountDown(this, theInteval, 1000, mTvSendCode);
        //初始化默认手机号码
        String mob = DataStoreUtil.getMob(this);
        if(!TextUtils.isEmpty(mob)){
            mEtInputUserMobile.setText(mob);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the countdown once and drops the reference, so a second destroy does nothing.
        if(mTimeCountDown != null){
            mTimeCountDown.onDestroy();
            mTimeCountDown = null;
        }
    }

    @Override
    public void onInputClear(View v) {
        super.onInputClear(v);
    }


    /**
     * Only emptiness is checked. TextUtils.isEmpty looks at length alone, so any non-empty text,
     * even a single space, is sent as the mobile number and still starts the countdown.
     */
    private void requestMobileVerifyCode(){
        String userMobile = mEtInputUserMobile.getText().toString();
        if(TextUtils.isEmpty(userMobile)){
            ToastUtils.with(this).show(getString(R.string.mobile_not_empty));
            return;
        }

        // The countdown starts as soon as the request is sent, not when it succeeds.
        mTimeCountDown.start();

        ClientApi.getMobileVerifyCode(this, userMobile, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if(checkDataVerify(response)){//验证成功
                    ToastUtils.with(ForgotPwdActivity.this).show(getString(R.string.verify_code_send_to_mobile));
                }else{
                    // No toast once the activity is finishing, because the response can arrive
                    // after the user has left.
                    if (!ForgotPwdActivity.this.isFinishing()) {
                        // A failure whose message comes back empty shows no toast at all.
                        String msg = getFailedMsg(response);
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.with(ForgotPwdActivity.this).show(msg);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String response) {
                // The error text passed in is not shown. A fixed message appears instead, unlike
                // the reset request, which shows the text itself.
                if (!ForgotPwdActivity.this.isFinishing()) {
                    ToastUtils.with(ForgotPwdActivity.this).show(getString(R.string.verify_code_get_failed));
                }
            }
        });

    }

    /**
     * 重置密码
     */
    private void resetInterUserPwd(){
        // The fields are read as typed, with no trimming, so the same length-only checks as the
        // code request apply to all three values.
        String userMobile = mEtInputUserMobile.getText().toString();
        String pwd = mEtInputNewPwd.getText().toString();
        String verifyCode = mEtInputCode.getText().toString();
        // Checks run in the order mobile, password, code, and only the first empty field is
        // reported.
        if(TextUtils.isEmpty(userMobile)){
            ToastUtils.with(this).show(getString(R.string.mobile_not_empty));
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            ToastUtils.with(this).show(getString(R.string.empty_pwd));
            return;
        }
        if(TextUtils.isEmpty(verifyCode)){
            ToastUtils.with(this).show(getString(R.string.verify_code_not_empty));
            return;
        }

        // The mobile number, new password and code travel in one request. Locally the code is only
        // required to be non-empty, and it does not have to come from a code request made on this
        // screen.
        ClientApi.resetInterUserPwd(this, userMobile, pwd, verifyCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // Only a verified response closes the screen. A failed check or a network error
                // leaves it open and shows a message.
                if(checkDataVerify(response)){//验证成功
                    ToastUtils.with(ForgotPwdActivity.this).show(getString(R.string.pwd_reset_successed));
                    ForgotPwdActivity.this.finish();
                }else{
                    if (!ForgotPwdActivity.this.isFinishing()) {
                        String msg = getFailedMsg(response);
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.with(ForgotPwdActivity.this).show(msg);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String response) {
                // The error text is shown exactly as received, and only when it is non-empty.
                if (!ForgotPwdActivity.this.isFinishing() && !TextUtils.isEmpty(response)) {
                    ToastUtils.with(ForgotPwdActivity.this).show(response);
                }
            }
        });

    }

    @Override
    @OnClick({R.id.tv_send_verify_code, R.id.tv_reset_pwd, R.id.iv_clear_code, R.id.iv_show_pwd})
    public void onClick(View view) {
        // Each id listed in the OnClick annotation has its own case. Any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.tv_send_verify_code:
                requestMobileVerifyCode();
                break;

            case R.id.iv_clear_code:
                //清除验证码
                mEtInputCode.setText(null);
                break;

            case R.id.iv_show_pwd:
                // The flag flips before the branch. The first tap (false to true) shows plain text
                // with the ic_yincang icon, and the second tap masks the password again with
                // ic_xianshi.
                isshow = !isshow;
                if(isshow){
                    // HideReturnsTransformationMethod shows the password as plain text.
                    // PasswordTransformationMethod masks it again.
                    mEtInputNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvShowPwd.setImageResource(R.mipmap.ic_yincang);
                }else {
                    mEtInputNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvShowPwd.setImageResource(R.mipmap.ic_xianshi);
                }
                // Puts the cursor back at the end of the text after the display mode changes.
                mEtInputNewPwd.setSelection(mEtInputNewPwd.getText().length());
                break;

            case R.id.tv_reset_pwd:
                resetInterUserPwd();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }
}
