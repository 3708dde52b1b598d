/*
 * Runs the extended-stay registration screen, where the user picks a customer through a name
 * search, picks a stay date with a date picker, and picks a room through a room search that sends
 * that date, then saves. Each of the two autocomplete pipelines debounces typing and sends the
 * keyword to a search service on an IO thread. It stores the returned list in a field and gives
 * the adapter display strings built from that list in the same order. Item clicks then take
 * entries from the stored list by position. The picked customer and room are kept in mSelcUser and
 * mSelcRoomInfo, and typing again clears them. Save checks the inputs in a fixed order, then
 * crtExtendCinInfo posts the request and closes the screen on success.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.models.RoomInfoBean;
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.models.request.ExtendCinInfoBody;
import com.alnorix.family.models.request.RoomInfoListBody;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 续住登记
 */
public class ContinuedRegistrationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView                   mIvBack;
    @BindView(R.id.tv_title)
    TextView                    mTvTitle;
    @BindView(R.id.iv_right)
    ImageView                   mIvRight;
    @BindView(R.id.tv_right)
    TextView                    mTvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout              mRlCommonTitle;
    @BindView(R.id.et_input_customer_name)
    AutoCompleteTextView        mEtInputCustomerName;
    @BindView(R.id.iv_clear_user_name)
    ImageView                   mIvClearUserName;
    @BindView(R.id.tv_order)
    AutoCompleteTextView        mTvOrder;
    @BindView(R.id.et_input_check_in_room)
    AutoCompleteTextView        mEtInputCheckInRoom;
    @BindView(R.id.tv_check_in_time)
    TextView                    mTvCheckInTime;
    @BindView(R.id.tv_save)
    TextView                    mTvSave;
    @BindView(R.id.ll_order)
    LinearLayout                mLayoutOrder;
    @BindView(R.id.iv_clear_check_in_time)
    ImageView                   mIvClearCheckInTime;
    @BindView(R.id.iv_clear_order)
    ImageView                   mIvClearOrder;

    /**
     * The activity itself, handed to each RxCallBack subscriber.
     */
    private Context               mContext                 = this;
    private KeyWordListAdapter mKeyworkUserInfoAdapter = null;
    /**
     * Set by a dropdown pick so that the text change the pick causes is not taken as a new search;
     * the next debounced event resets it and produces an empty key, which the filter then drops.
     */
    boolean                       userOnItemClick          = false;
    /**
     * Last non-empty customer search result, in the same order as the strings given to
     * mKeyworkUserInfoAdapter, so a dropdown position indexes it directly.
     */
    private List<CustomerAct> mCustomerActList           = new ArrayList<>();
    private KeyWordListAdapter mKeyworkRoomInfoAdapter   = null;
    /**
     * Room-field counterpart of userOnItemClick, reset the same way by the next debounced room
     * text event.
     */
    boolean                       roomInfoOnItemClick      = false;
    /**
     * Last non-empty room search result, index-aligned with the room numbers given to
     * mKeyworkRoomInfoAdapter.
     */
    private List<RoomInfoBean> mRoomInfoList            = new ArrayList<>();
    /**
     * Customer picked from the dropdown; null until a pick, and reset by new typing or the clear
     * button; save refuses to proceed while it is null.
     */
    private CustomerAct mSelcUser;
    /**
     * Room picked from the dropdown; null until a pick and reset by new typing in the room field;
     * save requires it.
     */
    private RoomInfoBean mSelcRoomInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_continued_registration;
    }

    /**
     * Sets the title, shows the back button and wires both autocomplete fields; the two setups
     * share no state, so their order does not matter.
     */
    @Override
    protected void initViews() {
        mTvTitle.setText("续住登记");
        mIvBack.setVisibility(View.VISIBLE);
        initAutoNameEditText();
        initAutoRoomNo();
    }

    /**
     * Wires the room field so that typed text searches rooms for the chosen date and a dropdown
     * pick sets mSelcRoomInfo.
     */
    private void initAutoRoomNo() {
        mKeyworkRoomInfoAdapter = new KeyWordListAdapter();
        mEtInputCheckInRoom.setAdapter(mKeyworkRoomInfoAdapter);
        // A threshold of 1 lets the dropdown open after a single character.
        mEtInputCheckInRoom.setThreshold(1);

        // skipInitialValue ignores the text emitted on subscription; debounce waits for 500 ms
        // without changes, so typing "1", "10", "101" quickly gives one search for "101".
        RxTextView.textChangeEvents(mEtInputCheckInRoom)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent response) throws Exception {
                        String key;
                        if (roomInfoOnItemClick) {
                            roomInfoOnItemClick = false;
                            key = "";
                        } else {
                            // Any typed change after a pick means the picked room no longer
                            // matches the text, so the selection is dropped.
                            if (ObjectUtils.isNotEmpty(mSelcRoomInfo)) {
                                mSelcRoomInfo = null;
                            }
                            key = response.text().toString();
                        }
                        return Observable.just(key);
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<RoomInfoBean>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<RoomInfoBean>>> apply(String key) throws Exception {
                        RoomInfoListBody body = new RoomInfoListBody();
                        body.setModuleType("00490001");
                        body.setRoomStatusCode("");
                        body.setRoomTypeCode("");
                        body.setIsShowAllRoom("1");
                        body.setPagingNum("0");
                        body.setKeyWords(key);
                        // The date text is in yyyy-MM-dd form and the dashes are removed, so the
                        // request gets eight digits; with no date chosen this sends an empty
                        // string.
                        body.setCinDate(mTvCheckInTime.getText().toString().replace("-", ""));
                        // Uses the first subsidiary entry of the stored login info, which requires
                        // that list to be non-empty.
                        body.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        // A failed request becomes an empty stream that completes without
                        // emitting, so the outer stream stays alive and later keystrokes still
                        // search.
                        return Observable.wrap(HttpManager.getApiStoresSingleton().getRoomInfoList(MySPUtils.getLoginInfo().getToken(), body))
                                .onErrorResumeNext(Observable.<MyResult<List<RoomInfoBean>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<MyResult<List<RoomInfoBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RoomInfoBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<RoomInfoBean>> myResult) {
                        // An empty result leaves the previous list and suggestions as they were;
                        // otherwise the list and adapter are replaced together, which keeps
                        // positions aligned.
                        if (myResult.getData().size() > 0) {
                            mRoomInfoList.clear();
                            mRoomInfoList.addAll(myResult.getData());
                            List<String> results = new ArrayList<>();
                            for (RoomInfoBean bean : myResult.getData()) {
                                results.add(bean.getRoomNo());
                            }
                            mKeyworkRoomInfoAdapter.setSrc(results);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<RoomInfoBean>> object) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

        // Android replaces the text before this listener runs, but that text change reaches the
        // flatMap only after the 500 ms debounce, by which time the flag is already set.
        mEtInputCheckInRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                roomInfoOnItemClick = true;
                // The position is valid for mRoomInfoList because the adapter's strings were built
                // from that list in the same order.
                mSelcRoomInfo = mRoomInfoList.get(position);
            }
        });

    }

    /**
     * Wires the customer field in the same way as the room field; a pick also fills the order
     * field.
     */
    private void initAutoNameEditText() {
        mKeyworkUserInfoAdapter = new KeyWordListAdapter();
        mEtInputCustomerName.setAdapter(mKeyworkUserInfoAdapter);
        mEtInputCustomerName.setThreshold(1);

        RxTextView.textChangeEvents(mEtInputCustomerName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent response) throws Exception {

                        String key;
                        if (userOnItemClick) {
                            userOnItemClick = false;
                            key = "";
                        } else {
                            if (ObjectUtils.isNotEmpty(mSelcUser)) {
                                mSelcUser = null;
                            }
                            key = response.text().toString();
                        }
                        return Observable.just(key);
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<CustomerAct>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<CustomerAct>>> apply(String searchKey) throws Exception {
                        CustomerActBody body = new CustomerActBody();
                        body.setPagingNum("0");
                        body.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        // The key is trimmed here, after the filter, so a key of only spaces
                        // passes the filter and is sent as an empty keyword.
                        body.setQueryKeyword(searchKey.trim());
                        // As in the room search, a failure resumes as an empty stream so that
                        // searching continues.
                        return Observable.wrap(HttpManager.getApiStoresSingleton().getExtendUserCodeList(MySPUtils.getLoginInfo().getToken(), body))
                                .onErrorResumeNext(Observable.<MyResult<List<CustomerAct>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<MyResult<List<CustomerAct>>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<CustomerAct>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<CustomerAct>> myResult) {
                        if (myResult.getData().size() > 0) {
                            mCustomerActList.clear();
                            mCustomerActList.addAll(myResult.getData());
                            List<String> results = new ArrayList<>();
                            for (CustomerAct bean : myResult.getData()) {
                                // Each suggestion is the last name, then the first name, then the
                                // mobile number in parentheses, with missing parts left empty; for
                                // example last "A", first "B" and mobile "123" give "AB(123)", and
                                // no mobile gives "AB()".
                                results.add(
                                        (TextUtils.isEmpty(bean.getCustLastName()) ? "" : bean.getCustLastName())
                                                .concat(TextUtils.isEmpty(bean.getCustFirstName()) ? "" : bean.getCustFirstName())
                                                .concat("(").concat(TextUtils.isEmpty(bean.getMobNum()) ? "" : bean.getMobNum())
                                                .concat(")"));
                            }
                            mKeyworkUserInfoAdapter.setSrc(results);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<CustomerAct>> object) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });


        mEtInputCustomerName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                userOnItemClick = true;
                mSelcUser = mCustomerActList.get(position);
                // Fills the order field from the picked customer; save checks both this text and
                // the customer's own order number.
                mTvOrder.setText(mSelcUser.getExtendOrderNo());
            }
        });
    }

    @OnClick({R.id.iv_clear_user_name, R.id.tv_order, R.id.tv_check_in_time, R.id.tv_save, R.id.iv_clear_check_in_time})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_user_name:
                // Clearing the text also fires a change event whose flatMap step would reset
                // mSelcUser, but only after the debounce; setting it here makes the reset
                // immediate.
                mEtInputCustomerName.setText(null);
                mSelcUser =null;
                break;
            case R.id.tv_order:
                break;
            case R.id.tv_check_in_time:
                // Hides the keyboard so that it does not cover the picker.
                KeyboardUtils.hideSoftInput(this);
                TimePickerView pvTime
                        = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Writes the date as yyyy-MM-dd, the form that the room search and
                        // crtExtendCinInfo strip of dashes.
                        mTvCheckInTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                        // Room entry becomes usable once a date exists.
                        mEtInputCheckInRoom.setEnabled(true);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("", "", "", "", "", "")
                        .build();
                pvTime.show();
                break;
            case R.id.tv_save:
                // Checks in order: customer, order, date, room. The first missing item sets the
                // toast; when all are present the request is sent and the method returns before
                // the toast.
                String toastMsg = "";
                if (ObjectUtils.isEmpty(mSelcUser)) {
                    toastMsg = "请选择客户。";
                } else if (TextUtils.isEmpty(mTvOrder.getText()) || TextUtils.isEmpty(mSelcUser.getExtendOrderNo())) {
                    toastMsg = "请选择订单。";
                }else if (TextUtils.isEmpty(mTvCheckInTime.getText())) {
                    toastMsg = "请选择续住日期。";
                }  else if (ObjectUtils.isEmpty(mSelcRoomInfo)) {
                    toastMsg = "请选择入住房间。";
                }else{
                    crtExtendCinInfo();
                    return;
                }
                ToastUtils.showShort(toastMsg);
                break;
            case R.id.iv_clear_check_in_time:
                // Clearing the date also clears and disables room entry; the cleared room text
                // then resets mSelcRoomInfo on the next debounced event.
                mTvCheckInTime.setText(null);
                mEtInputCheckInRoom.setText(null);
                mEtInputCheckInRoom.setEnabled(false);
                break;
            case R.id.iv_clear_order:
                mTvOrder.setText(null);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request from the picked customer, the picked room and the chosen date. It depends
     * on the checks in onClick, since it reads mSelcUser and mSelcRoomInfo without null checks.
     */
    private void crtExtendCinInfo(){
        ExtendCinInfoBody body = new ExtendCinInfoBody();
        body.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        body.setExterUserCode(mSelcUser.getExterUserCode());
        body.setCinDate(mTvCheckInTime.getText().toString().replace("-",""));
        // The order code comes from the picked customer, not from the text shown in mTvOrder.
        body.setOrderCode(mSelcUser.getExtendOrderCode());
        body.setBookingDay(mSelcUser.getBookingDay());
        body.setRoomTypeCode(mSelcRoomInfo.getRoomTypeCode());
        body.setRoomCode(mSelcRoomInfo.getRoomCode());
        // The request runs on an IO thread and its result is handled on the main thread, and
        // AutoDispose ends it with the activity lifecycle.
        HttpManager.getApiStoresSingleton().crtExtendCinInfo(MySPUtils.getLoginInfo().getToken(), body)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<String> myResult) {
                        ToastUtils.showShort("续住成功。");
                        // The screen closes only on success.
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> object) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }
}
