/*
 * Records a customer's check-out. The user types a name or phone number into an auto-complete
 * field, and each edit runs a keyword search whose results fill the suggestion list. Picking a
 * suggestion selects that customer in mCurrUserInfo and loads their deposit balance. Saving first
 * sends a check request for that customer: an empty reply creates the record directly, while a
 * non-empty reply is shown in a dialog where a typed '是' or '否' sets the validate flag. The click
 * listener uses the suggestion position as an index into mPersonList, and mUserNames gets one
 * entry per customer, in the same order.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean.DataBean;
import com.alnorix.family.models.request.CoutInfoBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 离店录入
 */
public class OutRoomRecordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_checkout_desc)
    SmartEditText mEtDesc;
    @BindView(R.id.et_checkout_user_name)
    AutoCompleteTextView mEtAutoUserName;
    @BindView(R.id.tv_left_money_name)
    TextView mTvLeftMoney;
    @BindView(R.id.tv_checkout_save)
    TextView mTvCheckOutSave;
    @BindView(R.id.tv_checkout_date)
    TextView mTvDate;

    /**
     * Kept so the anonymous callbacks can pass the activity as a Context; inside them, this refers
     * to the callback instead.
     */
    private Context mContext = this;

    /**
     * 回传的客户实体类集合
     */
    private List<DataBean> mPersonList = null;
    /**
     * 当前回传的客户实体类
     */
    private DataBean mCurrUserInfo = null;
    /**
     * 用来接收从接口回传过来的客户名字
     */
    private List<String> mUserNames = new ArrayList<>();
    /**
     * 自动搜索人名的适配器
     */
    private KeyWordListAdapter mAdapter = null;

    /**
     * Maps the clicked suggestion back to its customer by position. The bounds check ignores
     * clicks after the list was cleared or replaced by a shorter one.
     */
    private AdapterView.OnItemClickListener mUserNameItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            if (mPersonList != null && mPersonList.size() > 0 && position < mPersonList.size()) {
                mCurrUserInfo = mPersonList.get(position);
                getUserDpstInfo();
            }
        }
    };

    private TextWatcher mUserWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Choosing a suggestion also rewrites the text, so a new search runs. Any edit drops
            // the selected customer and its balance; a pick sets the text first and is then
            // selected again in onItemClick.
            String keyword = editable.toString();
            mCurrUserInfo = null;
            mTvLeftMoney.setText("");
            // Empty text does not search. It clears the cached lists and selection instead, so a
            // later click cannot pick up an old result.
            if (!TextUtils.isEmpty(keyword)) {
                requestUserCodeList(keyword, "00490002");
            } else {
                clearUserInfo();
            }
        }
    };


    /**
     * 获取选中客户的押金余额
     <br/>【接口名称】 getUserDpstInfo
     <br/>【接口描述】 根据人员编码(exterUserCode)获取押金金额(dpstAmt)
     *
     */
    private void getUserDpstInfo() {
        // Without a selected customer there is no code to query, so a toast is shown instead of a
        // request.
        if (mCurrUserInfo == null) {
            ToastUtils.with(this).show(getString(R.string.empty_user_name));
            return;
        }

        // Cleared first, so a failed reply does not leave the previous customer's amount on
        // screen.
        mTvLeftMoney.setText("");
        ClientApi.getUserDpstInfo(this, mCurrUserInfo.getExterUserCode(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject object) {
                // A failed check or a missing or empty dpstAmt leaves the balance text empty.
                // Errors are dropped.
                boolean response = checkDataVerify(object);
                try {
                    if (response) {
                        // If data is absent, object1 is null; the exception that follows is
                        // swallowed by the catch below, and the balance stays empty.
                        JSONObject object1 = object.optJSONObject("data");
                        String money = object1.optString("dpstAmt");
                        if (!TextUtils.isEmpty(money)) {
                            mTvLeftMoney.setText(money);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }

    /**
     * 判断是否已选中客户，未选中时提示
     */
    private boolean checkUserNameVerify() {
        // A picked customer is required, not just text. The watcher clears mCurrUserInfo on every
        // edit, so a fully typed name that was never tapped in the list still gets the
        // invalid-name toast. Empty text gets the not-empty toast.
        if (mCurrUserInfo == null) {
            String nameInfo = mEtAutoUserName.getText().toString();
            ToastUtils.with(this).show(getString(TextUtils.isEmpty(nameInfo) ?
                    R.string.customer_name_not_empty : R.string.invalid_user_name));
            return false;
        }
        return true;
    }

    /**
     * 清空人员变量信息
     */
    private void clearUserInfo() {
        // Clearing mPersonList in place makes the click listener's size check fail until a new
        // search result replaces the list.
        if (mPersonList != null && mPersonList.size() > 0) {
            mPersonList.clear();
        }
        if (mUserNames != null && mUserNames.size() > 0){
            mUserNames.clear();
        }
        if (mCurrUserInfo != null) {
            mCurrUserInfo = null;
        }
    }

    /**
     * 根据输入的客户信息，识别并且得到联想的客户列表(识别变量和客户列表)
     *
     * @param keyword    输入的人员姓名或者电话号码
     * @param actionName 搜索的类型编码
     */
    private void requestUserCodeList(String keyword, String actionName) {
        ClientApi.requestSearchListByKeyword(this, keyword, actionName, "", "0", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject object) {
                if (checkDataVerify(object)) {
                    String json = object.toString();
                    UserListBean mChangeBean = FastJsonSdk.getJsonBean(json, UserListBean.class);
                    if (mChangeBean != null && mChangeBean.getData() != null) {
                        mPersonList = mChangeBean.getData();
                        // With an empty result, mPersonList becomes empty while mUserNames and the
                        // adapter keep the old names. Clicks on those stale suggestions are then
                        // ignored by the size check.
                        if (mPersonList != null && mPersonList.size() > 0) {
                            mUserNames.clear();
                            //因为是自定义名字输入框，所以重新遍历返回的客户列表
                            for (int i = 0; i < mPersonList.size(); i++) {
                                DataBean dataBean = mPersonList.get(i);
                                String userLastName = dataBean.getCustLastName();
                                String userFirstName = dataBean.getCustFirstName();
                                //拼接用户姓名与电话号码
                                String userName = null;
                                // The label is the last name then the first name with no
                                // separator, plus the mobile number in parentheses when present;
                                // last Li, first Ming and mobile 555 give LiMing(555). If either
                                // name part is empty the entry stays null but is still added, so
                                // positions stay aligned with mPersonList.
                                if (!TextUtils.isEmpty(userFirstName) && !TextUtils.isEmpty(userLastName)) {
                                    userName = userLastName.concat(userFirstName);
                                    String mobNum = dataBean.getMobNum();
                                    if (!TextUtils.isEmpty(mobNum)) {
                                        userName = userName.concat("(").concat(mobNum).concat(")");
                                    }
                                }
                                mUserNames.add(userName);
                            }
                            mAdapter.setSrc(mUserNames);
                        }
                    }
                } else {
                    checkDataFailed(object);
                }
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }


    /**
     * 提交离店记录信息
     <br/>先查询当天派单完成情况，有提示信息时由用户输入'是'或'否'确认，再调用 crtCoutInfo 创建离店记录
     *
     <br/>【请求数据】body
     */
    private void requestSubmitCheckOut() {
        if (!checkUserNameVerify()) {
            return;
        }
        String strDate = mTvDate.getText().toString();
        if (TextUtils.isEmpty(strDate)){
            ToastUtils.with(this).show(getString(R.string.room_cout_time_not_empty));
            return;
        }
        final String exterUserCode = mCurrUserInfo.getExterUserCode();
        // The date comes from the picker text and is reformatted by DateUtil with "-" before it
        // goes into the body.
        final String date = DateUtil.getYearMonthDayString(strDate, "-");
        final String descInfo = mEtDesc.getText().toString();
        final CoutInfoBody body = new CoutInfoBody();
        body.setCoutDate(date);
        body.setCoutDesc(descInfo);
        body.setExterUserCode(exterUserCode);
        // subsyCode comes from the first entry of the saved login's getSubsyInfoList(); the same
        // value goes into both the record body and the check request.
        body.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());

        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        map.put("exterUserCode", exterUserCode);

        // The check request carries only subsyCode and exterUserCode. The body is final and is
        // sent later by crtCoutInfo, from this callback or from the dialog. Results are observed
        // on the main thread because the callback may show a dialog.
        HttpManager
                .getApiStoresSingleton()
                .getDispatchOrderNowDayFinished(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<String>>(this) {

                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // An empty reply means there is nothing to confirm, so the record is
                        // created at once with validate flag 0.
                        if (TextUtils.isEmpty(data.getData())){
                            body.setValidateString("0");
                            crtCoutInfo(body);
                            return;
                        }

                        // A non-empty reply becomes the dialog message, and the EditText collects
                        // the user's answer.
                        final EditText et = new EditText(mContext);
                        new AlertDialog.Builder(mContext)
                                .setMessage(data.getData())
                                .setView(et)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String type = et.getText().toString();
                                        // Only the exact strings 是 (sent as 1) and 否 (sent as 0)
                                        // are accepted. Any other text shows a toast and creates
                                        // no record; the dialog still closes on the button press,
                                        // so the user must press save again.
                                        if (!("是".equals(type) || "否".equals(type))){
                                            com.blankj.utilcode.util.ToastUtils.showShort("请输入'是'或者'否'");
                                            return;
                                        }

                                        body.setValidateString("是".equals(type) ? "1" : "0");
                                        crtCoutInfo(body);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();

                    }

                    // Nothing is done here on error or failure of the check, so no record is
                    // created and the screen stays open.
                    @Override
                    public void onError(MyResult<String> data) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }
                });
    }

    /**
     * Sends the completed body. Only a success shows the saved toast and closes the activity; the
     * other outcomes leave the form open for another attempt.
     */
    private void crtCoutInfo(CoutInfoBody body) {
        HttpManager
                .getApiStoresSingleton()
                .crtCoutInfo(MySPUtils.getLoginInfo().getToken(),
                        body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<String>>(mContext) {

                    @Override
                    public void onSuccess(MyResult<String> data) {
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.check_out_record_successed);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> data) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }
                });
    }

    /**
     * 初始化自动相关控件
     */
    private void initAutoEditText() {
        // Must run before the first edit, because search results are pushed into mAdapter.
        mAdapter = new KeyWordListAdapter();
        mEtAutoUserName.addTextChangedListener(mUserWatcher);
        mEtAutoUserName.setOnItemClickListener(mUserNameItemClickListener);
        // Suggestions show after a single character, which matches the watcher searching on any
        // non-empty text.
        mEtAutoUserName.setThreshold(1);
        mEtAutoUserName.setAdapter(mAdapter);
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.room_out_room));
        initAutoEditText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outroom_record;
    }

    @OnClick({R.id.tv_checkout_save, R.id.tv_checkout_date, R.id.iv_clear_user_name})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_checkout_save:
                requestSubmitCheckOut();
                break;
            case R.id.tv_checkout_date:
                popUpTimePickerView(mTvDate, 0);
                break;
            case R.id.iv_clear_user_name:
                // Setting empty text fires the watcher, which resets the selection, the balance
                // and the cached lists.
                mEtAutoUserName.setText("");
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the watcher keeps it from running on this view once the activity is destroyed.
        if (mEtAutoUserName != null && mUserWatcher != null) {
            mEtAutoUserName.removeTextChangedListener(mUserWatcher);
            mUserWatcher = null;
        }
    }

    @Override
    protected void updateMonthView(int year, int month, int day) {
        super.updateMonthView(year, month, day);
    }
}
