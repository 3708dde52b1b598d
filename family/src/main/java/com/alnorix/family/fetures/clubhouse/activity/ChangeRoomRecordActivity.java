/*
 * Lets a user choose an occupant and a room by typing into two auto-complete fields, pick a date,
 * and submit a room change. Each text change clears that field's pick and, while text remains,
 * starts a keyword search. A successful search rebuilds the suggestion strings in the same order
 * as the returned data. A click on a suggestion stores the data element at the same position from
 * the last response. Submit checks both picks and the date locally, shows a blocking progress
 * dialog, sends the picked user's and room's codes with the date and description, and closes the
 * screen on success. The watchers and click listeners are instance fields created at construction,
 * attached in initAdapter and detached in onDestroy.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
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
import com.alnorix.family.fetures.clubhouse.bean.RoomInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 换房申请页面
 */
public class ChangeRoomRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Typing here drives user searches through mUserInfoWatch, and a dropdown click sets
     * mSelcUser.
     */
    @BindView(R.id.et_exchange_user_name)
    AutoCompleteTextView mAutoUserName;

    /**
     * Typing here drives room searches through mRoomWatcher, and a dropdown click sets mSelcRoom.
     */
    @BindView(R.id.et_change_room_num)
    AutoCompleteTextView mAutoChangeRoomNum;

    /**
     * Holds the chosen date as display text. Clicking it opens the picker, and submit reads the
     * text back and rejects it when empty.
     */
    @BindView(R.id.tv_change_date)
    TextView mTvChangeDate;

    /**
     * The description is sent as typed, and an empty description is accepted.
     */
    @BindView(R.id.et_change_desc)
    SmartEditText mEtDesc;

    @BindView(R.id.tv_save)
    TextView mTvSubmit;

    /**
     * Both adapters are created in initAdapter, so they are null until initViews has run.
     */
    private KeyWordListAdapter mAdapter = null;
    private KeyWordListAdapter mRoomAdapter = null;
    /**
     * Data lists from the last search with non-null data. Dropdown positions are looked up here,
     * so each must stay aligned with its suggestion list.
     */
    private List<UserListBean.DataBean> mCheckInUserListInfo = null;
    private List<RoomInfoListBean.DataBean> mRoomInfoList = null;
    /**
     * The picks are set only by the item click listeners and reset to null by every text change in
     * their field, and submit requires both to be non-null.
     */
    private RoomInfoListBean.DataBean mSelcRoom = null;
    private UserListBean.DataBean mSelcUser = null;

    /**
     * Suggestion buffers are reused. Each one is cleared and refilled in place on a non-empty
     * response, then handed to its adapter.
     */
    private List<String> mUserNames = new ArrayList<>();
    private List<String> mRoomNums = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_changeroom_record;
    }

    @Override
    protected void initViews() {
        // mIvBack and mTvTitle are not declared here, and this screen turns both on.
        this.mIvBack.setVisibility(View.VISIBLE);
        this.mTvTitle.setVisibility(View.VISIBLE);
        this.mTvTitle.setText(getString(R.string.room_change_room));
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUserInfoWatch != null) {
            mAutoUserName.removeTextChangedListener(mUserInfoWatch);
            mUserInfoWatch = null;
        }
        if (mRoomWatcher != null) {
            mAutoChangeRoomNum.removeTextChangedListener(mRoomWatcher);
            mRoomWatcher = null;
        }
        mOnUserInfoItemClickListener = null;
        mOnRoomInfoItemClickListener = null;
    }

    private void initAdapter() {
        mAdapter = new KeyWordListAdapter();
        mRoomAdapter = new KeyWordListAdapter();
        // The watchers and click listeners are instance field initializers, so they already exist
        // here even though they are declared further down.
        mAutoUserName.addTextChangedListener(mUserInfoWatch);
        mAutoChangeRoomNum.addTextChangedListener(mRoomWatcher);

        // A threshold of one lets the dropdown show from the first typed character, matching the
        // watchers, which search on any non-empty text.
        mAutoUserName.setThreshold(1);
        mAutoChangeRoomNum.setThreshold(1);

        mAutoUserName.setAdapter(mAdapter);
        mAutoChangeRoomNum.setAdapter(mRoomAdapter);

        mAutoUserName.setOnItemClickListener(mOnUserInfoItemClickListener);
        mAutoChangeRoomNum.setOnItemClickListener(mOnRoomInfoItemClickListener);
    }

    /**
     * Passes "" and "0" through unchanged with the given code type. A non-empty result replaces
     * the user field's suggestions.
     */
    private void requestUserInfoList(String keyword, String codeType) {
        ClientApi.requestSearchListByKeyword(this, keyword, codeType, "", "0", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // A response that fails checkDataVerify goes to checkDataFailed and leaves every
                // list and the current pick untouched.
                if (checkDataVerify(response)) {
                    UserListBean userListBean = FastJsonSdk.getJsonBean(response.toString(), UserListBean.class);
                    // An empty or failed result keeps the previous suggestions and does not clear
                    // mCheckInUserListInfo.
                    if (null != userListBean && null != userListBean.getData()) {
                        // An empty but non-null data list still replaces mCheckInUserListInfo, so
                        // the old suggestions stay visible while the click listener finds no
                        // element for them and leaves mSelcUser null.
                        mCheckInUserListInfo = userListBean.getData();
                        if (mCheckInUserListInfo != null && mCheckInUserListInfo.size() > 0) {
                            mUserNames.clear();
                            for (int i = 0; i < mCheckInUserListInfo.size(); i++) {
                                UserListBean.DataBean dataBean = mCheckInUserListInfo.get(i);
                                String lastName = dataBean.getCustLastName();
                                String firstName = dataBean.getCustFirstName();
                                String phone = dataBean.getMobNum();
                                // Stays null unless all three parts are present.
                                String loginName = null;

                                // Example: last name Li, first name Ming and phone 555 give
                                // "LiMing", then the space string, then "555", so the family name
                                // comes first with no gap before the given name.
                                if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(phone)) {
                                    loginName = lastName.concat(firstName)
                                            .concat(getString(R.string.space))
                                            .concat(phone);
                                }
                                // Adds one entry per user, even when it is null, so a suggestion's
                                // position matches its index in mCheckInUserListInfo. The item
                                // click listener relies on this.
                                mUserNames.add(loginName);
                            }
                            // The adapter is handed the same mUserNames list on every rebuild.
                            mAdapter.setSrc(mUserNames);
                        }
                    }

                } else {
                    checkDataFailed(response);
                }
            }

            // A network error shows nothing and changes no list, suggestion or pick.
            @Override
            public void onErrorResponse(String errorMsg) {

            }
        });
    }

    /**
     * The room number is the only varying argument. A non-empty result replaces the room field's
     * suggestions.
     */
    private void requestRoomListInfo(String roomNum) {
        ClientApi.requestRoomsListInfo(this, null, "", "", null, "", "00490001",
                roomNum, null, "", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        if (checkDataVerify(response)) {
                            RoomInfoListBean roomInfoListBean = FastJsonSdk.getJsonBean(response.toString(), RoomInfoListBean.class);
                            if (null != roomInfoListBean && null != roomInfoListBean.getData()) {
                                // As with users, an empty but non-null data list replaces
                                // mRoomInfoList while mRoomNums and the adapter keep their old
                                // entries, so clicking one of them selects nothing.
                                mRoomInfoList = roomInfoListBean.getData();
                                if (null != roomInfoListBean.getData() && roomInfoListBean.getData().size() > 0) {
                                    if (mRoomInfoList != null && mRoomInfoList.size() > 0) {
                                        mRoomNums.clear();
                                        for (int i = 0; i < mRoomInfoList.size(); i++) {
                                            RoomInfoListBean.DataBean dataBean = mRoomInfoList.get(i);
                                            // Example: rooms numbered 101, blank and 103 give
                                            // suggestions 101, null and 103, and clicking position
                                            // 2 selects the room numbered 103.
                                            String roomnum = dataBean.getRoomNo();
                                            // Rooms without a number get a null entry, so a
                                            // suggestion's position matches its index in
                                            // mRoomInfoList.
                                            if (!TextUtils.isEmpty(roomnum)) {
                                                mRoomNums.add(roomnum);
                                            } else {
                                                mRoomNums.add(null);
                                            }
                                        }
                                        mRoomAdapter.setSrc(mRoomNums);
                                    }
                                }
                            }
                        } else {
                            checkDataFailed(response);
                        }
                    }

                    // As in the user search, a network error changes nothing on screen.
                    @Override
                    public void onErrorResponse(String errorMsg) {

                    }
                });
    }

    /**
     * Checks run in order: user, room, then date. Each failure shows one toast and stops. After
     * these checks, mSelcUser and mSelcRoom are non-null.
     */
    private void requestSubmitChangeInfo() {
        // 添加本地验证信息
        if (!checkUserNameVerify()) {
            return;
        }
        if (!checkRoomNumVerify()) {
            return;
        }
        // The date text is whatever was last written into mTvChangeDate, and it is converted with
        // DateUtil.getYearMonthDayString using a dash separator before sending.
        String changeDate = mTvChangeDate.getText().toString();
        if (TextUtils.isEmpty(changeDate)) {
            ToastUtils.with(this).show(getString(R.string.room_change_time_not_empty));
            return;

        }
        // The user cannot dismiss the dialog, so it stays until one of the callbacks dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);//点击外部不关闭进度条
        progressDialog.setCancelable(false);
        progressDialog.setTitle("请稍候");
        progressDialog.show();

        // Sends, in order, a null, the picked user's external code, the room number, the converted
        // date, the room code, the room type code and the description text.
        ClientApi.requestSubmitChangeRoomInfo(this,
                null,
                mSelcUser.getExterUserCode(),
                mSelcRoom.getRoomNo(),
                DateUtil.getYearMonthDayString(changeDate, "-"),
                mSelcRoom.getRoomCode(),
                mSelcRoom.getRoomTypeCode(),
                mEtDesc.getText().toString(),
                new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        // The dialog is dismissed before finish() so it is not left attached to a
                        // closing activity.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // On a verified response the screen closes after the toast, and otherwise
                        // the form stays filled so the user can submit again.
                        if (checkDataVerify(response)) {
                            ToastUtils.with(ChangeRoomRecordActivity.this).show(getString(R.string.change_room_successed));
                            finish();
                        } else {
                            checkDataFailed(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                        // Skips the toast when the activity is already closing. The dialog is
                        // still dismissed below.
                        if (!isFinishing()) {
                            if (!TextUtils.isEmpty(errorMsg)) {
                                ToastUtils.with(ChangeRoomRecordActivity.this).show(errorMsg);
                            } else {
                                ToastUtils.with(ChangeRoomRecordActivity.this).show(getString(R.string.change_room_failed));
                            }
                        }


                        // The dialog is dismissed on this path as well as on success, so no
                        // callback outcome leaves it showing.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * A user counts only once a suggestion has been picked. Typed text that was never picked gives
     * the invalid-name toast, and empty text gives the not-empty toast.
     */
    private boolean checkUserNameVerify() {
        String userName = mAutoUserName.getText().toString();
        // mSelcUser is non-null only when a suggestion was clicked and the text has not changed
        // since, because every change resets it. The text is read only to choose which message to
        // show.
        if (mSelcUser == null) {
            if (!TextUtils.isEmpty(userName)) {
                ToastUtils.with(this).show(getString(R.string.invalid_user_name));
            } else {
                ToastUtils.with(this).show(getString(R.string.customer_name_not_empty));
            }
            return false;
        }
        return true;
    }

    /**
     * Same rule as for the user: a suggestion must have been picked, and typed text alone is
     * rejected.
     */
    private boolean checkRoomNumVerify() {
        // Unlike the user check, the text is read only after the pick is found missing, and the
        // result is the same either way.
        if (mSelcRoom == null) {
            String roomNum = mAutoChangeRoomNum.getText().toString();
            if (!TextUtils.isEmpty(roomNum)) {
                ToastUtils.with(this).show(getString(R.string.invalid_room_number));
            } else {
                ToastUtils.with(this).show(getString(R.string.room_num_not_empty));
            }
            return false;
        }
        return true;
    }

    /**
     * The position bound guards against a list that was replaced or cleared after the suggestions
     * were shown.
     */
    private AdapterView.OnItemClickListener mOnUserInfoItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // When the bound fails, mSelcUser stays null and submit rejects the user field with a
            // toast.
            if (null != mCheckInUserListInfo && mCheckInUserListInfo.size() > 0 && position < mCheckInUserListInfo.size()) {
                mSelcUser = mCheckInUserListInfo.get(position);
            }
        }
    };

    private AdapterView.OnItemClickListener mOnRoomInfoItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // When the bound fails, mSelcRoom stays null and submit rejects the room field.
            if (null != mRoomInfoList && mRoomInfoList.size() > 0 && position < mRoomInfoList.size()) {
                mSelcRoom = mRoomInfoList.get(position);
            }
        }
    };

    private TextWatcher mUserInfoWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable inputUserNameOrNum) {
            String loginName = inputUserNameOrNum.toString();
            // Any edit clears the pick first, so a pick lasts only until the next change to the
            // field's text.
            mSelcUser = null;
            if (!TextUtils.isEmpty(loginName)) {
                // Each non-empty change sends a request with the full current text. Typing three
                // characters sends three searches, and whichever success arrives last sets the
                // suggestions.
                requestUserInfoList(loginName, "00490002");
            } else {
                // Empty text sends no request and only drops the data list and the pick.
                clearUserListInfo();
            }
        }
    };

    private TextWatcher mRoomWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable inputRoomNumInfo) {
            String roomNum = inputRoomNumInfo.toString();
            // As with the user field, any edit drops the room pick before anything else happens.
            mSelcRoom = null;
            if (!TextUtils.isEmpty(roomNum)) {
                // Each non-empty change searches by the full typed text, so partial room numbers
                // are sent as they are typed.
                requestRoomListInfo(roomNum);
            } else {
                clearRoomInfo();
            }
        }
    };

    /**
     * The list is emptied in place, not replaced. mUserNames and the adapter's suggestions stay as
     * they were.
     */
    private void clearUserListInfo() {
        if (null != mCheckInUserListInfo) {
            mCheckInUserListInfo.clear();
        }

        if (null != mSelcUser) {
            mSelcUser = null;
        }
    }

    /**
     * Empties the room list in place and forgets the picked room. The suggestion text stays as it
     * was.
     */
    private void clearRoomInfo() {
        if (null != mRoomInfoList) {
            mRoomInfoList.clear();
        }

        if (null != mSelcRoom) {
            mSelcRoom = null;
        }
    }

    @Override
    @OnClick({R.id.tv_save, R.id.tv_change_date, R.id.iv_clear_user_name})
    public void onClick(View view) {
        // The three views bound by @OnClick share this handler and are told apart by their ids.
        int resId = view.getId();
        switch (resId) {
            case R.id.tv_change_date:
                // The picker is given mTvChangeDate, the same view that requestSubmitChangeInfo
                // reads the date from.
                popUpTimePickerView(mTvChangeDate, 0);
                break;
            case R.id.tv_save:
                //1.添加数据校验
                //2.调用网络请求方法提交数据
                requestSubmitChangeInfo();
                break;
            // Clearing the text fires mUserInfoWatch, which resets mSelcUser through
            // clearUserListInfo. This case ends in default, which only breaks.
            case R.id.iv_clear_user_name:
                mAutoUserName.setText("");
            default:
                break;
        }
    }
}
