/*
 * Shows the signed-in user's profile summary and cache size, and offers navigation to other
 * screens, cache clearing and logout. Each time the fragment resumes or is shown again it reloads
 * the stored profile and starts a background thread to measure the cache. The result comes back
 * through PersonalHandler, which updates the label. Clearing runs on another thread and, when it
 * finishes, posts a message that starts a new measurement. Logout first sends the device token and
 * an operation type to the server and ends the session only if that call succeeds.
 */
package com.alnorix.postpartum.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.BaseApplication;
import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.PersonalInfo;
import com.alnorix.postpartum.ui.base.BaseFragment;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.FileManager;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.lang.ref.WeakReference;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_exit_login)
    RelativeLayout rlExitLogin;
    @BindView(R.id.rl_my_work)
    RelativeLayout rlMyWork;
    @BindView(R.id.rl_my_contacts)
    RelativeLayout rlMyContract;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.rl_about_application)
    RelativeLayout rlAboutApplication;
    private PersonalHandler handler;

    @Override
    public void preInitView() {
        // The handler is created here, before any refresh can post to it.
        handler = new PersonalHandler(this);
    }

    @Override
    public void initView() {
        // Hides the title bar's left button and sets the title.
        rlLeft.setVisibility(View.GONE);
        tvTitle.setText(R.string.personal_center);
    }

    /**
     * Reads the stored profile rather than fetching it, then starts a fresh cache measurement.
     */
    private void fresh() {
        PersonalInfo personalInfo = DataManager.getInstance().loadPersonalInfo();
        ImageUtil.load(getContext(), personalInfo.getUserAvtr(), civ);
        tvName.setText(personalInfo.getUserLastName());
        tvJob.setText(personalInfo.getUserSign());
        calcCache();
    }

    private void calcCache() {
        // Shows a placeholder while measuring, and the measuring runs off the calling thread. The
        // size is boxed into message.obj as a Long, which handleMessage unboxes.
        tvCache.setText("检测中");
        new Thread(() -> {
            long size = FileManager.getInstance().calcCache(getContext());
            Message message = handler.obtainMessage();
            message.what = PersonalHandler.CLAC_CACHE;
            message.obj = size;

            handler.sendMessage(message);
        }).start();
    }

    private void clearCache() {
        // After confirmation it shows a placeholder, clears on a background thread, and then
        // signals the handler, which measures again.
        dialog.showPromptDialog("是否清除缓存", "清除", "取消", (dialog, which) -> {
            tvCache.setText("清除中");
            new Thread(() -> {
                FileManager.getInstance().clearCache(getContext());
                handler.sendEmptyMessage(PersonalHandler.CLEAR_CACHE);
            }).start();
        }, null);
    }

    @Override
    @OnClick({R.id.rl_base_info, R.id.rl_my_work, R.id.rl_my_contacts, R.id.rl_clear_cache, R.id.rl_about_application, R.id.rl_exit_login})
    public void onClick(View v) {
        // Four rows open other screens; cache clearing and logout each ask for confirmation first.
        switch (v.getId()) {
            case R.id.rl_base_info:
                UIHelper.ToPersonalInfo(getContext());
                break;
            case R.id.rl_my_work:
                UIHelper.ToWork(getContext());
                break;
            case R.id.rl_my_contacts:
                UIHelper.ToContacts(getContext());
                break;
            case R.id.rl_clear_cache:
                clearCache();
                break;
            case R.id.rl_about_application:
                UIHelper.ToAbout(getContext());
                break;
            case R.id.rl_exit_login:
                logout();
                break;
            default:
                break;
        }
    }

    private void logout() {
        dialog.showPromptDialog("是否退出登录", "确定", "取消", (dialogInterface, i) -> requestLogout(), null);
    }

    /**
     * Sends the stored device token with opType "2". Only success logs the user out; errors and
     * failures are ignored, so the user stays signed in.
     */
    @SuppressLint("AutoDispose")
    private void requestLogout() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("deviceId", DataManager.getInstance().loadXGToken());
            jo.put("opType", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().updateUserRegistrationId(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(getActivity()) {
                    @Override
                    public void onSuccess(MyResult<String> myResult) {
                        BaseApplication.getInstance().logout(getActivity());
                    }

                    @Override
                    public void onError(MyResult<String> myResult) {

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
     * Reloads on every resume so edits made on other screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        fresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            fresh();
        }

    }

    @Override
    public void fillData() {

    }

    /**
     * Static, and holds the fragment only weakly, so a pending message does not keep a destroyed
     * fragment in memory.
     */
    private static class PersonalHandler extends Handler {
        public static final int CLAC_CACHE = 1;
        public static final int CLEAR_CACHE = 2;
        private WeakReference<PersonalFragment> reference;

        public PersonalHandler(PersonalFragment context) {
            this.reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PersonalFragment personalFragment = reference.get();
            // If the fragment has already been collected, the message is dropped.
            if (reference.get() != null) {
                switch (msg.what) {
                    case CLAC_CACHE:
                        String formatFileSize = FileManager.getInstance().formatFileSize((long) msg.obj);
                        personalFragment.tvCache.setText(formatFileSize);
                        break;
                    case CLEAR_CACHE:
                        // After clearing, measures again so the label shows the new size.
                        personalFragment.calcCache();
                        break;
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_personal;
    }


}
