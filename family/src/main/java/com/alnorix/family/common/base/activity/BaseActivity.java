/*
 * Base screen class that other screens extend. onCreate first asks initBundle whether to continue,
 * then inflates and binds the layout and runs the setup hooks in a fixed order. The status helpers
 * switch an optional MultipleStatusView between loading, error, empty, no-network and content, and
 * its retry button leads to requestRetry. Every date picker writes the chosen date into a TextView
 * and into the shared year/month/day fields, then calls updateMonthView, optionTimeCallback and
 * setDate in that order. The JSON helpers read the "success" and "msg" keys of server replies, and
 * the three tracked dialogs are closed together by closeDialog.
 */
package com.alnorix.family.common.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.service.CoreService;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.common.widget.MultipleStatusView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.CancelRoomsAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.SaleRecordFileAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.tools.utils.CommonUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Subclasses must supply getLayoutId and initViews; every other hook has an empty or pass-through
 * default and is overridden only as needed.
 */
public abstract class BaseActivity extends AppCompatActivity implements CommonInterface
{

    /**
     * These header views are optional bindings: ButterKnife leaves a field null when the layout
     * has no view with that id, so any subclass code using them must check for null.
     */
    @Nullable
    @BindView(R.id.iv_back)
    protected ImageView mIvBack;

    @Nullable
    @BindView(R.id.tv_title)
    protected TextView mTvTitle;

    @Nullable
    @BindView(R.id.iv_right)
    protected ImageView mIvRight;

    @Nullable
    @BindView(R.id.tv_right)
    protected TextView mTvRight;

    @Nullable
    @BindView(R.id.edit_category_search)
    protected EditText mEtSearch;

    /**
     * When the layout has no status view this stays null, and every show* helper and the retry
     * wiring then do nothing.
     */
    @Nullable
    @BindView(R.id.multiple_status_view)
    protected MultipleStatusView mMultipleStatusView;


    protected RequestManager mImageLoader;


    /**
     * Set while the object is constructed, so it always points at this activity instance.
     */
    Context mContext = BaseActivity.this;

    /**
     * All three stay 0 until a date picker returns a date; every picker callback overwrites them
     * before the subclass hooks run, so the hooks can read them.
     */
    protected int mCurrentDateYear = 0; // 当前选择的年
    protected int mCurrentDateMonth = 0; // 当前选择的月
    protected int mCurrentDateDay = 0; // 当前选择的日

    /**
     * Built in the constructor and set back to null in onDestroy, so subclass code that posts
     * after destruction must check for null first.
     */
    protected Handler mHandler = null;

    /**
     * Held as fields so that closeDialog can dismiss whichever one is open; each show*Dialog
     * method replaces its own field with a new Dialog.
     */
    protected Dialog confirmDialog = null;
    protected Dialog cancelDispatchDialog = null;
    protected Dialog recordFileDialog = null;

