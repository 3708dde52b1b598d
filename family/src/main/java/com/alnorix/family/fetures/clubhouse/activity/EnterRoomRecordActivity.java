/*
 * Drives a check-in form in which the user picks a customer and a room from keyword-driven
 * autocomplete fields, picks one of that customer's sales orders from a drop-down, enters the
 * mother's details and delivery type, fills per-baby rows, and submits everything in one request.
 * Text watchers on the name and room fields reset the current selection on each edit and start a
 * server search. Each response replaces a bean list and an index-aligned suggestion list, and
 * tapping a suggestion stores the bean at the same position. The selected customer, room, order
 * position and delivery position live in fields that the submit path reads, checking them in a
 * fixed order and stopping at the first failure with a toast. Order choices come back through the
 * PopMenuClick callback, which also builds one baby row per baby on the order.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alnorix.family.common.utils.ValidationUtil;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.EditTextDropWindow;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.CinBabyBaseInfoListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.family.fetures.clubhouse.bean.HouseNurseListBean;
import com.alnorix.family.fetures.clubhouse.bean.RoomInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.SalesOrderListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.models.MmatronBaseBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 入住管理
 */
public class EnterRoomRecordActivity extends BaseActivity
        implements View.OnClickListener, EditTextDropWindow.PopMenuClick,
        CinBabyBaseInfoListAdapter.BaybyBodListener {

    @BindView(R.id.tv_save)                // 保存并入住按钮
    TextView mTvSave;
    @BindView(R.id.tv_check_in_time)       // 入住日期
    TextView mTvCheckInTime;
    @BindView(R.id.iv_check_in_arrow)      // 入住日期向下箭头
    ImageView mIvCheckInArrow;
    @BindView(R.id.et_input_check_in_room)  // 房间号
    AutoCompleteTextView mAutoEditCheckInRoom;
    @BindView(R.id.ll_order)               // 订单号的布局
    LinearLayout mLayoutOrder;
    @BindView(R.id.tv_order)               // 订单号
    TextView mTvOrder;
    @BindView(R.id.et_input_customer_name)  // 客户姓名
    AutoCompleteTextView mAutoEditName;
    @BindView(R.id.iv_clear_all_name)       // 清除妈妈的姓名
    ImageView mIvClearNames;
    @BindView(R.id.input_notice) // 备注输入框
    SmartEditText mEditTextNotice;
    @BindView(R.id.et_mama_rank_count)
    EditText mEtRankCount;
    @BindView(R.id.et_mama_age) // 妈妈年龄
    TextView mEtMamaAge;
    @BindView(R.id.et_childbirth) // 宝宝出生日期
    TextView mEtChildBirth;
    @BindView(R.id.group_mama_delevery) // 妈妈动态分娩方式
    DyncRadioGroup mMamaDelevery;
    @BindView(R.id.rl_baby_base_info) // 妈妈分娩宝宝信息列表
    RecyclerView mRvBabyBaseInfo;
    @BindView(R.id.house_mama_cin_first_name)// 妈妈的名
    EditText mEtMamaFirstName;
    @BindView(R.id.house_mama_cin_last_name)// 妈妈的姓
    EditText mEtMamaLastName;
    @BindView(R.id.et_mama_mob)  // 妈妈电话
    EditText mEtMamaMob;
    /**
     * Kept index-aligned with mCheckInUserListInfo, one entry per customer, so a tapped
     * suggestion's position picks the matching bean.
     */
    private List<String> mUserNames = new ArrayList<>();// 用户姓名列表
    /**
     * Kept index-aligned with mRoomInfoList, one entry per room, for the same position lookup on
     * the room field.
     */
    private List<String> mRoomNums = new ArrayList<>(); // 用户房间号列表
    private List<String> mNurseNames = new ArrayList<>();// 用户护士姓名列表
    /**
     * Written by updateCheckInUserInfo and by updateHouseNurseInfoList, and attached to the
     * customer name field.
     */
    private KeyWordListAdapter mAdapter = null;// 关键字下拉列表的适配器
    /**
     * Feeds only the room field's suggestions, filled by requestClubRoomsList.
     */
    private KeyWordListAdapter mRoomAdapter = null;
    /**
     * Holds -1 while no order is chosen, and getSelcOrderInfo then returns null, which stops
     * submit at the order check.
     */
    private int mCurrSelcOrderPosition = -1;// 当前选择的订单号的位置
    private List<HouseNurseListBean.DataBean> mNurseInfoList = null; // 护士数据信息列表
    private List<RoomInfoListBean.DataBean> mRoomInfoList = null;    // 房间号信息列表
    private List<UserListBean.DataBean> mCheckInUserListInfo = null;  // 入住客户的信息列表
    /**
     * After a successful order response, holds only the orders that have a sign date, start date
     * and amount, so its indexes equal the drop-down rows.
     */
    private List<SalesOrderListBean.DataBean> mOrderList = null;// 订单号的信息列表
    private HouseNurseListBean.DataBean mSelcNurseInfo = null;// 当前选择的护士的信息
    /**
     * Non-null only after a suggestion was tapped and before the next edit of the name field, and
     * checkUserNameVerify relies on exactly this.
     */
    private UserListBean.DataBean mSelcUser = null;// 当前选择的用户的信息
    /**
     * Non-null only after a room suggestion was tapped and before the next edit of the room field,
     * as checkRoomNumVerify expects.
     */
    private RoomInfoListBean.DataBean mSelcRoom = null;// 当前选择的房间的信息
    private CinBabyBaseInfoListAdapter mBabyListAdapter = null;//待入住宝宝的信息列表适配器
    /**
     * Holds -1 when no delivery type is checked, and getDeleveryCode then returns null, which
     * blocks submit.
     */
    private int mDeleVeryLablePos = -1;// 妈妈分娩方式的编码0-顺产1-剖腹产2-流产
    /**
     * Rebuilt whenever a customer suggestion is tapped, and each baby row created by
     * updateBabyListAdapter is given this list.
     */
    private List<MmatronBaseBean> mList = new ArrayList<>();// [姓名适配器数据源属性]

    /**
     * Only delegates to the superclass and adds no handling of its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterroom_record;
    }

    /**
     * Disabling nested scrolling lets the enclosing scroll container move the baby rows with the
     * rest of the form. Registering this activity as the adapter's listener routes birthday taps
     * to setBabyBirthday.
     */
    private void initRecyclerView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvBabyBaseInfo.setLayoutManager(manager);
        mRvBabyBaseInfo.setNestedScrollingEnabled(false);
        mBabyListAdapter = new CinBabyBaseInfoListAdapter(this);
        mBabyListAdapter.setBabyBodListsner(this);
        mRvBabyBaseInfo.setAdapter(mBabyListAdapter);
        createMamaDeleVeryLables();// 动态设置妈妈生产的标签信息
    }

    /**
     * 动态设置妈妈生产的标签信息
     */
    private void createMamaDeleVeryLables() {

        // The order of these labels defines the positions 0, 1 and 2 that getDeleveryCode maps to
        // codes; position 2 also hides the baby list.
        List<String> mMamaDeleVeryLables = new ArrayList<>();
        mMamaDeleVeryLables.add(getString(R.string.delevery_normal));
        mMamaDeleVeryLables.add(getString(R.string.delevery_secarean));
        mMamaDeleVeryLables.add(getString(R.string.delevery_abortion));
        mMamaDelevery.addAll(mMamaDeleVeryLables);
    }

    @Override
    protected void initViews() {

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.room_enter_room));
        mAutoEditName.addTextChangedListener(mUserNameWatcher);
        mAutoEditCheckInRoom.addTextChangedListener(mRoomNumWatcher);
        mAdapter = new KeyWordListAdapter();
        mRoomAdapter = new KeyWordListAdapter();
        // A threshold of 1 lets the drop-down open after the first typed character.
        mAutoEditName.setThreshold(1);
        mAutoEditCheckInRoom.setThreshold(1);
        // The room field has its own adapter, so its suggestions always come from the room list.
        mAutoEditCheckInRoom.setAdapter(mRoomAdapter);
        mAutoEditName.setAdapter(mAdapter);
        initRecyclerView();// 初始化初始化数据
        // The group reports each tap with the item's position and its new checked state, and this
        // listener mirrors that into mDeleVeryLablePos.
        mMamaDelevery.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int position, boolean isCheck) {

                // Tapping the checked item again unchecks it, resets the position and leaves the
                // list visibility unchanged. Example: tap 1 gives position 1 and a visible list,
                // tapping 1 again with isCheck false gives -1, then tapping 2 gives position 2 and
                // hides the list.
                if (mDeleVeryLablePos == position && !isCheck) {// 点击之前的状态为选中的状态
                    mDeleVeryLablePos = -1;
                    return;
                } else {// 点击后的状态为选中状态
                    mDeleVeryLablePos = position;
                }
                if (position != 2) {
                    mRvBabyBaseInfo.setVisibility(View.VISIBLE);
                } else {
                    mRvBabyBaseInfo.setVisibility(View.GONE);
                }
            }
        });
        // The tapped position indexes mCheckInUserListInfo directly, which is valid because
        // mUserNames was built in the same order. AutoCompleteTextView replaces the text before
        // calling this listener, so the watcher's reset of mSelcUser runs first and the selection
        // made here stands.
        mAutoEditName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mCheckInUserListInfo != null && mCheckInUserListInfo.size() > 0) {
                    if (position < mCheckInUserListInfo.size()) {

                        mSelcUser = mCheckInUserListInfo.get(position);
                        if (mSelcUser != null) {
                            // The list is rebuilt with a placeholder entry with an empty code at
                            // index 0, followed by the customer's own MmatronBaseBean entries.
                            mList.clear();
                            mList.add(new MmatronBaseBean("请选择", ""));
                            mList.addAll(mSelcUser.getMmatronBaseBean());
                            mEtMamaLastName.setText(mSelcUser.getCustLastName());// 客户的姓
                            mEtMamaFirstName.setText(mSelcUser.getCustFirstName()); // 客户的名
                            mEtMamaMob.setText(mSelcUser.getMobNum());    // 客户的手机号码
                        }
                    }
                }
            }
        });
        // Leaving the field only shows a toast when no customer is selected; the result is not
        // used to block focus.
        mAutoEditName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    checkUserNameVerify();// 检验用户名称是否合法
                }
            }
        });
        // Same position lookup as the name field, here into mRoomInfoList, guarded against an
        // emptied or shorter list.
        mAutoEditCheckInRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mRoomInfoList != null && mRoomInfoList.size() > 0) {
                    if (position < mRoomInfoList.size()) {
                        mSelcRoom = mRoomInfoList.get(position);
                    }
                }
            }
        });
        mAutoEditCheckInRoom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    checkRoomNumVerify();
                }
            }
        });
    }

    /**
     * 检验用户名称是否合法
     */
    private boolean checkUserNameVerify() {

        if (mSelcUser == null) {
            if (!TextUtils.isEmpty(mAutoEditName.getText().toString())) {
                ToastUtils.with(EnterRoomRecordActivity.this)
                        .show(getString(R.string.invalid_user_name));
            } else {
                ToastUtils.with(EnterRoomRecordActivity.this)
                        .show(getString(R.string.customer_name_not_empty));
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检验房间号是否合法
     */
    private boolean checkRoomNumVerify() {

        if (mSelcRoom == null) {
            if (!TextUtils.isEmpty(mAutoEditCheckInRoom.getText().toString())) {
                ToastUtils.with(EnterRoomRecordActivity.this)
                        .show(getString(R.string.invalid_room_number));
            } else {
                ToastUtils.with(EnterRoomRecordActivity.this)
                        .show(getString(R.string.room_num_not_empty));
            }

            return false;
        } else {
            return true;
        }
    }


    /**
     * 清除房间的信息
     */
    private void clearRoomInfo() {

        if (mRoomInfoList != null) {
            mRoomInfoList.clear();
        }
        if (mSelcRoom != null) {
            mSelcRoom = null;
        }
    }

    /**
     * 清除用户的信息
     */
    private void clearUserListInfo() {

        if (mCheckInUserListInfo != null) {
            mCheckInUserListInfo.clear();
        }
        if (mSelcUser != null) {
            mSelcUser = null;
        }
    }

    /**
     * The null checks make a repeated removal a no-op, because each watcher field is set to null
     * after removal.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (mUserNameWatcher != null) {
            mAutoEditName.removeTextChangedListener(mUserNameWatcher);
            mUserNameWatcher = null;
        }
        if (mRoomNumWatcher != null) {
            mAutoEditCheckInRoom.removeTextChangedListener(mRoomNumWatcher);
            mRoomNumWatcher = null;
        }
    }

    /**
     * 房间号的输入变化的监听事件
     */
    private TextWatcher mRoomNumWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            String input = s.toString();
            // Every non-empty edit drops the selected room and starts a new room search. An empty
            // field drops the room list and the selected room.
            if (!TextUtils.isEmpty(input)) {
                mSelcRoom = null;
                requestClubRoomsList(input);// 请求会所的房间的列表
            } else {
                clearRoomInfo();
            }
        }
    };

    /**
     * 姓名输入变化的监听事件
     */
    private TextWatcher mUserNameWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String input = s.toString();
            // Every non-empty edit drops the selected customer and starts a new customer search.
            // Clearing the field drops the selected customer and the order list, so a later submit
            // stops at the customer check.
            if (!TextUtils.isEmpty(input)) {
                mSelcUser = null;
                // 0049 -> 可以进行入住客户的代码
                requestUserCodeList(input, "00490001");// 请求客户的列表
            } else {
                clearUserListInfo();// 清除用户的信息
                clearOrderInfoList();// 清除订单号的信息
            }
        }
    };

    /**
     * 请求会所房间的列表
     */
    private void requestClubRoomsList(String clubRoomNo) {

        ClientApi.requestRoomsListInfo(EnterRoomRecordActivity.this, null, "", "", null, DateUtil.getYearMonthDayString(mTvCheckInTime.getText().toString(),
                "-"), "00490001", clubRoomNo, null, "", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {

                if (checkDataVerify(response)) {// 返回数据合法
                    RoomInfoListBean roomInfo = FastJsonSdk.getJsonBean(response.toString(), RoomInfoListBean.class);
                    if (roomInfo != null && roomInfo.getData() != null) {
                        // mRoomInfoList is replaced even by an empty result, but mRoomNums and the
                        // adapter change only for a non-empty one. After an empty response, old
                        // suggestions can show while the bean list is empty, and the click
                        // listener's bounds check then refuses to select.
                        mRoomInfoList = roomInfo.getData();
                        if (roomInfo.getData().size() > 0) {
                            if (mRoomInfoList != null && mRoomInfoList.size() > 0) {
                                mRoomNums.clear();
                                for (int index = 0; index < mRoomInfoList.size(); index++) {
                                    String roomCode = mRoomInfoList.get(index).getRoomNo();
                                    // A room without a number gets a null entry, so a suggestion's
                                    // position matches its index in mRoomInfoList.
                                    mRoomNums.add(TextUtils.isEmpty(roomCode) ? null : roomCode);
                                }
                                mRoomAdapter.setSrc(mRoomNums);// 更新源文件的数据
                            }
                        }
                    }

                } else {
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String message) {
            }
        });
    }

    /**
     * 更新会所的护士信息列表
     */
    private void updateHouseNurseInfoList(HouseNurseListBean nurseListInfoBean) {

        mNurseInfoList = nurseListInfoBean.getData();
        if (mNurseInfoList != null && mNurseInfoList.size() > 0) {
            mNurseNames.clear();
            for (int index = 0; index < mNurseInfoList.size(); index++) {
                HouseNurseListBean.DataBean nurseInfo = mNurseInfoList.get(index);
                String nurseName = CommonUtils.getFullName(nurseInfo.getMmatronFirstName(),
                        nurseInfo.getMmatronLastName());
                mNurseNames.add(nurseName);
            }
            mAdapter.setSrc(mNurseNames);// 更新护士的列表信息
        }
    }

    /**
     * 更新入住客户的信息
     */
    private void updateCheckInUserInfo(UserListBean userListInfo) {

        // The customer list is replaced on every response. Suggestions are updated when it holds
        // at least one customer.
        mCheckInUserListInfo = userListInfo.getData();// 得到用户的信息
        if (mCheckInUserListInfo != null && mCheckInUserListInfo.size() > 0) {
            mUserNames.clear();
            for (int index = 0; index < mCheckInUserListInfo.size(); index++) {
                UserListBean.DataBean userInfo = mCheckInUserListInfo.get(index);
                String customerName = getFullName(userInfo.getCustFirstName(),
                        userInfo.getCustLastName(), userInfo.getMobNum());
                // A customer without a name gets a null entry, so a suggestion's position matches
                // its index in mCheckInUserListInfo.
                mUserNames.add(TextUtils.isEmpty(customerName) ? null : customerName);
            }
            if (mUserNames.size() > 0) {
                mAdapter.setSrc(mUserNames);// 更新用户的列表信息
            }
        }
    }

    /**
     * 请求根据关键字的查询列表
     *
     * @param keyword
     */
    private void requestNurseInfoList(String keyword) {

        ClientApi.getNurseListByQueryKeyword(EnterRoomRecordActivity.this, keyword, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {

                if (checkDataVerify(response)) {// 返回数据合法
                    HouseNurseListBean nurseListInfoBean = FastJsonSdk.getJsonBean(response.toString(), HouseNurseListBean.class);
                    if (nurseListInfoBean != null && nurseListInfoBean.getData() != null) {
                        updateHouseNurseInfoList(nurseListInfoBean);// 更新会所护士的信息列表
                    }
                }
            }

            @Override
            public void onErrorResponse(String message) {
            }
        });
    }

    /**
     * 获取用户的信息
     *
     * @param keyword      查询关键字
     * @param firstBillCtg 类别编码
     */
    private void requestUserCodeList(String keyword, String firstBillCtg) {

        ClientApi.requestSearchListByKeyword(EnterRoomRecordActivity.this, keyword, firstBillCtg, "CheckIn", "0",
                new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {

                        if (checkDataVerify(response)) {// 数据是合法的
                            UserListBean userInfoListBean = FastJsonSdk.getJsonBean(response.toString(),
                                    UserListBean.class);
                            if (userInfoListBean != null && userInfoListBean.getData() != null) {
                                updateCheckInUserInfo(userInfoListBean);
                            }
                        } else {// 数据不合法
                            checkDataFailed(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String message) {
                    }
                });
    }

    /**
     * 获取姓名
     *
     * @param first_name 名
     * @param last_name  姓
     * @param mobNum     手机号码，不为空时附在姓名后的括号中
     */
    private String getFullName(String first_name, String last_name, String mobNum) {

        StringBuffer fullName = new StringBuffer();
        if (!TextUtils.isEmpty(last_name)) {
            fullName.append(last_name);
        }
        if (!TextUtils.isEmpty(first_name)) {
            fullName.append(first_name);
        }
        if (!TextUtils.isEmpty(mobNum)) {
            fullName.append("(");
            fullName.append(mobNum);
            fullName.append(")");
        }
        return fullName.toString();
    }

    /**
     * 请求销售订单的列表
     */
    private void requestSalesOrderListInfo() {

        if (mSelcUser != null) {
            String userId = mSelcUser.getExterUserCode();
            if (!TextUtils.isEmpty(userId)) {
                ClientApi.requestGetMarketOrderListInfo(EnterRoomRecordActivity.this, "", userId, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {

                        if (checkDataVerify(response)) {// 数据是合法的
                            SalesOrderListBean salesListInfo = FastJsonSdk.getJsonBean(response.toString(),
                                    SalesOrderListBean.class);
                            if (salesListInfo != null && salesListInfo.getData() != null) {
                                // The raw list is read first and filtered below; only orders with
                                // a sign date, start date and amount become rows.
                                mOrderList = salesListInfo.getData();
                                List<String> orderInfoList = new ArrayList<>();
                                List<SalesOrderListBean.DataBean> shownOrders = new ArrayList<>();
                                int mSize = mOrderList.size();
                                if (mSize > 0) {
                                    for (int index = 0; index < mSize; index++) {
                                        SalesOrderListBean.DataBean orderInfo = mOrderList.get(index);
                                        String orderDate = orderInfo.getOrderSignDate();
                                        String checkInTime = orderInfo.getResvStartDate();
                                        String orderPrice = orderInfo.getOrderAmt();
                                        if (!TextUtils.isEmpty(orderDate) && !TextUtils.isEmpty(checkInTime) && !TextUtils.isEmpty(orderPrice)) {
                                            // Each row reads as order date, check-in date and
                                            // amount, each after its label and separated by the
                                            // space string.
                                            StringBuffer buffer = new StringBuffer();
                                            buffer.append(getString(R.string.order_date_input)).append(orderDate).append(getString(R.string.space));
                                            buffer.append(getString(R.string.check_in_time_input)).append(checkInTime).append(getString(R.string.space));
                                            buffer.append(getString(R.string.market_order_price)).append(orderPrice);
                                            orderInfoList.add(buffer.toString());
                                            shownOrders.add(orderInfo);
                                        }
                                    }
                                    // Replacing mOrderList with the shown orders keeps a row index
                                    // equal to the list index that onItemClicked and
                                    // getSelcOrderInfo use. Example: orders A without an amount
                                    // and B give one row, B, and mOrderList becomes [B].
                                    mOrderList = shownOrders;
                                    // The window opens whenever the response held any orders, even
                                    // when the filter left no rows.
                                    EditTextDropWindow.show(EnterRoomRecordActivity.this,
                                            mLayoutOrder, // 控件
                                            mTvOrder,
                                            orderInfoList, EnterRoomRecordActivity.this);

                                } else {
                                    // An empty response leaves mOrderList as that empty list, so
                                    // getSelcOrderInfo returns null.
                                    ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.order_is_empty));
                                }
                            }
                        } else {// 数据不合法
                            checkDataFailed(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String message) {
                    }
                });
            } else {
                ToastUtils.with(EnterRoomRecordActivity.this)
                        .show(getString(R.string.customer_name_not_empty));
            }
        } else {
            if (!TextUtils.isEmpty(mAutoEditName.getText().toString())) {
                ToastUtils.with(EnterRoomRecordActivity.this)
                        .show(getString(R.string.invalid_user_name));
            } else {
                ToastUtils.with(EnterRoomRecordActivity.this)
                        .show(getString(R.string.customer_name_not_empty));
            }
        }
    }

    /**
     * 获取宝宝的信息列表
     *
     * @return 返回宝宝的信息列表
     */
    private List<CinBabyBaseInfoOutputBean> getBabyListOutputInfoList() {

        if (mBabyListAdapter != null) {
            return mBabyListAdapter.getBabyBaseOutputInfoList();
        }
        return null;
    }

    /**
     * @return 返回妈妈生产的编码
     */
    public String getDeleveryCode() {

        String[] sDeleveryCodes = new String[]{"00190001",// 顺产
                "00190002",//剖腹产
                "00190003"};//流产
        if (mDeleVeryLablePos >= 0) {
            return sDeleveryCodes[mDeleVeryLablePos];
        }
        return null;
    }

    /**
     * 请求客户的入住信息
     */
    private void requestSubmitCheckInInfo() {

        SalesOrderListBean.DataBean checkInOrderInfo = getSelcOrderInfo();
        String checkInDate = mTvCheckInTime.getText().toString();
        String checkInNurses = mBabyListAdapter.getNurses();// 得到所有宝宝的护理员
        if (checkUserNameVerify()) {
            if (checkInOrderInfo == null) {// 判断订单信息是否合法
                ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.order_not_empty));
                return;
            }
            if (TextUtils.isEmpty(checkInDate)) {
                ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.cin_date_not_empty));
                return;
            }
            if (checkRoomNumVerify())// 检验房间号码是否合法
            {
                String mamaFirstName = mEtMamaFirstName.getText().toString();// 名
                String mamaLastName = mEtMamaLastName.getText().toString();// 姓

                String mamaPhone = mEtMamaMob.getText().toString();// 电话号码
                String deleveryCodes = getDeleveryCode();
                String mamaRankCount = mEtRankCount.getText().toString();
                // Only the EMPTY and FALSE results stop the submit; any other result falls through
                // to the name checks.
                switch (ValidationUtil.isMobile(mamaPhone)) {
                    case EMPTY: {
                        ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.no_mobile_number));
                        return;
                    }
                    case FALSE: {
                        ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.not_mobile_number));
                        return;
                    }
                }
                if (TextUtils.isEmpty(mamaFirstName)) {
                    ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.mama_last_name_empty));
                    return;
                }
                if (TextUtils.isEmpty(mamaLastName)) {
                    ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.mama_first_name_empty));
                    return;
                }
                if (TextUtils.isEmpty(mEtMamaAge.getText().toString())) {
                    ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.mama_age_empty));
                    return;
                }
                // The age field holds a date picked with the date picker, converted to the same
                // format as the other dates.
                String mamaAge = DateUtil.getYearMonthDayString(mEtMamaAge.getText().toString(), "-");// 妈妈的年龄
                if (TextUtils.isEmpty(mEtChildBirth.getText().toString())) {
                    ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.child_birth_empty));
                    return;
                }
                String moBirthDate = DateUtil.getYearMonthDayString(mEtChildBirth.getText().toString(), "-");// 宝宝的出生日期
                if (TextUtils.isEmpty(deleveryCodes)) {
                    ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.mama_delevery_empty));
                    return;
                }
                // The dialog cannot be cancelled, so the form stays blocked until one of the
                // callbacks dismisses it.
                final ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("请稍候");
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                // The check-in date is converted again here from the text already checked for
                // emptiness above.
                String orderDate = DateUtil.getYearMonthDayString(mTvCheckInTime.getText().toString(), "-");// 入住的日期
                // mSelcUser and mSelcRoom are non-null here because both verify checks passed
                // above.
                String customerIds = mSelcUser.getExterUserCode();// 用户的编码
                String roomNo = mSelcRoom.getRoomCode();// 房间的编码
                String remark = mEditTextNotice.getText().toString();
                String cinDays = checkInOrderInfo.getBookingDay();// 订房天数
                String orginCode = checkInOrderInfo.getOrderCode();             // 订单编码
                String roomTypeCode = mSelcRoom.getRoomTypeCode();// 房间类型的编码(根据房间号决定)
                // Arguments are positional and must keep the order
                // ClientApi.requestSubmitCheckInInfo expects.
                ClientApi.requestSubmitCheckInInfo(
                        EnterRoomRecordActivity.this,
                        customerIds,
                        checkInNurses,
                        roomNo,
                        orderDate,
                        remark,
                        cinDays,
                        orginCode,
                        roomTypeCode,
                        mamaFirstName,
                        mamaLastName,
                        mamaAge,
                        moBirthDate,
                        mamaPhone,
                        mamaRankCount,
                        deleveryCodes,
                        !"00190003".equals(deleveryCodes) ? getBabyListOutputInfoList() : Collections.emptyList(),
                        new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // On success the toast is shown and the activity closes. On an
                                // invalid response the form stays open with its values, and the
                                // dialog is already dismissed.
                                if (checkDataVerify(response)) {
                                    ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.create_room_info_successed));
                                    finish();
                                } else {
                                    checkDataFailed(response);
                                }
                            }

                            @Override
                            public void onErrorResponse(String message) {
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.with(EnterRoomRecordActivity.this).show(message);
                                } else {
                                    ToastUtils.with(EnterRoomRecordActivity.this).show(getString(R.string.create_room_info_failed));
                                }
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
            }
        }
    }

    /**
     * ButterKnife binds every listed id to this method. Clearing the customer name text fires
     * mUserNameWatcher, which drops the selected customer and the order list.
     */
    @OnClick({R.id.iv_check_in_arrow,
            R.id.tv_check_in_time,
            R.id.tv_save,
            R.id.tv_order,
            R.id.iv_clear_user_name,
            R.id.et_childbirth,
            R.id.iv_clear_all_name,
            R.id.et_mama_age})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The arrow id is bound but does nothing on a tap.
            case R.id.iv_check_in_arrow: {
                break;
            }
            case R.id.tv_check_in_time:// 入住日期
            {
                popUpTimePickerView(mTvCheckInTime, 0);// 弹出时间的选择器
                break;
            }
            case R.id.tv_save://保存并入住
            {
                requestSubmitCheckInInfo();
                break;
            }
            case R.id.tv_order: { // 请求全部的销售订单(以用户的姓名)
                requestSalesOrderListInfo();
                break;
            }
            case R.id.iv_clear_user_name: {
                mAutoEditName.setText("");// 清除用户名称的输入
                break;
            }
            case R.id.et_mama_age:
            // Both fields share one picker call, and the tapped id chooses which TextView receives
            // the date.
            case R.id.et_childbirth: { // 根据不同的时间设置不同的时间
                TextView curView = (v.getId() == R.id.et_childbirth) ? mEtChildBirth : mEtMamaAge;
                popUpTimePickerViewTodayEnd(curView, 0);
                break;
            }
            case R.id.iv_clear_all_name: {
                mEtMamaLastName.setText("");
                mEtMamaFirstName.setText("");// 清除妈妈姓名的输入
                break;
            }
        }
    }

    /**
     * 得到当前选择的订单的信息
     */
    private SalesOrderListBean.DataBean getSelcOrderInfo() {

        if (mOrderList != null && mOrderList.size() > 0 && mCurrSelcOrderPosition >= 0
                && mCurrSelcOrderPosition < mOrderList.size()) {
            return mOrderList.get(mCurrSelcOrderPosition);
        }
        return null;
    }

    /**
     * 清除订单号的信息列表
     */
    private void clearOrderInfoList() {

        if (mOrderList != null && mOrderList.size() > 0) {
            mOrderList.clear();
            mCurrSelcOrderPosition = -1;
        }
    }

    /**
     * 更新宝宝的列表
     */
    private void updateChildView(int babyNumber, String mmatrons, String SMamatronNames) {

        if (babyNumber > 0) {
            updateBabyListAdapter(babyNumber, mmatrons, SMamatronNames);// 更新宝宝的列表适配器
        }
    }


    /**
     * position is the drop-down row index, which equals the mOrderList index because of the
     * filtering in requestSalesOrderListInfo. The position is stored even when the order number is
     * empty, but the label and baby rows change only for a non-empty one.
     */
    @Override
    public void onItemClicked(int position, String name) {

        if (mOrderList != null) {
            mCurrSelcOrderPosition = position;
            SalesOrderListBean.DataBean orderInfo = mOrderList.get(position);
            String order = orderInfo.getOrderNo();
            int babyNumbers = orderInfo.getBabyCount();
            if (!TextUtils.isEmpty(order)) {
                mTvOrder.setText(order);
                updateChildView(babyNumbers, orderInfo.getMmatronBaseCode(), orderInfo.getMmatronName());
            }
        }
    }

    @Override
    protected void optionTimeCallback(Date curDate, TextView curView) {
        super.optionTimeCallback(curDate, curView);
        String dateStr = DateUtil.getStringDateShort(curDate);
        TextUtils.isEmpty(dateStr);
    }

    /**
     * 设置宝宝的出生日期
     *
     * @param dateTextView
     */
    @Override
    public void setBabyBirthday(TextView dateTextView) {
        if (dateTextView != null) {
            popUpTimePickerView(dateTextView, 0);// 选择宝宝的出生日期
        }
    }


    /**
     * 更新宝宝的列表适配器，每个宝宝一项
     *
     * @param babyNumber 宝宝的数量
     */
    private void updateBabyListAdapter(int babyNumber,
                                       String mmatronCodes, String SMamatronNames) {

        List<CinBabyBaseInfoOutputBean> babyInfoList = new ArrayList<>();
        mRvBabyBaseInfo.setVisibility(View.VISIBLE);// 显示列表的信息
        for (int index = 0; index < babyNumber; index++) {
            CinBabyBaseInfoOutputBean baseInfo = new CinBabyBaseInfoOutputBean();
            baseInfo.setMmatronBaseList(mList);
            babyInfoList.add(baseInfo);
        }
        mBabyListAdapter.setSrc(babyInfoList);
    }

}
