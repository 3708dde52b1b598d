/*
 * Shows the signed-in user's profile, the app's cache size, and a menu of actions. The profile
 * comes from a server request on every resume and is also saved to preferences. The cache size is
 * measured on a background thread in initView and handed to onHandleMessage through mHandler.
 * Clearing the cache is delegated to CoreService, and the page learns it has finished only when an
 * action.clear.cache.finish broadcast reaches Receivers, which is registered in initView and
 * unregistered in onDestroy. Logout first reports the push registration id to the server, and only
 * on success clears local session state and asks the host activity to return to login.
 */
package com.alnorix.family.fetures.userzone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.service.CoreService;
import com.alnorix.family.common.service.RecorderService;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.DataStoreUtil;
import com.alnorix.family.common.utils.FileManager;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.userzone.activity.PersonalInfoActivity;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人页面
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These fields are bound by PersonalFragment_ViewBinding from the layout given by
     * getResourceId and set to null again on unbind, so use them only while the view exists.
     */
    @BindView(R.id.ll_personal_info)
    LinearLayout ll_personal_info;
    @BindView(R.id.ll_about)
    LinearLayout ll_about;
    @BindView(R.id.ll_my_job)
    LinearLayout mLayoutMyJob;
    @BindView(R.id.ll_clear_cache)
    LinearLayout mLayoutClearCache;
    @BindView(R.id.tv_cache)
    TextView mTvCache;

    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_user_sign)
    TextView mTvSign;
    @BindView(R.id.iv_user_ava)
    CircleImageView mIvAva;
    /**
     * Null means no receiver is registered; registerReceivers and unregisterReceivers both rely on
     * this to avoid registering twice or unregistering once too often.
     */
    private Receivers mReceivers = null;

    @Override
    public void initView(View view) {
        // A repeated initView call while mReceivers is already set registers nothing new.
        registerReceivers();
        checkAppCache();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is requested again on every resume, so changes made in PersonalInfoActivity
        // appear when the user comes back.
        setUserInfoView();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host context does not implement IFragment, this cast throws ClassCastException;
        // logout's killToLogin call depends on this reference.
        iFragment= (IFragment) context;
    }

    private void setUserInfoView() {

        // The request uses the first subsidiary in the login info's list, so that list must not be
        // empty. The network call runs on io, the callbacks run on the main thread, and
        // AutoDispose drops the subscription when the fragment's lifecycle ends.
        HttpManager.getApiStoresSingleton().
                getInterUserMainInfo(
                        MySPUtils.getLoginInfo().getToken()
                        , new OnlySubsyCodeBody(
                                MySPUtils.getLoginInfo().getSubsyInfoList().get(0)
                                        .getSubsyCode()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<MyResult<PersonalInfo>>autoDisposable(AndroidLifecycleScopeProvider.from(PersonalFragment.this)))
                .subscribe(new RxCallBack<MyResult<PersonalInfo>>(getContext(),false) {
                    @Override
                    public void onSuccess(MyResult<PersonalInfo> data) {
                        // The whole profile is stored as JSON under SP_PERSONALINFO before the
                        // views are filled in.
                        SPUtils.getInstance().put("SP_PERSONALINFO",new Gson().toJson(data.getData()));
                        mTvPost.setText(data.getData().getRollName());
                        mTvName.setText(data.getData().getUserFullName());
                        mTvSign.setText(data.getData().getUserSign());
                        ImageLoader.load(mActivity,
                                data.getData().getUserAvtr(),mIvAva,R.mipmap.ic_dft_ava);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(MyResult<PersonalInfo> data) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });

    }

    @Override
    protected void onHandleMessage(Message message) {
        super.onHandleMessage(message);
        switch (message.what) {
            // Sent by checkAppCache. arg1 holds the size from FileManager.GetDirSize.
            case MESSAGE_CHECK_CACHE_FINISH:
                CommonUtil.Log('i', "PersonalFragment,check cache finished");
                String size = FileManager.FormetFileSize(message.arg1);
                mTvCache.setText(this.getString(R.string.cache_used, size));
                break;
            case MESSAGE_CLEAR_CACHE_FINISH: {
                // Writes a formatted size of zero directly instead of rescanning the cache
                // directory after it has been cleared.
                mTvCache.setText(this.getString(R.string.cache_used, FileManager.FormetFileSize(0)));
                ToastUtils.with(mActivity).show(this.getString(R.string.cache_clear_finish));
            }
            break;

        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that has no data intent is ignored, even when its code matches.
        if (data == null) {
            return;
        }
        // Tests the result code, not the request code. The same code is also the request code used
        // to start PersonalInfoActivity.
        if (resultCode == KEY_PERSONAL_BACK_TO_UPDATE) {
            // Only the avatar is reloaded here, from the stored profile; the name, post and sign
            // are refreshed by the request that onResume sends.
            PersonalInfo info = MySPUtils.getPersonalInfo();
            ImageLoader.load(mActivity, info.getUserAvtr(), mIvAva,R.mipmap.ic_dft_ava);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initView, so the receiver does not outlive the
        // fragment.
        unregisterReceivers();
    }

    ;

    /**
     * 首次进入首页初始化页面时，需要检查应用的缓存大小
     */
    private void checkAppCache() {
        // Placeholder text until the background scan posts MESSAGE_CHECK_CACHE_FINISH.
        mTvCache.setText(R.string.cache_checking);
        // The directory is measured off the main thread, and the result is posted through mHandler
        // so that mTvCache is updated in onHandleMessage.
        new Thread() {
            public void run() {

                // The check runs once before the scan starts; if the fragment is destroyed during
                // the scan, the message is still sent.
                if (!isFragmentDestory()) {
                    CommonUtil.Log('i', "PersonalFragment,start check cache");
                    long size = FileManager.GetDirSize(mActivity.getCacheDir());
                    Message msg = new Message();
                    msg.what = MESSAGE_CHECK_CACHE_FINISH;
                    msg.arg1 = (int) size;
                    mHandler.sendMessage(msg);
                } else {
                    CommonUtil.Log('i', "PersonalFragment,fragment is finsished");
                }

            }
        }.start();
    }

    @Override
    @OnClick({R.id.ll_my_job, R.id.ll_personal_info, R.id.ll_about, R.id.ll_clear_cache, R.id.ll_logout})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_my_job://我的工作

                UIHelper.ToMyJobActivity(mActivity);
                break;
            case R.id.ll_personal_info:
                Intent intent = new Intent(mActivity, PersonalInfoActivity.class);
                startActivityForResult(intent, KEY_PERSONAL_BACK_TO_UPDATE);
                break;
            case R.id.ll_about:
                UIHelper.ToAboutActivity(mActivity);
                break;
            case R.id.ll_clear_cache:
                // The boolean extra clear.cache.size asks CoreService to clear the cache. mTvCache
                // changes only later, when Receivers gets the finish broadcast.
                Intent i = new Intent(mActivity, CoreService.class);
                i.putExtra("clear.cache.size", true);

                mActivity.startService(i);

                break;
            case R.id.ll_logout:


                // If JPush has no registration id, the literal NoLogoutJPushID is sent as deviceId
                // in its place.
                String jPushID = JPushInterface.getRegistrationID(this.getContext());

                Map<String, Object> m = new HashMap<String, Object>();
                m.put("deviceId", TextUtils.isEmpty(jPushID) ? "NoLogoutJPushID" : jPushID);
                m.put("opType", "2");

                // All local logout steps run only in onSuccess, and onError and onFail are empty,
                // so a failed request leaves the session and stored data untouched.
                HttpManager.getApiStoresSingleton().
                        updateUserRegistrationId(
                                MySPUtils.getLoginInfo().getToken(),
                                CommonUtils.map2RequestBody(m))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.<MyResult<String>>autoDisposable(AndroidLifecycleScopeProvider.from(PersonalFragment.this)))
                        .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                            @Override
                            public void onSuccess(MyResult<String> data) {
                                // Order: stop RecorderService, clear every key in the default
                                // SPUtils preferences (including SP_PERSONALINFO), clear the
                                // stored token, then hand control to the host through killToLogin.
                                Intent intent = new Intent(PersonalFragment.this.getContext(), RecorderService.class);
                                getContext().stopService(intent);
                                SPUtils.getInstance().clear();
                                DataStoreUtil.clearToken(mActivity);
                                iFragment.killToLogin();
                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onError(MyResult<String> data) {
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
                break;
        }
    }

    public void registerReceivers() {
        // The guard makes the method idempotent: the filter is built and registered only while no
        // receiver is held.
        if (mReceivers == null) {
            mReceivers = new Receivers();
            IntentFilter filter = new IntentFilter();
            filter.addAction("action.clear.cache.finish");
            mActivity.registerReceiver(mReceivers, filter);
        }

    }

    private class Receivers extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            // The broadcast is dropped when the activity is gone or finishing, or when there is no
            // handler to post to.
            if (mActivity == null || mActivity.isFinishing() || mHandler == null) {
                return;
            }
            if (intent == null)
                return;

            String action = intent.getAction();
            if ("action.clear.cache.finish".equals(action)) {
                // The update is posted instead of being applied here, so that both cache results
                // reach the views through onHandleMessage.
                mHandler.sendEmptyMessage(MESSAGE_CLEAR_CACHE_FINISH);
            }
        }
    }

    private void unregisterReceivers() {
        if (mReceivers != null) {
            // Setting the field to null lets a second call do nothing and lets registerReceivers
            // register again afterward.
            mActivity.unregisterReceiver(mReceivers);
            mReceivers = null;
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void setTitle() {

    }
}