    /**
     * The anonymous Handler forwards each message to onHandleMessage, which is the only hook
     * subclasses need to override.
     */
    public BaseActivity()
    {
        // 页面结束后不再分发消息
        mHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                // A message still queued when finish() is called is dropped here, so
                // onHandleMessage never runs while the screen is closing.
                if (isFinishing())
                {
                    return;
                }
                onHandleMessage(msg);
            }
        };
    }

    /**
     * 终端更新数据回调
     *
     * @param object
     */
    protected void onUpdateSuccessed(Object object)
    {
        // The success path only forwards to onAfterLoad; the matching failure hook below does
        // nothing unless a subclass overrides it.
        onAfterLoad();
    }

    /**
     * 终端更新数据回调
     *
     * @param object
     */
    protected void onUpdateFailed(Object object)
    {
    }

    /**
     * Each state helper is a no-op when the layout has no status view, so subclasses can call them
     * whether or not they use one.
     */
    protected void showLoading()
    {
        if (mMultipleStatusView != null)
        {
            mMultipleStatusView.showLoading();
        }
    }

    protected void showError()
    {
        if (mMultipleStatusView != null)
        {
            mMultipleStatusView.showError();
        }
    }

    protected void showNoData()
    {
        if (mMultipleStatusView != null)
        {
            mMultipleStatusView.showEmpty();
        }
    }

    protected void showNetWorkError()
    {
        if (mMultipleStatusView != null)
        {
            mMultipleStatusView.showNoNetwork();
        }
    }

    protected void showContent()
    {
        if (mMultipleStatusView != null)
        {
            mMultipleStatusView.showContent();
        }
    }

    /**
     * Loading is shown before requestRetry runs, so an override only has to reload and then call
     * showContent, showNoData or showError.
     */
    final View.OnClickListener mRetryClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            showLoading();
            requestRetry();
        }
    };

    /**
     * Called from onCreate after setContentView, because the field is only filled by ButterKnife
     * binding.
     */
    private void initMultipleStatusView()
    {
        if (mMultipleStatusView != null)
        {
            mMultipleStatusView.setOnRetryClickListener(mRetryClickListener);
        }
    }

    protected void requestRetry()
    {

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID)
    {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    public abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final int layoutResId = getLayoutId();

        // If initBundle returns false, no layout is set and none of the setup hooks run, so the
        // screen stays empty; the default always returns true.
        if (initBundle(getIntent().getExtras()))
        {
            // A layout id of 0 or below skips inflation, so no binding happens and every optional
            // view field stays null.
            if (layoutResId > 0)
            {
                setContentView(getLayoutId());
            }

            // The order matters: views must be bound before initViews touches them, the retry
            // listener needs the bound status view, and onPerLoad runs just before initData begins
            // loading.
            initWindow();
            initViews();
            initMultipleStatusView();
            onPerLoad();
            initData();
        }
    }

    protected void onAfterLoad()
    {
    }

    protected void onPerLoad()
    {
    }



    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    protected void initWindow()
    {
    }

    /**
     * Receives the intent extras, which are null when the intent carries none, so an override must
     * handle a null bundle.
     */
    protected boolean initBundle(Bundle bundle)
    {
        return true;
    }

    protected void initData()
    {

    }

    /**
     * finish() after the default back handling makes sure the screen closes even when a subclass
     * or fragment state would otherwise keep it open.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    /**
     * The public (View) signature fits an android:onClick handler in layout XML; on the main
     * screen the press is ignored, so the app is not left by this button.
     */
    public void onBackAction(View view)
    {
        if (this instanceof MainActivity) // 首页屏蔽后退按钮
        {
            return;
        }

        onBackPressed();
    }

    public void onInputClear(View view)
    {

    }

    /**
     * Passing null removes every pending message and callback. Clearing the field afterwards lets
     * later code see that the handler is gone.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mHandler != null)
        {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    protected void onHandleMessage(Message msg)
    {

    }

    /**
     * Starts CoreService with the boolean extra "key.request.record.detail.list" set to true.
     */
    protected void startService()
    {
        Intent intent = new Intent(this, CoreService.class);
        intent.putExtra("key.request.record.detail.list", true);
        startService(intent);
    }

    /**
     * Hides the soft keyboard, then shows a picker limited to year, month and day with empty unit
     * labels. type picks the text format: 0 short date, 1 YYYYMMDD, 3 YYYYMM; any other value,
     * including 2, leaves dateStr null and the TextView receives null.
     */
    public void popUpTimePickerView(final TextView tv, final int type)
    {
        CommonUtil.hideSoftKeyboard(BaseActivity.this);

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String dateStr = null;
                if (type == 0)
                {
                    dateStr = DateUtil.getStringDateShort(date);
                }
                else if (type == 1)
                {
                    dateStr = DateUtil.getYYYYMMDDDate(date);
                }
                else if (type == 3)
                {
                    dateStr = DateUtil.getYYYYMMDate(date);
                }

                tv.setText(dateStr);

                // Runs after the TextView is updated and the shared fields are set, so hooks see
                // both; the order is updateMonthView, then optionTimeCallback, then setDate.
                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                optionTimeCallback(date, tv);
                setDate(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").build();
        pvTime.show();
    }

    /**
     * Same flow as the two-argument version, but select is passed to setType, whose six flags are
     * year, month, day, hour, minute and second in the pickerview library, and type 4 adds the
     * long format that can include the time.
     */
    public void popUpTimePickerView(final TextView tv, final int type, boolean[] select)
    {
        CommonUtil.hideSoftKeyboard(BaseActivity.this);

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String dateStr = null;
                if (type == 0)
                {
                    dateStr = DateUtil.getStringDateShort(date);
                }
                else if (type == 1)
                {
                    dateStr = DateUtil.getYYYYMMDDDate(date);
                }
                else if (type == 3)
                {
                    dateStr = DateUtil.getYYYYMMDate(date);
                }
                else if (type == 4)
                {
                    dateStr = DateUtil.getStringDateLong(date);
                }

                tv.setText(dateStr);

                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                optionTimeCallback(date, tv);
                setDate(date);
            }
        }).setType(select).setLabel("", "", "", "", "", "").build();
        pvTime.show();
    }

    /**
     * The earliest selectable moment is the instant this method runs, there is no upper bound, and
     * the picker opens on the current time; the callback matches the select-array overload,
     * including type 4.
     */
    public void popUpTimePickerViewTodayStartDelay2Hour(final TextView tv, final int type,
                                                        boolean[] select)
    {
        CommonUtil.hideSoftKeyboard(BaseActivity.this);
        // Captured once when the popup opens, so the lower bound does not move while the picker
        // stays open.
        Calendar calendar = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView
                .OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String dateStr = null;
                if (type == 0)
                {
                    dateStr = DateUtil.getStringDateShort(date);
                }
                else if (type == 1)
                {
                    dateStr = DateUtil.getYYYYMMDDDate(date);
                }
                else if (type == 3)
                {
                    dateStr = DateUtil.getYYYYMMDate(date);
                }
                else if (type == 4)
                {
                    dateStr = DateUtil.getStringDateLong(date);
                }

                tv.setText(dateStr);

                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                optionTimeCallback(date, tv);
                setDate(date);
            }
        })
                .setType(select)
                .setRangDate(calendar, null)
                .setDate(Calendar.getInstance())
                .setLabel("", "", "", "", "", "").build();
        pvTime.show();
    }

    /**
     * The range has no start and ends now, with today preselected, so only today or earlier can be
     * chosen; only types 0, 1 and 3 produce text.
     */
    public void popUpTimePickerViewTodayEnd(final TextView tv, final int type)
    {
        CommonUtil.hideSoftKeyboard(BaseActivity.this);


        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView
                .OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String dateStr = null;
                if (type == 0)
                {
                    dateStr = DateUtil.getStringDateShort(date);
                }
                else if (type == 1)
                {
                    dateStr = DateUtil.getYYYYMMDDDate(date);
                }
                else if (type == 3)
                {
                    dateStr = DateUtil.getYYYYMMDate(date);
                }

                tv.setText(dateStr);

                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                optionTimeCallback(date, tv);
                setDate(date);
            }
        }).setRangDate(null, Calendar.getInstance()).setDate(Calendar.getInstance()).setType
                (new boolean[]{true, true, true, false
                        , false, false}).setLabel("", "", "", "", "", "").build();
        pvTime.show();
    }

    /**
     * The reverse of the previous method: the range starts now with no end, so only today or later
     * can be chosen; types 0, 1 and 3 only.
     */
    public void popUpTimePickerViewTodayStart(final TextView tv, final int type)
    {
        CommonUtil.hideSoftKeyboard(BaseActivity.this);


        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView
                .OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                mCurrentDateYear = DateUtil.getIntDateYear(date);
                mCurrentDateMonth = DateUtil.getIntDateMonth(date);
                mCurrentDateDay = DateUtil.getIntDateDay(date);

                String dateStr = null;
                if (type == 0)
                {
                    dateStr = DateUtil.getStringDateShort(date);
                }
                else if (type == 1)
                {
                    dateStr = DateUtil.getYYYYMMDDDate(date);
                }
                else if (type == 3)
                {
                    dateStr = DateUtil.getYYYYMMDate(date);
                }

                tv.setText(dateStr);

                updateMonthView(mCurrentDateYear, mCurrentDateMonth, mCurrentDateDay);
                optionTimeCallback(date, tv);
                setDate(date);
            }
        }).setRangDate(Calendar.getInstance(), null).setDate(Calendar.getInstance()).setType
                (new boolean[]{true, true, true, false
                        , false, false}).setLabel("", "", "", "", "", "").build();
        pvTime.show();
    }

    /**
     * Receives the TextView that was filled, so a screen with several date fields can tell which
     * one changed.
     */
    protected void optionTimeCallback(Date date, TextView tv)
    {
    }

    /**
     * finish() is called before opening the login screen, so this screen is not left in the back
     * stack behind it.
     */
    public void ExpiredToReLogin()
    {
        finish();
        UIHelper.ToLoginActivity(this);
    }

    protected void updateMonthView(int year, int month, int day)
    {
    }

    /**
     * Shows the server's message when a reply says it failed, and sends the user to login when
     * that message equals the expired-login string. Example: {"success":"false","msg":"X"} shows a
     * toast of X; if X equals R.string.login_is_expried, the screen also closes and login opens. A
     * null reply, one without "success", one with "success" "true", or one while finishing does
     * nothing.
     */
    public void checkDataFailed(JSONObject jsonObject)
    {
        if (isFinishing())
        {
            return;
        }

        if (jsonObject == null)
        {
            return;
        }

        // optString returns an empty string for a missing key, so the isEmpty check below also
        // covers replies with no "success" field.
        String success = jsonObject.optString("success");

        if (TextUtils.isEmpty(success))
        {
            return;
        }

        if (success.equals("false"))
        {
            String failedMsg = jsonObject.optString("msg");

            if (!TextUtils.isEmpty(failedMsg))
            {
                ToastUtils.with(this).show(failedMsg);

                // The comparison is with the exact localized resource text, so any change to that
                // string or the server message turns off the redirect.
                if (failedMsg.equals(getString(R.string.login_is_expried)))
                {
                    finish();
                    UIHelper.ToLoginActivity(this);
                }
            }
        }
    }

    /**
     * Returns "msg" only for a "false" reply, which may be an empty string when the reply has no
     * "msg"; every other case, including a finishing screen, returns null.
     */
    public String getFailedMsg(JSONObject jsonObject)
    {
        if (isFinishing() || jsonObject == null)
        {
            return null;
        }

        String success = jsonObject.optString("success");

        if (TextUtils.isEmpty(success))
        {
            return null;
        }

        if (success.equals("false"))
        {
            return jsonObject.optString("msg");
        }

        return null;
    }

    /**
     * True only when "success" reads exactly "true". optString turns a JSON boolean into text, so
     * both {"success":true} and {"success":"true"} pass, while "TRUE", "1" or a missing key return
     * false.
     */
    public boolean checkDataVerify(JSONObject jsonObject)
    {
        if (isFinishing() || jsonObject == null)
        {
            return false;
        }

        String success = jsonObject.optString("success");

        if (TextUtils.isEmpty(success))
        {
            return false;
        }

        return success.equals("true");
    }

    /**
     * Last hook run by every date picker callback, after updateMonthView and optionTimeCallback.
     */
    protected void setDate(Date date)
    {

    }

    /**
     * 关闭所有dialog
     */
    protected void closeDialog()
    {
        // Each dialog is checked for null and for showing, so this can be called before any dialog
        // exists or after one is already dismissed.
        if (confirmDialog != null && confirmDialog.isShowing())
        {
            confirmDialog.dismiss();
        }

        if (cancelDispatchDialog != null && cancelDispatchDialog.isShowing())
        {
            cancelDispatchDialog.dismiss();
        }

        if (recordFileDialog != null && recordFileDialog.isShowing())
        {
            recordFileDialog.dismiss();
        }
    }

    //获取录音文件数据
    private List<File> getRecordFileList()
    {
        // Returns files from the app's external "Audio" directory, reversing the order listFiles
        // gives them. The list is empty when external storage is not mounted, the directory is
        // missing or empty, or an exception occurs, because the exception is caught and only
        // printed.
        List<File> recordList = new ArrayList<>();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            try
            {
                // 获取本地目录
                File file = getExternalFilesDir("Audio");

                if (file != null && file.listFiles().length > 0)
                {
                    List<File> files = Arrays.asList(file.listFiles());
                    for (int i = files.size() - 1; i >= 0; i--)
                    {
                        recordList.add(files.get(i));
                    }
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return recordList;
    }

    /**
     * Closes any open tracked dialog, then shows a centred, dimmed dialog with a four-column grid
     * of roomsList. The check-all box selects or clears every room, and save cancels the selected
     * rooms for this nurse through ClientApi. The grid shows roomsList, while the header count
     * comes from nurseRoomListBean's own room list.
     */
    public void showCancelDispatchDialog(NurseInfoListBean.DataBean.NurseRoomListBean nurseRoomListBean, List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean>
            roomsList, View.OnClickListener roomClickListener)
    {
        closeDialog();

        cancelDispatchDialog = new Dialog(this, R.style.dialog_bg_dim_disabled);
        cancelDispatchDialog.setCanceledOnTouchOutside(false);
        Window window = cancelDispatchDialog.getWindow();
        //设置dialog进入的位置
        window.setGravity(Gravity.CENTER);
        //设置透明度
        WindowManager.LayoutParams params = window.getAttributes();
        // Together with FLAG_DIM_BEHIND, this dims the screen behind the dialog to half strength.
        params.dimAmount = 0.5f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        window.setAttributes(params);
        //设置dialog的布局
        View view = View.inflate(this, R.layout.edit_dispatch_dialog, null);
        cancelDispatchDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //再次从window中获取params 然后更改宽高 与设置布局相关联
        params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //再次将设置好的params添加到windows中 要不不生效
        window.setAttributes(params);

        // The child views below are looked up through the dialog's window after it is shown.
        cancelDispatchDialog.show();//最后再show

        RecyclerView rv_edit_dispatch_rooms = (RecyclerView) window.findViewById(R.id
                .rv_rooms);
        final CancelRoomsAdapter roomsAdapter = new CancelRoomsAdapter(this, 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager
                .VERTICAL, false);

        // The span of 4 matches the GridLayoutManager, so the size_10 spacing lines up with the
        // four columns.
        rv_edit_dispatch_rooms.addItemDecoration(new GridSpacingItemDecoration(4, getResources()
                .getDimensionPixelSize(R
                        .dimen.size_10), true));
        rv_edit_dispatch_rooms.setLayoutManager(gridLayoutManager);
        roomsAdapter.addAll(roomsList);
        rv_edit_dispatch_rooms.setAdapter(roomsAdapter);

        CheckBox cb_check_all = (CheckBox) window.findViewById(R.id.cb_check_all);
        final TextView tv_check_all = (TextView) window.findViewById(R.id.tv_check_all);
        TextView tv_save = (TextView) window.findViewById(R.id.tv_save);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);

        TextView tv_edit_name = (TextView) window.findViewById(R.id.tv_edit_name);
        TextView tv_manage = (TextView) window.findViewById(R.id.tv_manage);

        String nurseName = CommonUtils.getFullName(nurseRoomListBean.getUserFirstName(),
                nurseRoomListBean.getUserLastName());
        List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> roomList =
                nurseRoomListBean.getRoomList();
        // The header is filled only when the nurse has at least one room; otherwise the name and
        // count keep their layout defaults. Example: 3 rooms formats 3 into nurse_manage_rooms.
        if (roomList != null && roomList.size() > 0)
        {
            int roomCount = nurseRoomListBean.getRoomList().size();
            if (!TextUtils.isEmpty(nurseName))
            {
                tv_edit_name.setText(nurseName);
            }
            if (roomCount > 0)
            {
                tv_manage.setText(String.format(getString(R.string.nurse_manage_rooms), roomCount));
            }
        }

        /**
         * 全选按钮单选监听
         */
        cb_check_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Pushes the new state to every item in the adapter and switches the label between
                // the cancel-all and check-all texts.
                roomsAdapter.notifyAllCheckStatus(isChecked);
                tv_check_all.setText(isChecked ? getString(R.string.cancel_all) : getString(R
                        .string.check_all));
            }
        });

        /**
         * 取消选中房间的分配
         */
        tv_save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean>
                        slcRoomList = roomsAdapter.getSelcRoomList();

                // With nothing selected the click does nothing, so no request is sent for an empty
                // list.
                if (slcRoomList != null && slcRoomList.size() > 0)
                {
                    List<String> roomCodeList = new ArrayList<>();
                    for (int i = 0; i < slcRoomList.size(); i++)
                    {
                        roomCodeList.add(slcRoomList.get(i).getRoomCode());
                    }
                    final String nurseCode = nurseRoomListBean.getInterUserCode();
                    ClientApi.cancelNurseRoomAlloca(BaseActivity.this, nurseCode, roomCodeList, new UIDataListener()
                    {
                        @Override
                        public void onSuccessResponse(JSONObject jsonResponse)
                        {
                            // Only a verified success shows the toast, closes the dialog and
                            // finishes the host screen; a "false" reply or a network error leaves
                            // the dialog open without feedback.
                            if (checkDataVerify(jsonResponse))
                            {
                                ToastUtils.with(BaseActivity.this).show(getString(R.string.cancel_rooms_dispatch_successed));
                                cancelDispatchDialog.dismiss();
                                finish();
                            }
                        }

                        @Override
                        public void onErrorResponse(String msg)
                        {

                        }
                    });
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                cancelDispatchDialog.dismiss();
            }
        });
    }

    /**
     * When no recording exists, a toast is shown and the method returns before closeDialog, so any
     * open dialog stays visible. Otherwise a dimmed dialog lists the files, and confirm passes the
     * adapter's selection to selcListener.
     */
    public void showRecordFileDialog(final OnRecordFileSelcListener selcListener)
    {
        //获取录音文件列表数据
        List<File> fileList = getRecordFileList();
        if (fileList.size() < 1)
        {
            ToastUtils.with(this).show("暂无录音文件！");
            return;
        }

        closeDialog();

        recordFileDialog = new Dialog(this, R.style.dialog_bg_dim_disabled);
        recordFileDialog.setCanceledOnTouchOutside(false);
        final Window window = recordFileDialog.getWindow();
        //设置dialog进入的位置
        window.setGravity(Gravity.CENTER);
        //设置透明度
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        window.setAttributes(params);
        //设置dialog的布局
        View view = View.inflate(this, R.layout.sale_act_record_file_dialog, null);
        recordFileDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //再次从window中获取params 然后更改宽高 与设置布局相关联
        params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //再次将设置好的params添加到windows中 要不不生效
        window.setAttributes(params);

        recordFileDialog.show();//最后再show

        RecyclerView rv_record = (RecyclerView) window.findViewById(R.id.rv_file);
        final SaleRecordFileAdapter recordFileAdapter = new SaleRecordFileAdapter(fileList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_record.addItemDecoration(new RVItemDecoration(this, 1));
        rv_record.setLayoutManager(linearLayoutManager);
        rv_record.setAdapter(recordFileAdapter);

        TextView tv_confirm = (TextView) window.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        /**
         * 确认，回传选中的录音文件
         */
        tv_confirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog is dismissed before the listener runs, so the listener can safely
                // open another dialog.
                recordFileDialog.dismiss();
                selcListener.setSelcFilePath(recordFileAdapter.getSelectedFilePath());
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                recordFileDialog.dismiss();
            }
        });
    }

    /**
     * Callback through which showRecordFileDialog hands the chosen recording back to the caller.
     */
    public interface OnRecordFileSelcListener
    {
        void setSelcFilePath(File selcFile);
    }
}
