/*
 * Login screen: on start it fills the user-name field from the last saved login and, until the
 * privacy policy is recorded as read, shows a consent dialog that cannot be dismissed without a
 * choice and whose cancel button closes the screen. Pressing login runs the checks on both fields,
 * then sends name, password, device token, user type and IP to the login API. On success the
 * returned bean and token are saved through DataManager, the club-choosing screen opens and this
 * screen finishes. A config row, hidden by fillData, lets a server URL be picked from
 * HttpManager's list.
 */
package com.alnorix.postpartum.ui.login;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.LoginBean;
import com.alnorix.postpartum.models.request.LoginBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.dialog.ListItemDialog;
import com.alnorix.postpartum.util.dialog.TopWindowDialog;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.blankj.utilcode.util.NetworkUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_forgot_pwd)
    TextView tvForgotPwd;
    @BindView(R.id.ll_config)
    LinearLayout llConfig;
    @BindView(R.id.tv_url_name)
    TextView tvUrlName;

    /**
     * Consent dialog, assigned in showPrivacyPlicyDialog; its button listeners read it, and they
     * can only fire after show() has assigned it.
     */
    private AlertDialog dialog;

    @Override
    public void preInitView() {
    }

    @Override
    public void initView() {
        // A null bean means no earlier login was saved, so the name field stays empty.
        LoginBean bean = DataManager.getInstance().loadTempLoginBean();//读取上次登陆信息
        if (bean != null) {
            etName.setText(bean.getMobNum());
        }
        // The flag is set only by the dialog's agree button, so the dialog reappears on every
        // start until the user agrees.
        if (!DataManager.getInstance().isReadPrivacyPolicy()) {
            showPrivacyPlicyDialog();
        }
    }

    @Override
    public void fillData() {
        // Keeps the server-config row hidden, so its branch in onClick cannot be reached from the
        // screen while the row stays gone.
        llConfig.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    @OnClick({R.id.bt_login, R.id.tv_forgot_pwd, R.id.ll_config})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // Login goes through registerPush, which runs the field checks before any request
                // is sent.
                registerPush();
                break;
            case R.id.tv_forgot_pwd:
                UIHelper.ToForgotPwd(this);
                break;
            case R.id.ll_config:
                // Picking an entry switches HttpManager to that URL, then shows the new key both
                // in tvUrlName and in the top window dialog so the two labels stay in step.
                fDialog.showListItemDialog(HttpManager.getConfigUrls(), new ListItemDialog.DialogListener() {
                    @Override
                    public void onItemClick(View v, String value, int postion) {
                        fDialog.dismissListItemDialog();
                        HttpManager.resetUrl(value);
                        tvUrlName.setText(HttpManager.getUrlKey());
                        TopWindowDialog.getInstance(LoginActivity.this).updateData(HttpManager.getUrlKey());
                    }

                    @Override
                    public void close() {
                    }
                });
                break;
        }
    }

    /**
     * 登陆检查
     */
    private boolean checkLoginSuccess() {
        // The name checker is added before the password checker, so the name is checked first; the
        // boolean from checkClear decides whether login goes ahead.
        return new CheckChain()
                .add(CheckerFactory.buildNullChecker(etName, R.string.empty_user_name))
                .add(CheckerFactory.buildNullChecker(etPassword, R.string.empty_pwd))
                .checkClear();
    }

    /**
     * 校验输入后登录
     */
    private void registerPush() {
        if (!checkLoginSuccess()) {
            return;
        }
        login();
    }

    @SuppressLint("AutoDispose")
    private void login() {
        String loginName = etName.getText().toString();
        String pwd = etPassword.getText().toString();
        // The name is saved before the request, so it stays stored even when the login then fails.
        DataManager.getInstance().saveLoginName(loginName);
        LoginBody body = new LoginBody();
        body.setUserLoginNo(loginName);
        body.setUserLoginPwd(pwd);
        // The device id sent is the stored XG token from DataManager, and the IP is read through
        // NetworkUtils with IPv4 requested.
        body.setDeviceId(DataManager.getInstance().loadXGToken());
        body.setUserNameTypeCode(USER_TYPE_001);
        body.setLoginIp(NetworkUtils.getIPAddress(true));
        HttpManager.getApiRetorfit().getInterUserLoginInfo(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<LoginBean>>(this) {
                    @Override
                    public void onError(MyResult<LoginBean> result) {
                    }

                    @Override
                    public void onSuccess(MyResult<LoginBean> result) {
                        // The bean is saved before the token is read from it; the club screen is
                        // opened before this one finishes, so back navigation does not return to
                        // login.
                        DataManager.getInstance().saveTempLoginBean(result.getData());
                        DataManager.getInstance().saveToken(result.getData().getToken());
                        UIHelper.ToChooseTheClub(LoginActivity.this);
                        LoginActivity.this.finish();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 显示隐私政策弹框
     */
    private void showPrivacyPlicyDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_policy, null);

        String strContent = "感谢您使用我们的APP！为帮助您安全使用产品和服务，在您同意并授权的基础上，我们可能会收集您的联系信息、位置信息、设备信息等，请您在使用前务必仔细阅读并透彻理解《悦母婴隐私政策》。";
        // The clickable range uses fixed character offsets 80 to 89 (end exclusive) into
        // strContent, so any edit to the text before or inside that range must move these numbers
        // with it.
        SpannableStringBuilder styledSpanner = new SpannableStringBuilder(strContent);

        //设置点击事件
        styledSpanner.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UIHelper.ToWebView(LoginActivity.this, "悦母婴隐私政策", "https://www.policyhost.example/PrivacyPolicy.htm", "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //重新给textView的显示画笔做设置,主要是为了去除文本的下划线
                ds.setColor(getResources().getColor(R.color.privacy_policy_agree));
                ds.setUnderlineText(false);
            }
        }, 80, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvContent = inflate.findViewById(R.id.tv_content);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan; the
        // transparent highlight stops the tapped link from being painted with a background.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(styledSpanner);
        tvContent.setHighlightColor(Color.parseColor("#00000000"));

        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvSure = inflate.findViewById(R.id.tv_agree);

        // Cancel closes the dialog and the whole login screen without recording consent, so the
        // next start shows the dialog again.
        tvCancel.setOnClickListener(v -> {
            if (null != dialog) {
                dialog.dismiss();
                LoginActivity.this.finish();
            }
        });
        tvSure.setOnClickListener(v -> {
            if (null != dialog) {
                dialog.dismiss();
            }
            // Consent is stored only here, and this is the flag initView checks.
            DataManager.getInstance().readPrivacyPolicy();
        });

        //设置自定义内容
        builder.setView(inflate);
        // Not cancelable, so back or an outside tap cannot skip the choice.
        builder.setCancelable(false);
        dialog = builder.show();
        //修改弹窗的大小
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width uses integer division before multiplying: a 1080-pixel screen gives 1080 / 6 =
        // 180, times 5 = 900 pixels, while the height wraps the content; setLayout runs after
        // show() so the window exists.
        dialog.getWindow().setLayout(dm.widthPixels / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
