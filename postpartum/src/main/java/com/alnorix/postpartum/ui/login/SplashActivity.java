/*
 * Startup screen that decides where to go next. On the first resume it asks the server for version
 * info, sending the token from the saved passport or an empty token when none is saved; a retry
 * button appears on error or failure. On success an update dialog may be shown first, and then the
 * main screen opens when a passport exists, or the login screen when none does, and this screen
 * finishes. A launch carrying a notification message skips the version check and opens the main
 * screen plus the message detail.
 */
package com.alnorix.postpartum.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.LoginBean;
import com.alnorix.postpartum.models.NewVersionBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.DataTransform;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.dialog.UpdateDialogFragment;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.json.JSONObject;

/**
 * 启动界面
 */
public class SplashActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.bt_retry)
    Button btRetry;

    /**
     * Saved passport JSON read by checkUpdate; the success callbacks use it to choose between main
     * and login.
     */
    private String passport;
    /**
     * Stays true until a version check succeeds, so onResume repeats the check until then.
     */
    private boolean isFirst = true;

    @Override
    public void preInitView() {
    }

    @Override
    public void initView() {

    }

    @Override
    public void fillData() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A notification payload in the launch intent takes priority over the version check on
        // every resume.
        String msg = getIntent().getStringExtra("notifity_message");
        if (msg != null) {
            ToNotificationFace(msg);
        } else {
            if (isFirst) {
                checkUpdate();
            } else {
                // After a successful check, a resume only closes this screen when it was brought
                // to the front of an existing task.
                if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                    finish();
                }
            }
        }
    }

    /**
     * 通知栏消息跳转
     */
    private void ToNotificationFace(String msg) {
        // Navigation runs first and finishes this screen; with no passport saved it goes to login,
        // and the detail screen is still attempted afterwards.
        toMainActivity(DataManager.getInstance().loadPassPort(), 0);
        try {
            JSONObject jsnobject = new JSONObject(msg);
            String title = jsnobject.optString("title");
            String code = jsnobject.optString("code");
            String sysType = jsnobject.optString("sysType");
            String msgType = jsnobject.optString("msgType");
            // optString returns an empty string for a missing key, so parseInt then throws and the
            // catch skips the detail screen; a non-numeric value ends the same way.
            UIHelper.ToNormalMessageDetailForReceiver(this, title, code, Integer.parseInt(msgType), Integer.parseInt(sysType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.bt_retry})
    public void onClick(View v) {
        if (v.getId() == R.id.bt_retry) {
            // The button is hidden before retrying and is shown again only by the error or failure
            // callbacks.
            btRetry.setVisibility(View.GONE);
            checkUpdate();
        }
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        passport = DataManager.getInstance().loadPassPort();
        // A non-empty passport is parsed as LoginBean JSON only to read its token.
        String token = TextUtils.isEmpty(passport) ? "" : DataTransform.getInstance().fromJson(passport, LoginBean.class).getToken();
        HttpManager.getApiRetorfit().checkServiceVersion(token)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<NewVersionBean>>(SplashActivity.this, "") {
                    @Override
                    public void onError(MyResult<NewVersionBean> result) {
                        btRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(MyResult<NewVersionBean> result) {
                        // Set only once an answer came: a check disposed when the screen paused
                        // runs again on resume.
                        isFirst = false;
                        NewVersionBean data = result.getData();
                        // An update is offered only when needUpdate is 1 and a download URL is
                        // present; in that case navigation waits for the dialog's finish callback,
                        // otherwise it happens at once.
                        if (data.getNeedUpdate() == 1 && !TextUtils.isEmpty(data.getDownloadUrl())) {
                            fDialog.showUpdateDialog(data, new UpdateDialogFragment.DialogListener() {
                                @Override
                                public void finish() {
                                    toMainActivity(passport, 1);
                                }
                            });
                        } else {
                            toMainActivity(passport, 1);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        btRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void toMainActivity(String strPassport, int type) {
        // A null or empty passport means no stored login and leads to the login screen; otherwise
        // the main screen gets type, 0 from the notification path and 1 from the version check.
        boolean isLogin = !TextUtils.isEmpty(strPassport);
        if (!isLogin) {
            UIHelper.ToLogin(this);
        } else {
            UIHelper.ToMain(this, type);
        }
        finish();
    }

}
