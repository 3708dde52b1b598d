/*
 * Login screen: it prefills the username with the stored mobile value and checks that both input
 * fields are filled before sending credentials. A successful login response is chained with RxJava
 * into a second request that registers the device's push registration ID under the returned token.
 * Only when that second request succeeds does the screen pass the login data to the club-choosing
 * screen and close itself. The first response's data is kept in the loginBean field so it can be
 * used after the second step.
 */
package com.alnorix.family.common.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DataStoreUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.request.LoginBody;
import com.alnorix.family.tools.network.ApiException;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.blankj.utilcode.util.NetworkUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 登录页面
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_forgot_password)
    TextView mTvForgotPwd;

    @BindView(R.id.tv_login)
    TextView mBtnLogin;

    @BindView(R.id.et_input_user_name)
    EditText mEtUserName;

    @BindView(R.id.et_input_user_pwd)
    EditText mEtInputUserPwd;

    @BindView(R.id.iv_login_user_ava)
    CircleImageView mIvLoginUserAva;

    /**
     * Set inside flatMap on the io scheduler and read later in onSuccess on the main thread; it
     * stays null until a login response with code "200" arrives.
     */
    LoginBean loginBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        mIvLoginUserAva.setImageResource(R.mipmap.ic_launcher);
        String mob = DataStoreUtil.getMob(this);
        // When nothing was stored, the username field is left unchanged.
        if (!TextUtils.isEmpty(mob)) {
            mEtUserName.setText(mob);
        }
    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Hands the login data to the club-choosing screen under the "LOGININFO" key, then finishes
     * this activity so that back navigation from there does not return to the login form.
     */
    private void login(LoginBean loginBean) {
        Intent intent = new Intent(LoginActivity.this, ChooseTheClubActivity.class);
        intent.putExtra("LOGININFO", loginBean);
        startActivity(intent);
        finish();
    }

    private void startLogin() {
        String userName = mEtUserName.getText().toString();
        String pwd = mEtInputUserPwd.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.with(this).show(getString(R.string.empty_user_name));
            return;
        }
        // The username is saved as soon as it is non-empty, before the password is checked, so it
        // is kept even when login stops at the empty-password toast.
        DataStoreUtil.saveMob(this, userName);

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.with(this).show(getString(R.string.empty_pwd));
            return;
        }
        LoginBody loginBody = new LoginBody();
        loginBody.setUserLoginNo(userName);
        loginBody.setUserLoginPwd(pwd);
        loginBody.setDeviceId("");
        loginBody.setUserNameTypeCode("00380001");
        // NetworkUtils.getIPAddress(true) asks for the IPv4 form of the device address; the device
        // ID field is sent as an empty string.
        loginBody.setLoginIp(NetworkUtils.getIPAddress(true));
        HttpManager.getApiStoresSingleton().getInterUserLoginInfo(loginBody)
                .flatMap(new Function<MyResult<LoginBean>, ObservableSource<MyResult<String>>>() {
                    @Override
                    public ObservableSource<MyResult<String>> apply(MyResult<LoginBean> loginBean) {
                        if (loginBean.getCode().equals("200")) {
                            LoginActivity.this.loginBean = loginBean.getData();
                            Map<String, Object> params = new HashMap<>();
                            String registrationID = JPushInterface.getRegistrationID(LoginActivity.this);
                            // Before JPush has issued a registration ID, the literal
                            // "NoLoginJPushID" is sent instead, so the deviceId parameter is never
                            // empty.
                            params.put("deviceId",TextUtils.isEmpty(registrationID)?"NoLoginJPushID":registrationID);
                            params.put("opType","1");
                            return HttpManager.getApiStoresSingleton().updateUserRegistrationId(loginBean.getData().getToken(), CommonUtils.map2RequestBody(params));
                        } else {
                            return Observable.error(new ApiException(loginBean.getCode(), loginBean.getMsg()));
                        }
                    }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<String>>(LoginActivity.this) {
                    @Override
                    public void onSuccess(MyResult<String> value) {
                        login(loginBean);
                    }

                    @Override
                    public void onError(MyResult<String> errorValue) {
                    }

                    @Override
                    public void onFail(Throwable thr) {

                    }

                    @Override
                    public void onFinish() {
                    }


                });

    }

    /**
     * The two edit-text ids are wired to this handler too, but their branches do nothing; only
     * forgot-password and login take action.
     */
    @OnClick({R.id.tv_forgot_password, R.id.et_input_user_name, R.id.et_input_user_pwd, R.id.tv_login})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_forgot_password) {//忘记密码
            UIHelper.ToFindPwdActivity(this);
        } else if (id == R.id.et_input_user_name) {
            // 用户名编辑框

        } else if (id == R.id.et_input_user_pwd) {
            // 密码编辑框

        } else if (id == R.id.tv_login) {
            startLogin();

        }

    }


}
