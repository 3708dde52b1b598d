/*
 * Abstract base for support-library fragments. It inflates and caches a root view from
 * getResourceId, binds it with ButterKnife, then runs a fixed setup sequence of parameter read,
 * initView, retry wiring, title and adapter. It also offers an optional MultipleStatusView for
 * loading, error, empty and content states, date pickers that write the picked date into a
 * TextView and pass it to overridable hooks, a confirm dialog, and checks on a JSON
 * "success"/"msg" reply. mActivity is set in onAttach and cleared in onDetach, and together with
 * mHandler it decides whether messages and replies are still handled.
 */
package com.alnorix.family.common.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.MultipleStatusView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment implements CommonInterface{
    /**
     * the params in {@link #onSaveInstanceState(Bundle)} to judge
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    /**
     * the head string for the tag in {@link android.util.Log}
     */
    protected static final String TAG_HEAD = "ClubFragment:";

    /**
     * Shared argument keys for subclasses' Bundles; this class never reads them itself.
     */
    protected static final String ARG_FRAGMENT_PARAM1 = "FRAGMENT_PARAM1";
    protected static final String ARG_FRAGMENT_PARAM2 = "FRAGMENT_PARAM2";
    protected static final String ARG_FRAGMENT_PARAM3 = "FRAGMENT_PARAM3";
    protected static final String ARG_FRAGMENT_PARAM4 = "FRAGMENT_PARAM4";
    protected static final String ARG_FRAGMENT_PARAM5 = "FRAGMENT_PARAM5";
    protected static final String ARG_FRAGMENT_PARAM6 = "FRAGMENT_PARAM6";
    protected static final String ARG_FRAGMENT_PARAM7 = "FRAGMENT_PARAM7";
    protected static final String ARG_FRAGMENT_PARAM8 = "FRAGMENT_PARAM8";

    /**
     * Nullable because a subclass layout may lack this id; every show* method and
     * initMultipleStatusView null-check it, so those calls do nothing without it.
     */
    @Nullable
    @BindView(R.id.multiple_status_view)
    protected MultipleStatusView mMultipleStatusView;

    /**
     * Bound only when the layout has this id; not otherwise used in this class.
     */
    @Nullable
    @BindView(R.id.ll_loadding)
    protected LinearLayout mLayoutLoadding;

    /**
     * Bound only when the layout has this id; not otherwise used in this class.
     */
    @Nullable
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout mLayoutRefresh;

    protected Fragment mFragment = this;
    /**
     * Host activity, set by the cast in onAttach and nulled in onDetach; null here means detached,
     * which the handler and isFragmentDestory test.
     */
    protected AppCompatActivity mActivity;
    /**
     * Root view kept after onDestroyView, so onCreateView reuses it instead of inflating again.
     */
    protected View mRoot;
    // 懒加载状态
    private boolean mIsFirstVisible = true;
    /**
     * Set by the first onPrepareStates call; later calls see it true and start the first-visible
     * load.
     */
    private boolean mIsPrepared = false;
    /**
     * Created on first use by getImgLoader.
     */
    private RequestManager mImgLoader;

    /**
     * the part of host
     */
    protected IFragment iFragment = null;

    /**
     * the butterknife try bottom of this for unBind view
     */
    private Unbinder mUnbinder = null;

    /**
     * the handler for inner handle message
     */
    protected Handler mHandler = null;
    //获取当前日期的年月日
    protected int mCurrentDateYear = 0;
    /**
     * Written only by popUpTimePickerView(TextView, int) when a date is picked; they stay 0 until
     * then.
     */
    protected int mCurrentDateMonth = 0;
    protected int mCurrentDateDay = 0;

    /**
     * Synchronized so that concurrent first calls still create one RequestManager;
     * Glide.with(this) ties image requests to this fragment's lifecycle.
     */
    public synchronized RequestManager getImgLoader() {
        if (mImgLoader == null) {
            mImgLoader = Glide.with(this);
        }
        return mImgLoader;
    }

    public BaseFragment() {
        super();

        // The no-argument Handler uses the Looper of the thread that constructs the fragment;
        // messages arriving with no activity, or one that is finishing, are dropped before
        // onHandleMessage.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }

                onHandleMessage(msg);
            }
        };
    }

    /*多状态视图*/

    /**
     * 加载中
     */
    protected void showLoading() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showLoading();
        }
    }

    /**
     * 加载失败
     */
    protected void showError() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showError();
        }
    }

    /**
     * 无数据
     */
    protected void showNoData() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showEmpty();
        }
    }

    /**
     * 内容正常显示
     */
    protected void showContent() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showContent();
        }
    }

    /**
     * 设置重试点击监听
     */
    private void initMultipleStatusView() {
        // Called from onViewCreated after binding, so the status view already exists when the
        // listener is set.
        if (mMultipleStatusView != null) {
            mMultipleStatusView.setOnRetryClickListener(mRetryClickListener);
        }
    }

    /**
     * 重连
     */
    final View.OnClickListener mRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The view switches to loading before retryRequestData runs; the default
            // retryRequestData is empty, so a subclass that doesn't override it stays in the
            // loading state.
            showLoading();
            //重新加载网络数据
            retryRequestData();
        }
    };

    /**
     * 重新请求网络数据
     */
    protected void retryRequestData() {

    }

    /**
     * 弹出年月日选择器，将所选日期写入控件
     */
    public void popUpTimeYearMonthDayPickerView(TextView view) {
        // Wheels show year, month and day, with the latest pickable date being now. On select the
        // text uses a fixed pattern with the Chinese locale, and only updateMonthView is called,
        // not requestDataFromPick or optionTimeCallback.
        TimePickerView pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                int year = DateUtil.getIntDateYear(date);
                int month = DateUtil.getIntDateMonth(date);
                int day = DateUtil.getIntDateDay(date);
                view.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy\u5e74MM\u6708dd", Locale.CHINA)));
                //更新月份视图
                updateMonthView(year, month, day);
            }
        })
                .setRangDate(null, Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("\u5e74", "\u6708", "\u65e5", "", "", "")
                .build();

        pvTime.show();
    }

    /**
     * 弹出年月选择器（最晚到当前日期），将所选年月写入控件
     */
    public void popUpTimePickerViewWithType(TextView view) {
        CommonUtil.hideSoftKeyboard(mActivity);//隐藏软键盘

        // Year and month wheels only, up to the current date. On select the hooks run in this
        // order: the display text is set, then updateMonthView, then requestDataFromPick with a
        // second, differently built string, then optionTimeCallback.
        TimePickerView pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                int year = DateUtil.getIntDateYear(date);
                int month = DateUtil.getIntDateMonth(date);
                int day = DateUtil.getIntDateDay(date);
                String dateShortSelected = DateUtil.getYearMonthString(year, month);
                String dateShortFinal = DateUtil.getSelcDateYearMonthString(year, month);
                view.setText(dateShortSelected);
                //更新月份视图
                updateMonthView(year, month, day);
                requestDataFromPick(dateShortFinal);
                optionTimeCallback(date, view);
            }
        })
                .setRangDate(null, Calendar.getInstance())
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .build();

        pvTime.show();
    }

    /**
     * 根据选择的日期请求数据
     * @param selectTime
     */
    protected void requestDataFromPick(String selectTime) {

    }

    /**
     * 选择时间回调
     */
    protected void optionTimeCallback(Date date, TextView view) {

    }

    /**
     * 点击更新月份
     * @param year
     * @param month
     */
    protected void updateMonthView(int year, int month, int day) {

    }
    /**
     * 弹出年月选择器，将所选年月写入控件
     */
    public void popUpTimePickerView(TextView view) {
        CommonUtil.hideSoftKeyboard(mActivity);//隐藏软键盘

        // Same flow as popUpTimePickerViewWithType, but no range is set, so months after the
        // current one can be picked too.
        TimePickerView pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                int year = DateUtil.getIntDateYear(date);
                int month = DateUtil.getIntDateMonth(date);
                int day = DateUtil.getIntDateDay(date);
                String dateShortSelected = DateUtil.getYearMonthString(year, month);
                String dateShortFinal = DateUtil.getSelcDateYearMonthString(year, month);
                view.setText(dateShortSelected);
                //更新月份视图
                updateMonthView(year, month, day);
                requestDataFromPick(dateShortFinal);
                optionTimeCallback(date, view);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .build();

        pvTime.show();
    }
    /**
     * 弹出年月日选择器，按whichType格式化所选日期并写入控件
     */
    public void popUpTimePickerView(TextView view, int whichType) {
        CommonUtil.hideSoftKeyboard(mActivity);//隐藏软键盘
        // All three date parts are stored in the mCurrentDate fields before any hook runs. Then
        // updateMonthView, optionTimeCallback and setDate are called in that order;
        // requestDataFromPick is not.
        TimePickerView pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //年月日
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String dateShort = null;
                // Only whichType 0, 1 and 3 pick a format; any other value leaves dateShort null,
                // and setText(null) shows empty text.
                if (whichType == 0) {
                    dateShort = DateUtil.getStringDateShort(date);
                } else if(whichType == 1) {
                    dateShort = DateUtil.getYYYYMMDDDate(date);
                } else if(whichType == 3) {
                    dateShort = DateUtil.getYYYYMMDate(date);
                }

                view.setText(dateShort);

                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                //选择时间回调
                optionTimeCallback(date, view);

                setDate(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .build();

        pvTime.show();
    }

    protected void setDate(Date date) {
    }


    /**
     * Inflate the fragment's view root
     *
     * @return the resource id of layout that used as the fragment's root view
     */
    public abstract int getResourceId() ;

    /**
     * 为Fragment界面加载控件
     *
     * @param root view root
     */
    public abstract void initView(View root);

    /**
     * 为Fragment界面设置标题
     */
    public abstract void setTitle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an AppCompatActivity host; any other Context throws ClassCastException
        // here.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 解决fragment重叠问题
         */
        if (savedInstanceState != null) {
            // Reapplies the hidden flag saved in onSaveInstanceState. On recreation a fragment
            // that was hidden is hidden again instead of being drawn over its siblings.
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to restore visibility.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached root may still be attached to the old container, and a view can have only one
        // parent, so it is removed before being returned. Inflation with attachToRoot false
        // happens only on the first call, because the fragment manager adds the view itself.
        if (mRoot != null) {
            //缓存的rootView需要判断是否已经被加过parent
            //如果被加过parent需要将它从parent删除
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        } else {
            mRoot = inflater.inflate(getResourceId(), container, false);
        }
        return mRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * Bind the subclass in the {@link Unbinder} by ButterKnife
         */
        mUnbinder = ButterKnife.bind(this, mRoot);

        //得到fragment传过来的参数
        getFragmentParams();
        // The return value of getFragmentParams above is ignored; subclasses read their arguments
        // inside the override. The remaining steps always run in this order: initView, status
        // view, title, adapter.
        initView(mRoot);
        //根据请求是否有数据刷新多视图View
        initMultipleStatusView();
        setTitle();
        setUpAdapter();
    }

    protected void setUpAdapter() {

    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mActivity != null) {
            mActivity = null;
        }

        if (iFragment != null) {
            iFragment = null;
        }

        // Pending messages and callbacks are dropped so none run after detach, and the handler is
        // not recreated. From here on isFragmentDestory returns true for this instance.
        if (mHandler != null) {
            // All callbacks and messages still queued on the handler are removed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onViewCreated having set mUnbinder; the bound fields are cleared while mRoot
        // stays cached for the next onCreateView.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 可见时加载数据，并且不加载重复数据
     */
    public void onVisible() {
        // Not called within this class; the host or a subclass must call it. The first call flips
        // mIsFirstVisible and goes to onPrepareStates; every later call goes only to
        // onFragmentUpdate.
        if (mIsFirstVisible) {
            mIsFirstVisible = false;
            onPrepareStates();
        } else {
            onFragmentUpdate();
        }
    }

    /**
     * Fragment 惰性加载，只有第一次可见时才会调用
     */
    protected void onFragmentFirstVisible() {
        initData();
    }

    /**
     * Fragment 更新方法，每次可见时都会调用
     */
    protected void onFragmentUpdate() {
    }

    /**
     * Needs two calls before loading. The first only sets mIsPrepared, and the second and any
     * later call run onFragmentFirstVisible and so initData. Synchronized so two threads can't
     * both see the flag false.
     */
    public synchronized void onPrepareStates() {
        if (mIsPrepared) {
            onFragmentFirstVisible();
        } else {
            mIsPrepared = true;
        }
    }

    /**
     * subclass可以重写这个方法做一些初始化工作
     */
    protected void initData() {
    }

    protected boolean isFragmentDestory() {
        // True if there is no activity, the activity is finishing, the handler was cleared in
        // onDetach, or the fragment is detached; the reply checks below return early when it is
        // true.
        return (mActivity == null) || mActivity.isFinishing() || (mHandler == null || isDetached());
    }

    /**
     * the method for handling the message
     */
    protected void onHandleMessage(Message msg) {

    }

    /**
     * 获取上一个Activity传递到Fragment里的参数
     * @return Object 如果获取到的是int 、string类型的可以是用getInt(KEY)类似的方法获取
     */
    protected Object getFragmentParams() {
        // Default returns null; onViewCreated calls it for its side effects only.
        return null;
    }

    /*********关闭dialog******/
    protected Dialog confirmDialog = null;
    /**
     * Both dialogs are closed by closeDialog; only confirmDialog is created in this class.
     */
    protected Dialog  shiftDialog= null;

    protected void closeDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        if (shiftDialog != null && shiftDialog.isShowing()) {
            shiftDialog.dismiss();
        }
    }

    protected void closeConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Closes any open dialogs first, so only one confirm dialog shows at a time. Title and body
     * come from fixed string resources; only the two button listeners vary. Nothing here dismisses
     * the dialog on a button tap, so listeners must call closeConfirmDialog or closeDialog.
     */
    protected void showDialog(View.OnClickListener btnOkLisener, View.OnClickListener btnCancelLisener) {
        closeDialog();
        confirmDialog = new Dialog(mActivity, R.style.dialog_bg_dim_disabled);
        confirmDialog.setCanceledOnTouchOutside(false);
        // 获取窗口属性
        Window w = confirmDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = w.getAttributes();

        // With FLAG_DIM_BEHIND below, this darkens the screen behind the dialog to half
        // brightness.
        params.dimAmount = 0.5f;
        // 计算宽高
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 设置透明属性
        w.setAttributes(params);
        View view = View.inflate(mActivity, R.layout.comm_alert_item, null);
        confirmDialog.setContentView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 重新计算
        params = w.getAttributes();
        params.height = LayoutParams.WRAP_CONTENT;
        params.width = LayoutParams.MATCH_PARENT;
        w.setAttributes(params);
        confirmDialog.show();
        // Buttons and texts are looked up through the window after show(), from the inflated
        // comm_alert_item layout.
        TextView btnOK = (TextView)w.findViewById(R.id.tv_ok);
        TextView btnCancel = (TextView)w.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView)w.findViewById(R.id.comm_tv_title);
        TextView tvContent = (TextView)w.findViewById(R.id.comm_tv_content);
        tvTitle.setText(this.getString(R.string.submit_dialog_title));
        tvContent.setText(this.getString(R.string.submit_dialog_content));
        btnCancel.setOnClickListener(btnCancelLisener);
        btnOK.setOnClickListener(btnOkLisener);
    }

    /**
     * Acts only when optString("success") is the text "false", which covers a JSON boolean false
     * or the string, and "msg" is non-empty. Example: {"success":"false","msg":"X"} shows a toast
     * X; a missing key gives "" and returns silently.
     */
    public void checkDataFailed(JSONObject response) {
        if (isFragmentDestory()) {
            return;
        }

        if (response == null) {
            return;
        }

        String bSuccess = response.optString("success");
        if (TextUtils.isEmpty(bSuccess)) {
            return;
        }

        if (!bSuccess.equals("false")) {
            return;
        }

        String retCode = response.optString("msg");
        if (TextUtils.isEmpty(retCode) || mActivity == null) {
            return;
        }

        ToastUtils.with(mActivity).show(retCode);

        // The login redirect happens only if msg equals the login-expired string resource and a
        // host interface is set; otherwise the toast is the only effect.
        if (retCode.equals(this.getString(R.string.login_is_expried)) && iFragment != null) {
            iFragment.killToLogin();
            UIHelper.ToLoginActivity(mActivity);
            return;
        }

    }

    /**
     * Unlike the other checks it ignores fragment state. It returns msg, or "" when msg is
     * missing, only when success is "false", and null for any other reply, including null.
     */
    public String getFailedMsg(JSONObject response) {
        if (response == null) {
            return null;
        }

        String success = response.optString("success");
        if (TextUtils.isEmpty(success)) {
            return null;
        }

        if (!success.equals("false")) {
            return null;
        }

        String failedMsg = response.optString("msg");

        return failedMsg;
    }

    /**
     * Returns true only when the fragment is alive and "success" is exactly "true"; a missing key
     * reads as "" and gives false.
     */
    public boolean checkDataVerify(JSONObject response) {
        if (isFragmentDestory()) {
            return false;
        }

        if (response == null) {
            return false;
        }

        String success = response.optString("success");
        if (TextUtils.isEmpty(success)) {
            return false;
        }

        if (!success.equals("true")) {
            return false;
        }

        return true;
    }


}
