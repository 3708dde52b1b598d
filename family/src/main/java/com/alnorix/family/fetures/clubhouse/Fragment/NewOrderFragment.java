/*
 * Builds a new sales order or edits a saved one. An order holds up to three single-choice base
 * products (room type, nurse service, restaurant service), each with its own date range and typed
 * sales amount, plus a list of value-added products with quantities. On setup the product catalog
 * for the sign date is fetched and split by type code into four lists that fill three check groups
 * and a recycler list. When an OrderDetailBean argument is present, the saved order is then copied
 * into the views. Check changes, date picks, count changes and clear buttons call
 * requestProdPrice, whose reply (setPrice) refreshes original prices and minimum amounts, while
 * typed amounts only trigger the local sum in calcMinAmt. The host Activity must implement
 * IOrderPriceListener, which receives the running totals and is told to close after a successful
 * create or edit.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.OrderAmtBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderProductListBean;
import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBaen;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBeanV2;
import com.alnorix.family.fetures.clubhouse.callback.IOrderPriceListener;
import com.alnorix.family.fetures.clubhouse.callback.OrderProductListener;
import com.alnorix.family.models.RoomInfoBean;
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.models.request.RoomInfoListBody;
import com.alnorix.family.tools.multitype.AddValueBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONObject;

/**
 * Implements OrderProductListener so that the value-added item binder registered in setUpAdapter
 * can report quantity and amount edits back to this fragment by list position.
 */
public class NewOrderFragment extends BaseFragment implements View.OnClickListener, OrderProductListener {
    /**
     * Shows the value-added products; its items are refilled from mAddValueObjList, so adapter
     * positions match that list's indexes.
     */
    @BindView(R.id.rv_add_value)
    RecyclerView mAddValueList;

    @BindView(R.id.tv_build_order_date)
    TextView mTvBuildTime;  //签约日期

    @BindView(R.id.tv_approve)
    TextView mTvApproveCotract;

    @BindView(R.id.tv_cin_start_date)
    TextView mTvCinStartDate;  //会所月子选择入住时间
    @BindView(R.id.iv_cin_clear_time)
    ImageView mIvClearCinDate;
    @BindView(R.id.tv_cin_end_date)
    TextView mTvCinEndDate;  //会所月子选择结束时间
    @BindView(R.id.tv_cin_total_days)
    TextView mTvCinTotalDays; //会所月子住多少天
    /**
     * Typed sales amount for the room-type product. It shares mDiscountWather with the two other
     * amount fields, so every edit, including programmatic setText calls, reruns calcMinAmt.
     * checkProdSubmit compares its integer value with minCinNurseProdPrice.
     */
    @BindView(R.id.edt_cin_original_price)
    EditText edt_cin_original_price;

    @BindView(R.id.tv_service_start_date)
    TextView mTvServiceStartDate; //会所月嫂选择入住时间
    @BindView(R.id.iv_service_clear_time)
    ImageView mIvClearServiceDate;
    @BindView(R.id.tv_service_end_date)
    TextView mTvServiceEndDate;
    @BindView(R.id.tv_service_total_days)
    TextView mTvServiceTotalDays;
    @BindView(R.id.edt_service_original_price)
    EditText edt_service_original_price;

    @BindView(R.id.tv_subsy_restaurant_start_date)
    TextView mTvSubsyRestStartDate;
    @BindView(R.id.iv_subsy_restaurant_clear_time)
    ImageView mIvClearSubsyRestDate;
    @BindView(R.id.tv_subsy_restaurant_end_date)
    TextView mTvSubsyRestEndDate;
    @BindView(R.id.tv_subsy_restaurant_total_days)
    TextView mTvSubsyRestTotalDays;
    @BindView(R.id.edt_restaurant_original_price)
    EditText edt_restaurant_original_price;

    @BindView(R.id.tv_baby_count)
    TextView mTvBabyCount;

    /**
     * Shows the order amount from the last price reply or from the saved order; requestProdPrice
     * empties it when no product is selected.
     */
    @BindView(R.id.tv_total_original_price)
    TextView tv_total_original_price;

    @BindView(R.id.tv_cin_original_price)
    TextView tv_cin_original_price;

    @BindView(R.id.tv_service_original_price)
    TextView tv_service_original_price;

    @BindView(R.id.tv_restaurant_original_price)
    TextView tv_restaurant_original_price;

    @BindView(R.id.et_input_deposit)
    SmartEditText mEtDeposit;   //订金
    @BindView(R.id.et_notice)
    EditText mEtDesc;   //备注

    /**
     * The text holds the chosen room number and the content description holds the matching room
     * code. getSubsyProdOutputList sends the code only when both are non-empty, and any change to
     * the room-type group clears both.
     */
    @BindView(R.id.tv_expected_room)
    TextView mTvExpectedRoom;   //期望房间
    @BindView(R.id.ll_normal_prod)
    LinearLayout mLayoutNormalProd; //普通产品

    @BindView(R.id.ll_house_product)
    DyncRadioGroup mHouseProdGroup;
    @BindView(R.id.ll_subsy_nurse_group)
    DyncRadioGroup mSubsyNurseGroup;
    @BindView(R.id.ll_subsy_restaurant_group)
    DyncRadioGroup mSubsyRestGroup;

    @BindView(R.id.et_input_name)
    SmartAutoCompleteTextView mEtName;  //会员姓名

    /**
     * These keys are set as view tags in initView so optionTimeCallback can tell which date view
     * the picker answered for, since it receives only the view and the date.
     */
    private String CHECK_IN_TIME_ID = "check.in.time";
    private String CHECK_OUT_TIME_ID = "check.out.time";
    private String SERVICE_START_TIME_ID = "service.start.time";
    private String SERVICE_END_TIME_ID = "service.end.time";
    private String RESTAURANT_START_TIME_ID = "restaurant.start.time";
    private String RESTAURANT_END_TIME_ID = "restaurant.end.time";
    private String ORDER_SIGN_TIME_ID = "order.sign.time";
    protected MultiTypeAdapter mAdapter;
    /**
     * Filled from the approver picker result or from the saved order, and sent with both create
     * and edit requests.
     */
    private String mApproveContractCode;    //审批合同编码
    /**
     * Value-added products (type code 00110006) from the current catalog. setProdDataCount and
     * setInputProdDiscountAmt index into it directly, which works because addValueItem is always
     * rebuilt from this list in the same order.
     */
    private List<OrderProductListBean.DataBean> mAddValueObjList = new ArrayList<>();
    private KeyWordListAdapter mKeyworkUserInfoAdapter = null;
    private List<UserListBean.DataBean> mUserInfoList = null;
    private List<String> mUserNames = new ArrayList<>();
    /**
     * Timestamp captured just before each price request and sent with it.
     */
    private long mNowTime = 0;
    /**
     * Kept between 0 and 3 by updateBabyCount; the text view, not this field, is what requests
     * read.
     */
    private int mBabyCount = 1;
    /**
     * Dates handed over by the picker. calcCheckInDays prefers these over parsing the view text
     * and parses the text only while a field is still null, for example after a saved order filled
     * the views without any pick.
     */
    private Date mCheckInDate = null;
    private Date mCheckOutDate = null;
    private Date mServiceStartDate = null;  //会所月嫂选择入住时间
    private Date mServiceEndDate = null;
    private Date mRestaurantStartDate = null;
    private Date mRestaurantEndDate = null;

    /**
     * Selected index into the matching product list, or -1 when nothing is selected. Reset to -1
     * on each catalog load because indexes then refer to a new list.
     */
    private int mSelcHouseProdPos = -1;
    private int mSelcSubsyNursePos = -1;
    private int mSelcRestautrantPos = -1;
    /**
     * Set when a check event hits the same position as the current selection. While a flag is
     * true, the matching getSelc getter returns null even if the position is kept, so that product
     * is left out of pricing and submission.
     */
    private boolean isHouseProdRepat = false;   //房型是否重复点击
    private boolean isSubsyNurseRepat = false;   //会所月嫂服务是否重复点击
    private boolean isRestautrantRepat = false;   //会所餐饮服务是否重复点击
    /**
     * Minimum allowed sales amounts per base product, taken from the saved order or the latest
     * price reply, and reset to 0 when a catalog load clears a non-empty list. setPrice compares
     * new minimums against these values to decide whether the typed amount must be cleared.
     */
    private int minCinNurseProdPrice;
    private int minServiceProdPrice;
    private int minRestaurantProdPrice;
    /**
     * Catalog products split by type code: 00110001 room types, 00110002 nurse services, 00110003
     * restaurant services. Group positions index into these lists.
     */
    private List<OrderProductListBean.DataBean> mHouseProdList = new ArrayList<>();     //房型集合
    private List<OrderProductListBean.DataBean> mSubsyNurseProdList = new ArrayList<>();    // 会所月嫂服务集合
    private List<OrderProductListBean.DataBean> mSubsyRestProdList = new ArrayList<>(); //会所餐饮服务

    /**
     * The host activity, cast in onAttach; it receives totals through notifyOrderPriceChanged and
     * is closed with killSelf after a successful submit.
     */
    private IOrderPriceListener mOrderListener = null;
    protected Items addValueItem = new Items();
    /**
     * Order code of the order being edited, copied from the saved order; it stays null for a new
     * order and is passed to the edit request and the approver picker.
     */
    private String mOldOrderCode = null;
    /**
     * Raised when a suggestion is picked, so the text change that the pick itself causes neither
     * starts a search nor clears mSelcUser.
     */
    boolean userOnItemClick = false;
    /**
     * Last non-empty customer search result; a suggestion's position indexes into it because the
     * labels are built from the same response in the same order.
     */
    private ArrayList<UserListBeanV2> mUserListBeanV2s = new ArrayList<>();
    /**
     * The customer the order is for. Any typed change to the name clears it, so submit only
     * proceeds after a suggestion is picked or, in edit mode, when it is built from the saved
     * order.
     */
    private UserListBeanV2 mSelcUser;
    /**
     * Subscription of the name search pipeline, disposed before a rebuild and in onDestroy.
     */
    private Disposable mNameSearchDisposable;

    @Override
    public int getResourceId() {
        return R.layout.fragment_new_order_v2;
    }

    /**
     * New-order mode with no arguments, so getOrderDetail and getExtendCinOrder both return null.
     */
    public static NewOrderFragment newInstance() {
        return new NewOrderFragment();
    }

    /**
     * Edit mode: the saved order travels as a Serializable under FRAGMENT_PARAM1 and is read back
     * by getOrderDetail.
     */
    public static NewOrderFragment newInstance(OrderDetailBean bean) {
        NewOrderFragment fragment = new NewOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_PARAM1", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The code stored under FRAGMENT_PARAM2 is read by getExtendCinOrder and passed as the last
     * field of createNewOrder.
     */
    public static NewOrderFragment newInstance(String exterUserCode) {
        NewOrderFragment fragment = new NewOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_PARAM2", exterUserCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Handles the approver picker result. The code is replaced whenever resultCode equals
     * KEY_DISPATCH_FINISH, but the label only changes when a non-empty name comes back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (resultCode == KEY_DISPATCH_FINISH) {
            mApproveContractCode = data.getStringExtra("key.inter.user.code");
            String inter_user_name = data.getStringExtra("key.inter.user.name");
            if (!TextUtils.isEmpty(inter_user_name)) {
                mTvApproveCotract.setText(inter_user_name);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement IOrderPriceListener, otherwise this cast throws
        // ClassCastException during attach.
        mOrderListener = (IOrderPriceListener) context;
    }

    @Override
    public void initView(View view) {
        // Tags let optionTimeCallback route each picked date to the right range and total-days
        // view.
        mTvCinStartDate.setTag(CHECK_IN_TIME_ID);
        mTvCinEndDate.setTag(CHECK_OUT_TIME_ID);
        mTvServiceStartDate.setTag(SERVICE_START_TIME_ID);
        mTvServiceEndDate.setTag(SERVICE_END_TIME_ID);
        mTvSubsyRestStartDate.setTag(RESTAURANT_START_TIME_ID);
        mTvSubsyRestEndDate.setTag(RESTAURANT_END_TIME_ID);
        mTvBuildTime.setTag(ORDER_SIGN_TIME_ID);
        // A new order starts with today's date as sign date; updateBaseViewData overwrites it in
        // edit mode.
        mTvBuildTime.setText(DateUtil.getStringDateShort(new Date()));

        // All three amount fields share one watcher, so editing any of them recomputes the whole
        // local total.
        edt_cin_original_price.addTextChangedListener(mDiscountWather);
        edt_service_original_price.addTextChangedListener(mDiscountWather);
        edt_restaurant_original_price.addTextChangedListener(mDiscountWather);

        // Order matters: groups and adapter must be ready before the catalog reply arrives,
        // because that reply fills both and then calls updateBaseViewData.
        initTotalDays();
        initDyncLableGroup();
        setUpAdapter();

        // In edit mode the catalog is fetched for the saved sign date, so the listed products and
        // prices match that order. When the saved date is empty no request is made and
        // updateBaseViewData does not run.
        OrderDetailBean bean = getOrderDetail();
        if (bean != null) {
            String orderDate = bean.getData().getOrderSignDate();
            if (!TextUtils.isEmpty(orderDate)) {
                requestOrderProductList(orderDate);
            }
        } else {
            // New orders load the catalog valid for today.
            requestOrderProductList(DateUtil.getDateYearMonthDayString());
        }
    }

    /**
     * Shows the total-days label followed by 0 for each of the three date ranges.
     */
    private void initTotalDays(){
        mTvSubsyRestTotalDays.setText(getString(R.string.total_days).concat("0"));
        mTvServiceTotalDays.setText(getString(R.string.total_days).concat("0"));
        mTvCinTotalDays.setText(getString(R.string.total_days).concat("0"));
    }

    /**
     * Rebuilds the customer search each time updateBaseViewData ends, which is after every catalog
     * load. The old subscription is disposed first so repeated loads do not leave several searches
     * firing on the same field.
     */
    private void initAutoNameEditText() {
        if (mNameSearchDisposable != null) {
            mNameSearchDisposable.dispose();
        }
        mKeyworkUserInfoAdapter = new KeyWordListAdapter();
        mEtName.setAdapter(mKeyworkUserInfoAdapter);
        mEtName.setThreshold(1);
        // Each text change waits 500 ms of quiet before continuing, so fast typing of a name sends
        // one query for the final text rather than one per letter; skipInitialValue ignores the
        // text present at subscription time.
        RxTextView.textChangeEvents(mEtName) // 获取事件
                .skipInitialValue() // 跳过第一次
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // A change caused by picking a suggestion is swallowed here: the flag is
                        // reset and an empty string is returned, which the filter below drops.
                        if (userOnItemClick) {
                            userOnItemClick = false;
                            return Observable.just("");
                        } else {
                            // Any real edit drops the selected customer, so the name must be
                            // picked again from the suggestions before submitting.
                            if (ObjectUtils.isNotEmpty(mSelcUser)) {
                                mSelcUser = null;
                            }
                        }
                        return Observable.just(textViewTextChangeEvent.text().toString());
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<UserListBeanV2>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<UserListBeanV2>>> apply(String s) throws Exception {
                        // Builds the search body with fixed module code, page 0, user flag
                        // 00490001 and the first subsidiary of the logged-in user, using the
                        // trimmed keyword.
                        CustomerActBody body = new CustomerActBody();
                        body.setModelCode("OrderBooking");
                        body.setPagingNum("0");
                        body.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        body.setUserFlag("00490001");
                        body.setQueryKeyword(s.trim());
                        // Errors turn into an empty stream so one failed request does not end the
                        // outer text-change stream and searching keeps working.
                        return HttpManager.getApiStoresSingleton().getUserCodeListV2(MySPUtils.getLoginInfo().getToken(), body)
                                .onErrorResumeNext(Observable.<MyResult<List<UserListBeanV2>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mNameSearchDisposable = disposable;
                    }
                })
                .subscribe(new RxCallBack<MyResult<List<UserListBeanV2>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<List<UserListBeanV2>> listMyResult) {
                        // Labels are last name, first name and mobile in parentheses, with missing
                        // parts left blank; last name Li, first name Na and no mobile gives
                        // LiNa(). An empty result leaves both the earlier suggestions and
                        // mUserListBeanV2s untouched.
                        if (listMyResult.getData().size() > 0) {
                            mUserListBeanV2s.clear();
                            mUserListBeanV2s.addAll(listMyResult.getData());
                            List<String> userNames = new ArrayList<>();
                            for (UserListBeanV2 userListBeanV2 : listMyResult.getData()) {
                                String memberName = (TextUtils.isEmpty(userListBeanV2.getCustLastName()) ? "" : userListBeanV2.getCustLastName()) +
                                        (TextUtils.isEmpty(userListBeanV2.getCustFirstName()) ? "" : userListBeanV2.getCustFirstName());
                                userNames.add(memberName.concat("(").concat(TextUtils.isEmpty(userListBeanV2.getMobNum()) ? "" : userListBeanV2.getMobNum()).concat(")"));
                            }
                            mKeyworkUserInfoAdapter.setSrc(userNames);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<UserListBeanV2>> t) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
        // The clicked position indexes mUserListBeanV2s; the flag then tells the search pipeline
        // that the upcoming text change comes from this pick.
        mEtName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelcUser = mUserListBeanV2s.get(position);
                userOnItemClick = true;
            }
        });
    }

    /**
     * Shared by the three amount fields; only afterTextChanged acts, recomputing the local total.
     */
    private TextWatcher mDiscountWather = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            calcMinAmt();
        }
    };

    /**
     * Returns the room type code of the selected room product, or null when no position is
     * selected, the position is out of range, or the repeat flag is set.
     */
    private String getSelcHouseRoomTypeCode() {
        return mSelcHouseProdPos >= 0 && mSelcHouseProdPos < mHouseProdList.size() && !isHouseProdRepat ?
                mHouseProdList.get(mSelcHouseProdPos).getRoomTypeCode() : null;
    }

    /**
     * Same guard as the room type getter but returns the product code sent to the pricing and
     * order requests.
     */
    private String getSelcHouseProdCode() {
        return mSelcHouseProdPos >= 0 && mSelcHouseProdPos < mHouseProdList.size() && !isHouseProdRepat ?
                mHouseProdList.get(mSelcHouseProdPos).getOrderProdCode() : null;
    }

    /**
     * Product code of the selected nurse service, or null under the same range and repeat-flag
     * rules.
     */
    private String getSelcSubsyNurseCode() {
        return mSelcSubsyNursePos >= 0 && mSelcSubsyNursePos < mSubsyNurseProdList.size() && !isSubsyNurseRepat ?
                mSubsyNurseProdList.get(mSelcSubsyNursePos).getOrderProdCode() : null;
    }

    /**
     * Product code of the selected restaurant service, or null under the same range and
     * repeat-flag rules.
     */
    private String getSelcRestaurantCode() {
        return mSelcRestautrantPos >= 0 && mSelcRestautrantPos < mSubsyRestProdList.size() && !isRestautrantRepat ?
                mSubsyRestProdList.get(mSelcRestautrantPos).getOrderProdCode() : null;
    }

    /**
     * True when any child of any of the three groups is checked. Children are cast to CheckBox, so
     * the groups must only contain CheckBox views.
     */
    private boolean checkOtherChecked() {
        int nurseCount = mSubsyNurseGroup.getChildCount();
        int restCount = mSubsyRestGroup.getChildCount();
        int prodCount = mHouseProdGroup.getChildCount();

        for (int i = 0; i < nurseCount; i++) {
            CheckBox checkBox = (CheckBox) mSubsyNurseGroup.getChildAt(i);
            if (checkBox.isChecked()) {
                return true;
            }
        }
        for (int i = 0; i < restCount; i++) {
            CheckBox checkBox = (CheckBox) mSubsyRestGroup.getChildAt(i);
            if (checkBox.isChecked()) {
                return true;
            }
        }
        for (int i = 0; i < prodCount; i++) {
            CheckBox checkBox = (CheckBox) mHouseProdGroup.getChildAt(i);
            if (checkBox.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only checks that both date texts and the baby count are non-empty. A placeholder such as the
     * choice_start_time text counts as filled, so requestProdPrice still runs and
     * getSubsyProdOutputList filters those ranges out.
     */
    private boolean checkPerReqProdPrice(TextView startView, TextView endView) {
        String checkInDate = startView.getText().toString();
        String checkOutDate = endView.getText().toString();
        String babyCount = mTvBabyCount.getText().toString();
        if (TextUtils.isEmpty(checkInDate) || TextUtils.isEmpty(checkOutDate) || TextUtils.isEmpty(babyCount)) {
            return false;
        }
        return true;
    }

    /**
     * Wires the three product groups. Each listener clears that group's prices when unchecked,
     * updates the selected position and repeat flag, and when anything is still checked either
     * reprices or tells the host there is no price.
     */
    private void initDyncLableGroup() {
        mHouseProdGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup radioGroup, int pos, boolean isChecked) {
                // Room choice depends on room type, so any change to this group forgets the
                // expected room.
                mTvExpectedRoom.setText(null);
                mTvExpectedRoom.setContentDescription(null);
                if (!isChecked) {
                    tv_cin_original_price.setText(null);
                    edt_cin_original_price.setText(null);
                    edt_cin_original_price.setHint(null);
                }
                // Trace: with position 2 selected, unchecking 2 sets the flag and the position to
                // -1; checking 3 next clears the flag and selects 3. When nothing at all stays
                // checked, no repricing or host update happens here.
                isHouseProdRepat = pos == mSelcHouseProdPos ? true : false;
                mSelcHouseProdPos = mSelcHouseProdPos == pos && !isChecked ? -1 : pos;
                if (checkOtherChecked()) {
                    // Only the room date range is tested, although requestProdPrice then prices
                    // every selected product.
                    if (checkPerReqProdPrice(mTvCinStartDate, mTvCinEndDate)) {
                        requestProdPrice();
                    } else {
                        // An empty string tells the host there is currently no price to show.
                        mOrderListener.notifyOrderPriceChanged("");
                    }
                }
            }
        });
        // Nurse service group; same flow as the room group but without touching the expected room.
        mSubsyNurseGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup radioGroup, int pos, boolean isChecked) {
                if (!isChecked) {
                    tv_service_original_price.setText(null);
                    edt_service_original_price.setText(null);
                    edt_service_original_price.setHint(null);
                }
                isSubsyNurseRepat = pos == mSelcSubsyNursePos ? true : false;
                mSelcSubsyNursePos = mSelcSubsyNursePos == pos && !isChecked ? -1 : pos;
                if (checkOtherChecked()) {
                    if (checkPerReqProdPrice(mTvServiceStartDate, mTvServiceEndDate)) {
                        requestProdPrice();
                    } else {
                        mOrderListener.notifyOrderPriceChanged("");
                    }
                }
            }
        });
        // Restaurant service group; same flow as the nurse group, using the restaurant date range.
        mSubsyRestGroup.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup radioGroup, int pos, boolean isChecked) {
                if (!isChecked) {
                    tv_restaurant_original_price.setText(null);
                    edt_restaurant_original_price.setText(null);
                    edt_restaurant_original_price.setHint(null);
                }
                isRestautrantRepat = pos == mSelcRestautrantPos ? true : false;
                mSelcRestautrantPos = mSelcRestautrantPos == pos && !isChecked ? -1 : pos;
                if (checkOtherChecked()) {
                    if (checkPerReqProdPrice(mTvSubsyRestStartDate, mTvSubsyRestEndDate)) {
                        requestProdPrice();
                    } else {
                        mOrderListener.notifyOrderPriceChanged("");
                    }
                }
            }
        });
    }

    /**
     * Sets up the value-added list inside a scrolling parent: nested scrolling is off and
     * auto-measure on so the list lays out at full height. The binder is registered for the
     * product bean class with this fragment as its change listener.
     */
    @Override
    protected void setUpAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setAutoMeasureEnabled(true);
        mAddValueList.setLayoutManager(manager);
        mAddValueList.setNestedScrollingEnabled(false);
        mAddValueList.setHasFixedSize(true);
        RVItemDecoration decoration = new RVItemDecoration(mActivity, 1);
        mAddValueList.addItemDecoration(decoration);

        mAdapter = new MultiTypeAdapter(addValueItem);
        AddValueBeanViewBinder itemValueChangedListener = new AddValueBeanViewBinder();
        itemValueChangedListener.setItemValueChangedListener(this);
        mAdapter.register(OrderProductListBean.DataBean.class, itemValueChangedListener);
        mAddValueList.setAdapter(mAdapter);
    }

    /**
     * Stores the new quantity on the product at that position and asks the server to reprice; the
     * position must be valid for mAddValueObjList because no range check is made.
     */
    @Override
    public void setProdDataCount(int pos, int count) {  //设置增加值产品 数量加减
        mAddValueObjList.get(pos).setProdDfltCount(count);
        requestProdPrice();
    }

    /**
     * Out-of-range positions are ignored; a valid one stores the typed amount and only recomputes
     * the local total, without a server request.
     */
    @Override
    public void setInputProdDiscountAmt(int pos, int inputDiscountAmt) {
        if(pos>=0 && pos<mAddValueObjList.size()){
            OrderProductListBean.DataBean dataBean = mAddValueObjList.get(pos);
            dataBean.setInputProdDiscountAmt(inputDiscountAmt);
            calc();
        }
    }

    /**
     * Copies a saved room product into the views. Dates are reformatted for display and the
     * catalog entry with the same product code is checked and selected. If the code is not in the
     * current catalog nothing is checked, but prices and hints are still shown. The minimum goes
     * through BigDecimal and is truncated, so 1999.50 becomes 1999.
     */
    private void updateHouseProdLable(OrderDetailBean.DataBean.ProdListBean prodListBeenItem) {
        String orderProdCode = prodListBeenItem.getOrderProdCode();
        String servDays = prodListBeenItem.getServDays();
        String cinStartDate = prodListBeenItem.getStartDateDisplay();
        String cinEndDate = prodListBeenItem.getEndDateDisplay();
        if (!TextUtils.isEmpty(servDays)) {
            mTvCinTotalDays.setText(getString(R.string.total_days).concat(servDays));
        }
        if (!TextUtils.isEmpty(cinStartDate) && !TextUtils.isEmpty(cinEndDate)) {
            cinStartDate = DateUtil.getYearMonthDayLinkString(cinStartDate);
            mTvCinStartDate.setText(cinStartDate);
            cinEndDate = DateUtil.getYearMonthDayLinkString(cinEndDate);
            mTvCinEndDate.setText(cinEndDate);
        }
        if (mHouseProdList.size() > 0 && !TextUtils.isEmpty(orderProdCode)) {
            for (int index = 0; index < mHouseProdList.size(); index++) {
                if (orderProdCode.equals(mHouseProdList.get(index).getOrderProdCode())) {
                    mHouseProdGroup.setItemChecked(index);
                    mSelcHouseProdPos = index;
                    break;
                }
            }
        }
        minCinNurseProdPrice = new BigDecimal(prodListBeenItem.getMinProdDiscountAmt()).intValue();
        tv_cin_original_price.setText(prodListBeenItem.getOrderProdAmt());
        edt_cin_original_price.setHint("最低" + prodListBeenItem.getMinProdDiscountAmt());
        // setText fires mDiscountWather, so the local total is recomputed as soon as the saved
        // amount is shown.
        edt_cin_original_price.setText(prodListBeenItem.getSalesAmt());

        // The expected room is restored only when both room number and room code are present.
        if (!TextUtils.isEmpty(prodListBeenItem.getRoomNo()) && !TextUtils.isEmpty(prodListBeenItem.getRoomCode())) {
            mTvExpectedRoom.setText(prodListBeenItem.getRoomNo());
            mTvExpectedRoom.setContentDescription(prodListBeenItem.getRoomCode());
        }
    }

    /**
     * Same as updateHouseProdLable for the nurse service, without the expected room.
     */
    private void updateSubsyNurseLable(OrderDetailBean.DataBean.ProdListBean prodListBeenItem) {
        String orderProdCode = prodListBeenItem.getOrderProdCode();
        String servDays = prodListBeenItem.getServDays();
        String cinStartDate = prodListBeenItem.getStartDateDisplay();
        String cinEndDate = prodListBeenItem.getEndDateDisplay();
        if (!TextUtils.isEmpty(servDays)) {
            mTvServiceTotalDays.setText(getString(R.string.total_days).concat(servDays));
        }
        if (!TextUtils.isEmpty(cinStartDate) && !TextUtils.isEmpty(cinEndDate)) {
            cinStartDate = DateUtil.getYearMonthDayLinkString(cinStartDate);
            mTvServiceStartDate.setText(cinStartDate);
            cinEndDate = DateUtil.getYearMonthDayLinkString(cinEndDate);
            mTvServiceEndDate.setText(cinEndDate);
        }
        if (mSubsyNurseProdList.size() > 0 && !TextUtils.isEmpty(orderProdCode)) {
            for (int index = 0; index < mSubsyNurseProdList.size(); index++) {
                if (orderProdCode.equals(mSubsyNurseProdList.get(index).getOrderProdCode())) {
                    mSubsyNurseGroup.setItemChecked(index);
                    mSelcSubsyNursePos = index;
                    break;
                }
            }
        }
        minServiceProdPrice = new BigDecimal(prodListBeenItem.getMinProdDiscountAmt()).intValue();
        tv_service_original_price.setText(prodListBeenItem.getOrderProdAmt());
        edt_service_original_price.setText(prodListBeenItem.getSalesAmt());
        edt_service_original_price.setHint("最低" + prodListBeenItem.getMinProdDiscountAmt());
    }

    /**
     * Same as updateSubsyNurseLable for the restaurant service.
     */
    private void updateRestautrantLable(OrderDetailBean.DataBean.ProdListBean prodListBeenItem) {
        String orderProdCode = prodListBeenItem.getOrderProdCode();
        String servDays = prodListBeenItem.getServDays();
        String cinStartDate = prodListBeenItem.getStartDateDisplay();
        String cinEndDate = prodListBeenItem.getEndDateDisplay();
        if (!TextUtils.isEmpty(servDays)) {
            mTvSubsyRestTotalDays.setText(getString(R.string.total_days).concat(servDays));
        }
        if (!TextUtils.isEmpty(cinStartDate) && !TextUtils.isEmpty(cinEndDate)) {
            cinStartDate = DateUtil.getYearMonthDayLinkString(cinStartDate);
            mTvSubsyRestStartDate.setText(cinStartDate);
            cinEndDate = DateUtil.getYearMonthDayLinkString(cinEndDate);
            mTvSubsyRestEndDate.setText(cinEndDate);
        }
        if (mSubsyRestProdList.size() > 0 && !TextUtils.isEmpty(orderProdCode)) {
            for (int index = 0; index < mSubsyRestProdList.size(); index++) {
                if (orderProdCode.equals(mSubsyRestProdList.get(index).getOrderProdCode())) {
                    mSubsyRestGroup.setItemChecked(index);
                    mSelcRestautrantPos = index;
                    break;
                }
            }
        }
        minRestaurantProdPrice = new BigDecimal(prodListBeenItem.getMinProdDiscountAmt()).intValue();
        tv_restaurant_original_price.setText(prodListBeenItem.getOrderProdAmt());
        edt_restaurant_original_price.setText(prodListBeenItem.getSalesAmt());
        edt_restaurant_original_price.setHint("最低" + prodListBeenItem.getMinProdDiscountAmt());
    }

    /**
     * Runs after every catalog load. In edit mode it overwrites the freshly reset views with the
     * saved order, and in both modes it ends by rebuilding the customer search.
     */
    private void updateBaseViewData() {
        OrderDetailBean mOrderDetail = getOrderDetail();
        if (mOrderDetail != null && mOrderDetail.getData() != null) {
            OrderDetailBean.DataBean dataBean = mOrderDetail.getData();
            mOldOrderCode = dataBean.getOrderCode();
            tv_total_original_price.setText(dataBean.getOrderAmt());

            List<OrderDetailBean.DataBean.ProdListBean> prodListBean = dataBean.getProdList();
            String exterUserName = dataBean.getExterUserName();
            String signDate = dataBean.getOrderSignDateDisplay();
            String resvStartDate = dataBean.getResvStartDateDisplay();
            String resvEndDate = dataBean.getResvEndDateDisplay();
            String babyCount = dataBean.getBabyCount();
            String orderAmt = dataBean.getOrderAmt();
            String orderDesc = dataBean.getOrderDesc();
            signDate = DateUtil.getYearMonthDayLinkString(signDate);
            resvStartDate = DateUtil.getYearMonthDayLinkString(resvStartDate);
            resvEndDate = DateUtil.getYearMonthDayLinkString(resvEndDate);
            // The deposit is shown from its numeric value; the pay amount is read but not used
            // further here.
            BigDecimal payAmt = dataBean.getPayAmtForCalc();
            BigDecimal depositAmt = dataBean.getDpstAmtForCalc();

            if (!TextUtils.isEmpty(exterUserName)) {
                mEtName.setText(exterUserName);
            }
            if (!TextUtils.isEmpty(signDate)) {
                mTvBuildTime.setText(signDate);
            }
            if (!TextUtils.isEmpty(resvStartDate)) {
                mTvCinStartDate.setText(resvStartDate);
            }
            if (!TextUtils.isEmpty(resvEndDate)) {
                mTvCinEndDate.setText(resvEndDate);
            }
            if (!TextUtils.isEmpty(orderAmt)) {
                mOrderListener.notifyOrderPriceChanged(orderAmt);
            }
            // The sign date cannot be changed while editing, since a new date would reload the
            // catalog and reset the selections.
            mTvBuildTime.setEnabled(false);
            mEtDeposit.setText(depositAmt.toString());
            if (!TextUtils.isEmpty(orderDesc)) {
                mEtDesc.setText(orderDesc);
            }
            if (!TextUtils.isEmpty(babyCount)) {
                // The saved count must be a numeric string; Integer.valueOf throws otherwise.
                mBabyCount = Integer.valueOf(babyCount);
                mTvBabyCount.setText(babyCount);
            }
            if (prodListBean.size() > 0) {
                List<OrderDetailBean.DataBean.ProdListBean> addValueProdlist = new ArrayList<>();
                // Routes each saved product by the same type codes used to split the catalog; base
                // products fill their groups and value-added ones are collected, while other codes
                // are ignored.
                for (OrderDetailBean.DataBean.ProdListBean prodListBeenItem : prodListBean) {
                    //1.房型
                    if (prodListBeenItem.getProdTypeCode().equals("00110001")) {
                        updateHouseProdLable(prodListBeenItem);

                        continue;
                    }
                    //2.会所月嫂
                    if (prodListBeenItem.getProdTypeCode().equals("00110002")) {
                        updateSubsyNurseLable(prodListBeenItem);
                        continue;
                    }
                    //3.会所餐饮服务
                    if (prodListBeenItem.getProdTypeCode().equals("00110003")) {
                        updateRestautrantLable(prodListBeenItem);
                        continue;
                    }
                    //4.增值产品
                    if (prodListBeenItem.getProdTypeCode().equals("00110006")) {
                        addValueProdlist.add(prodListBeenItem);
                        continue;
                    }
                }
                // Saved value-added products are matched to catalog entries by product code. The
                // minimum and quantity go through Integer.parseInt and must be whole numbers,
                // while the sales amount is truncated through BigDecimal.
                if (addValueProdlist.size() > 0) {
                    for (OrderDetailBean.DataBean.ProdListBean prodListBeenItem : addValueProdlist) {
                        for (OrderProductListBean.DataBean dataBeanItem : mAddValueObjList) {
                            if (dataBeanItem.getOrderProdCode().equals(prodListBeenItem.getOrderProdCode())) {
                                dataBeanItem.setPprodAmt(prodListBeenItem.getOrderProdAmt());
                                dataBeanItem.setMinProdDiscountAmt(Integer.parseInt(prodListBeenItem.getMinProdDiscountAmt()));
                                dataBeanItem.setProdDfltCount(Integer.parseInt(prodListBeenItem.getProdQty()));
                                dataBeanItem.setInputProdDiscountAmt(new BigDecimal(prodListBeenItem.getSalesAmt()).intValue());
                            }
                        }
                    }
                    addValueItem.clear();
                    addValueItem.addAll(mAddValueObjList);
                    mAdapter.notifyDataSetChanged();
                }
            }
            // A customer object is built from the saved order so submitEditOrder can pass its
            // customer check without a new pick. Typing in the name field later still clears it.
            mSelcUser = new UserListBeanV2();
            mSelcUser.setExterUserCode(dataBean.getExterUserCode());
            mSelcUser.setOrderCode(dataBean.getOrderCode());
            mApproveContractCode = dataBean.getApproveInterUserCode();
            mTvApproveCotract.setText(dataBean.getApproveInterUserName());
        }
        // The name is set before this call, so skipInitialValue skips it and the saved name is not
        // treated as an edit that would clear mSelcUser.
        initAutoNameEditText();
    }

    /**
     * Builds suggestion labels from an older UserListBean result: full name from
     * CommonUtils.getFullName, then the mobile in parentheses. An empty or null list leaves the
     * suggestions unchanged.
     */
    private void notifyKeyworkAdapterChanged(UserListBean listBean) {
        mUserInfoList = listBean.getData();
        if (mUserInfoList != null && mUserInfoList.size() > 0) {
            mUserNames.clear();
            for (int i = 0; i < mUserInfoList.size(); i++) {
                UserListBean.DataBean dataBean = mUserInfoList.get(i);
                String userName = CommonUtils.getFullName(dataBean.getCustFirstName(), dataBean.getCustLastName());
                userName = userName.concat("(").concat(TextUtils.isEmpty(dataBean.getMobNum()) ? "" : dataBean.getMobNum()).concat(")");
                mUserNames.add(userName);
            }
            mKeyworkUserInfoAdapter.setSrc(mUserNames);
        }
    }

    /**
     * Builds one two-line label per room product: name, a line break, then price. Products missing
     * either field get no label, so group positions match mHouseProdList indexes only while every
     * product has both. When no label is built the group keeps its previous children.
     */
    private void updateSubsyHouseProdLables() {
        if (mHouseProdList.size() > 0) {
            List<String> mHouseProductLables = new ArrayList<>();
            for (OrderProductListBean.DataBean dataBean : mHouseProdList) {
                String attProductDesc = dataBean.getOrderProdName();
                String prodAmt = dataBean.getProdAmt();
                if (!TextUtils.isEmpty(attProductDesc) && !TextUtils.isEmpty(prodAmt)) {
                    StringBuffer dyncLable = new StringBuffer();
                    dyncLable.append(attProductDesc).append("\n").append(prodAmt);
                    mHouseProductLables.add(dyncLable.toString());
                }
            }
            if (mHouseProductLables.size() > 0) {
                if (mHouseProdGroup.getChildCount() > 0) {
                    mHouseProdGroup.removeAll();
                }
                mHouseProdGroup.addAll(mHouseProductLables);
            }
        }
    }

    /**
     * Same label building for nurse services: name and price on two lines, same skipping rule, and
     * the group is replaced only when at least one label exists.
     */
    private void updateSubsyNurseProdLables() {
        if (mSubsyNurseProdList.size() > 0) {
            List<String> mSubsyNurserLables = new ArrayList<>();
            for (OrderProductListBean.DataBean dataBean : mSubsyNurseProdList) {
                String attProductDesc = dataBean.getOrderProdName();
                String prodAmt = dataBean.getProdAmt();
                if (!TextUtils.isEmpty(attProductDesc) && !TextUtils.isEmpty(prodAmt)) {
                    StringBuffer dyncLable = new StringBuffer();
                    dyncLable.append(attProductDesc).append("\n").append(prodAmt);
                    mSubsyNurserLables.add(dyncLable.toString());
                }
            }
            if (mSubsyNurserLables.size() > 0) {
                if (mSubsyNurseGroup.getChildCount() > 0) {
                    mSubsyNurseGroup.removeAll();
                }
                mSubsyNurseGroup.addAll(mSubsyNurserLables);
            }
        }
    }

    /**
     * Same label building for restaurant services: name and price on two lines, same skipping
     * rule, and the group is replaced only when at least one label exists.
     */
    private void updateSubsyRestProdLables() {
        if (mSubsyRestProdList.size() > 0) {
            List<String> mSubsyRestaurantLables = new ArrayList<>();
            for (OrderProductListBean.DataBean dataBean : mSubsyRestProdList) {
                String attProductDesc = dataBean.getOrderProdName();
                String prodAmt = dataBean.getProdAmt();
                if (!TextUtils.isEmpty(attProductDesc) && !TextUtils.isEmpty(prodAmt)) {
                    StringBuffer dyncLable = new StringBuffer();
                    dyncLable.append(attProductDesc).append("\n").append(prodAmt);
                    mSubsyRestaurantLables.add(dyncLable.toString());
                }
            }
            if (mSubsyRestaurantLables.size() > 0) {
                if (mSubsyRestGroup.getChildCount() > 0) {
                    mSubsyRestGroup.removeAll();
                }
                mSubsyRestGroup.addAll(mSubsyRestaurantLables);
            }
        }
    }

    /**
     * 请求下单产品列表
     */
    private void requestOrderProductList(String signDate) {
        ClientApi.requestOrderProductList(mActivity, signDate, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    OrderProductListBean listBean = FastJsonSdk.getJsonBean(response.toString(), OrderProductListBean.class);
                    if (listBean != null) {
                        if (listBean.getData() == null) return;
                        List<OrderProductListBean.DataBean> mProductList = listBean.getData();
                        if (mProductList.size() > 0) {
                            // The value-added list is always emptied here, which makes the later
                            // size-checked clear a no-op.
                            mAddValueObjList.clear();
                            // Prices and minimums are reset only for lists that held products, so
                            // the very first load has nothing to clear.
                            if (mHouseProdList.size() > 0) {
                                mHouseProdList.clear();
                                tv_cin_original_price.setText(null);
                                edt_cin_original_price.setText(null);
                                minCinNurseProdPrice = 0;
                            }
                            if (mSubsyNurseProdList.size() > 0) {
                                mSubsyNurseProdList.clear();
                                tv_service_original_price.setText(null);
                                edt_service_original_price.setText(null);
                                minServiceProdPrice = 0;
                            }
                            if (mSubsyRestProdList.size() > 0) {
                                mSubsyRestProdList.clear();
                                tv_restaurant_original_price.setText(null);
                                edt_restaurant_original_price.setText(null);
                                minRestaurantProdPrice = 0;
                            }
                            if (mAddValueObjList.size() > 0) {
                                mAddValueObjList.clear();
                            }
                            // Products with an empty or unknown type code are dropped.
                            for (OrderProductListBean.DataBean dataBean : mProductList) {
                                List<OrderProductListBean.DataBean> mBeans = null;
                                String typeCode = dataBean.getProdTypeConfigCode();
                                if (TextUtils.isEmpty(typeCode)) continue;
                                if (typeCode.equals("00110001")) {
                                    mBeans = mHouseProdList;
                                } else if (typeCode.equals("00110002")) {
                                    mBeans = mSubsyNurseProdList;
                                } else if (typeCode.equals("00110003")) {
                                    mBeans = mSubsyRestProdList;
                                } else if (typeCode.equals("00110006")) {
                                    mBeans = mAddValueObjList;
                                }
                                if (mBeans != null) {
                                    mBeans.add(dataBean);
                                } else {
                                    continue;
                                }
                            }
                            // Room choice and positions belong to the old catalog, so they are
                            // reset before the groups are rebuilt.
                            mTvExpectedRoom.setText(null);
                            mTvExpectedRoom.setContentDescription(null);

                            mSelcHouseProdPos = -1;
                            mSelcSubsyNursePos = -1;
                            mSelcRestautrantPos = -1;

                            updateSubsyHouseProdLables();
                            updateSubsyNurseProdLables();
                            updateSubsyRestProdLables();
                            addValueItem.clear();
                            addValueItem.addAll(mAddValueObjList);
                            mAdapter.notifyDataSetChanged();
                            updateBaseViewData();
                        }
                    }
                } else {
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }

    /**
     * 根据请求内容，实时获取产品价格
     */
    private void requestProdPrice() {
        // Sends the selected products with customer code, sign date in year-month-day form, baby
        // count and a timestamp to get prices. With nothing selected it clears the total and tells
        // the host there is no price instead of calling the server. The customer code is null
        // while no customer is chosen.
        String exterUserCode = null;
        if (mSelcUser != null) {
            exterUserCode = mSelcUser.getExterUserCode();
        }
        String orderSignDate = DateUtil.getYearMonthDayString(mTvBuildTime.getText().toString(), "-");
        String babyCount = mTvBabyCount.getText().toString();
        mNowTime = System.currentTimeMillis();
        List<ProductNumberBaen> prodNumberList = getAllProdListData();
        if (prodNumberList == null || prodNumberList.size() <= 0) {
            tv_total_original_price.setText(null);
            mOrderListener.notifyOrderPriceChanged("");
            return;
        }
        // A successful reply goes to setPrice; a failed response goes through checkDataFailed.
        ClientApi.requestSalesOrderPrice(mActivity, exterUserCode, orderSignDate, String.valueOf(mNowTime), babyCount,
                prodNumberList, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        if (checkDataVerify(response)) {
                            OrderAmtBean amtBean = FastJsonSdk.getJsonBean(response.toString(), OrderAmtBean.class);
                            setPrice(amtBean);
                        } else {
                            checkDataFailed(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {

                    }
                });
    }

    /**
     * 提交下单请求
     */
    public void submitNewOrderRequest() {
        // Checks run in a fixed order: base product dates and minimums, then the chosen customer,
        // sign date, deposit and finally at least one product. The first failure shows a toast and
        // stops.
        if (checkProdSubmit()) {
            if (mSelcUser != null) {
                String exterUserCode = mSelcUser.getExterUserCode();
                String signDate = mTvBuildTime.getText().toString();
                if (TextUtils.isEmpty(signDate)) {
                    ToastUtils.with(mActivity).show(getString(R.string.sign_date_not_empty));
                    return;
                }
                String deposit = mEtDeposit.getText().toString();
                if (TextUtils.isEmpty(deposit)) {
                    ToastUtils.with(mActivity).show(getString(R.string.deposit_not_empty));
                    return;
                }
                signDate = DateUtil.getYearMonthDayString(mTvBuildTime.getText().toString(), "-");
                String checkStartDate = DateUtil.getYearMonthDayString(mTvCinStartDate.getText().toString(), "-");
                String checkEndDate = DateUtil.getYearMonthDayString(mTvCinEndDate.getText().toString(), "-");
                String babyCount = mTvBabyCount.getText().toString();
                String desc = mEtDesc.getText().toString();
                List<ProductNumberBaen> prodNumberList = getAllProdListData();
                if (prodNumberList == null || prodNumberList.size() <= 0) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择一个产品。");
                    return;
                }
                // The customer code passed to newInstance(String), if any, is sent as the last
                // order field through getExtendCinOrder.
                ClientApi.createNewOrder(mActivity, null, exterUserCode, checkStartDate, checkEndDate,
                        signDate, deposit, desc, mApproveContractCode, babyCount, prodNumberList,
                        getExtendCinOrder(), new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                if (checkDataVerify(response)) {
                                    ToastUtils.with(mActivity).show(getString(R.string.order_create_successed));
                                    // On success the host is asked to close this screen.
                                    mOrderListener.killSelf();
                                } else {
                                    checkDataFailed(response);
                                }
                            }

                            @Override
                            public void onErrorResponse(String msg) {
                                // Skips the toast when the fragment is already destroyed, since
                                // mActivity may be gone; a server message is preferred over the
                                // generic text.
                                if (isFragmentDestory()) return;
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.with(mActivity).show(msg);
                                    return;
                                }
                                ToastUtils.with(mActivity).show(getString(R.string.order_create_failed));
                            }
                        });
            } else {
                // Without a selected customer, an empty name and a typed name that was never
                // picked get different messages.
                if (TextUtils.isEmpty(mEtName.getText().toString())) {
                    ToastUtils.with(mActivity).show(getString(R.string.empty_user_name));
                    return;
                }
                ToastUtils.with(mActivity).show(getString(R.string.invalid_user_name));
            }
        }
    }

    /**
     * Customer code from newInstance(String), or null in the other modes.
     */
    private String getExtendCinOrder() {
        return getArguments() != null ? getArguments().getString("FRAGMENT_PARAM2") : null;
    }

    /**
     * Saved order from newInstance(OrderDetailBean), or null in new-order mode.
     */
    private OrderDetailBean getOrderDetail() {
        return getArguments() != null ? (OrderDetailBean) getArguments().getSerializable("FRAGMENT_PARAM1") : null;
    }

    /**
     * Applies a price reply. The total is shown, and each value-added product matching a reply
     * code gets the reply's price, minimum and quantity before the list is redrawn. Then, for each
     * base group, the first reply entry whose code is in that group's list updates its original
     * price and minimum hint.
     */
    private void setPrice(OrderAmtBean amtBean) {
        OrderAmtBean.DataBean dataBean = amtBean.getData();
        tv_total_original_price.setText(dataBean.getOrderAmt());
        List<OrderAmtBean.DataBean.ProductBeanListBean> productBeanList = dataBean.getProductBeanList();
        for (OrderAmtBean.DataBean.ProductBeanListBean productBeanItem : productBeanList) {
            for (OrderProductListBean.DataBean dataBeanItem : mAddValueObjList) {
                if (dataBeanItem.getOrderProdCode().equals(productBeanItem.getOrderProdCode())) {
                    dataBeanItem.setPprodAmt("" + productBeanItem.getProdAmt());
                    dataBeanItem.setMinProdDiscountAmt(productBeanItem.getMinProdDiscountAmt());
                    dataBeanItem.setProdDfltCount(productBeanItem.getProdQty());
                }
            }
        }
        addValueItem.clear();
        addValueItem.addAll(mAddValueObjList);
        mAdapter.notifyDataSetChanged();
        // If the new minimum differs from the stored one, the typed amount is cleared so it must
        // be re-entered: after a catalog reset the stored minimum is 0, so a reply minimum of 3000
        // clears the field and shows 最低3000. The labelled break ends both loops at the first
        // match.
        houseLoop:
        for (OrderAmtBean.DataBean.ProductBeanListBean productBeanItem : productBeanList) {
            for (OrderProductListBean.DataBean dataBeanItem : mHouseProdList) {
                if (dataBeanItem.getOrderProdCode().equals(productBeanItem.getOrderProdCode())) {
                    tv_cin_original_price.setText(String.valueOf(productBeanItem.getProdAmt()));
                    edt_cin_original_price.setHint("最低" + productBeanItem.getMinProdDiscountAmt());
                    if (minCinNurseProdPrice != productBeanItem.getMinProdDiscountAmt()) {
                        edt_cin_original_price.setText(null);
                    }
                    minCinNurseProdPrice = productBeanItem.getMinProdDiscountAmt();
                    break houseLoop;
                }
            }
        }
        // Nurse service: same update and clearing rule, using minServiceProdPrice.
        nurseLoop:
        for (OrderAmtBean.DataBean.ProductBeanListBean productBeanItem : productBeanList) {
            for (OrderProductListBean.DataBean dataBeanItem : mSubsyNurseProdList) {
                if (dataBeanItem.getOrderProdCode().equals(productBeanItem.getOrderProdCode())) {
                    tv_service_original_price.setText(String.valueOf(productBeanItem.getProdAmt()));
                    edt_service_original_price.setHint("最低" + productBeanItem.getMinProdDiscountAmt());
                    if (minServiceProdPrice != productBeanItem.getMinProdDiscountAmt()) {
                        edt_service_original_price.setText(null);
                    }
                    minServiceProdPrice = productBeanItem.getMinProdDiscountAmt();
                    break nurseLoop;
                }
            }
        }
        // Restaurant service: same update and clearing rule, using minRestaurantProdPrice.
        restaurantLoop:
        for (OrderAmtBean.DataBean.ProductBeanListBean productBeanItem : productBeanList) {
            for (OrderProductListBean.DataBean dataBeanItem : mSubsyRestProdList) {
                if (dataBeanItem.getOrderProdCode().equals(productBeanItem.getOrderProdCode())) {
                    tv_restaurant_original_price.setText(String.valueOf(productBeanItem.getProdAmt()));
                    edt_restaurant_original_price.setHint("最低" + productBeanItem.getMinProdDiscountAmt());
                    if (minRestaurantProdPrice != productBeanItem.getMinProdDiscountAmt()) {
                        edt_restaurant_original_price.setText(null);
                    }
                    minRestaurantProdPrice = productBeanItem.getMinProdDiscountAmt();
                    break restaurantLoop;
                }
            }
        }
    }

    /**
     * 提交编辑订单请求
     */
    public void submitEditOrder() {
        if (mSelcUser != null) {
            String exterUserCode = mSelcUser.getExterUserCode();
            String signDate = mTvBuildTime.getText().toString();
            if (TextUtils.isEmpty(signDate)) {
                ToastUtils.with(mActivity).show(getString(R.string.sign_date_not_empty));
                return;
            }
            String deposit = mEtDeposit.getText().toString();
            if (TextUtils.isEmpty(deposit)) {
                ToastUtils.with(mActivity).show(getString(R.string.deposit_not_empty));
                return;
            }
            signDate = DateUtil.getYearMonthDayString(mTvBuildTime.getText().toString(), "-");
            String checkStartDate = DateUtil.getYearMonthDayString(mTvCinStartDate.getText().toString(), "-");
            String checkEndDate = DateUtil.getYearMonthDayString(mTvCinEndDate.getText().toString(), "-");
            String babyCount = mTvBabyCount.getText().toString();
            String desc = mEtDesc.getText().toString();
            List<ProductNumberBaen> prodNumberList = getAllProdListData();
            if (prodNumberList == null || prodNumberList.size() <= 0) {
                com.blankj.utilcode.util.ToastUtils.showShort("请选择一个产品。");
                return;
            }
            ClientApi.editSaleOrder(mActivity, null, exterUserCode, mOldOrderCode, checkStartDate,
                    checkEndDate, signDate, deposit, mApproveContractCode, babyCount, desc, prodNumberList, new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject response) {
                            if (checkDataVerify(response)) {
                                ToastUtils.with(mActivity).show(getString(R.string.order_edit_successed));
                                mOrderListener.killSelf();
                            } else {
                                // On a failed response the server's message is shown if present,
                                // otherwise the generic edit-failed text; nothing is shown once
                                // the fragment is destroyed.
                                if (isFragmentDestory()) return;
                                String msg = getFailedMsg(response);
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.with(mActivity).show(msg);
                                    return;
                                }
                                ToastUtils.with(mActivity).show(getString(R.string.order_edit_failed));
                            }
                        }

                        @Override
                        public void onErrorResponse(String msg) {
                            if (isFragmentDestory()) return;
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.with(mActivity).show(msg);
                                return;
                            }
                            ToastUtils.with(mActivity).show(getString(R.string.order_edit_failed));
                        }
                    });
        } else {
            // Without a selected customer, an empty name and a typed name that was never picked
            // get different messages.
            if (TextUtils.isEmpty(mEtName.getText().toString())) {
                ToastUtils.with(mActivity).show(getString(R.string.empty_user_name));
                return;
            }
            ToastUtils.with(mActivity).show(getString(R.string.invalid_user_name));
        }
    }

    /**
     * Maps a start-date view to its group, unchecks it and forgets the selected position; end-date
     * views match no branch and change nothing.
     */
    private void clearLablesCheckState(TextView view) {
        if (view.getId() == mTvCinStartDate.getId()) { //房型
            mHouseProdGroup.clearChecked();
            mSelcHouseProdPos = -1;
            return;
        }
        if (view.getId() == mTvServiceStartDate.getId()) {  //会所月嫂
            mSubsyNurseGroup.clearChecked();
            mSelcSubsyNursePos = -1;
            return;
        }
        if (view.getId() == mTvSubsyRestStartDate.getId()) {    //会所餐饮
            mSubsyRestGroup.clearChecked();
            mSelcRestautrantPos = -1;
            return;
        }
    }

    /**
     * Counts the days between two picked dates, using remembered Date objects when set and
     * otherwise parsing the view text as yyyy-MM-dd. Placeholder texts end the method early. A
     * positive difference shows the total and reprices. Zero clears the group's check and
     * reprices, while a negative value only warns; both cases then reset the texts.
     */
    private void calcCheckInDays(TextView startDateView, TextView endDateView, TextView totalDaysView, Date inDate, Date finallyDate) {
        if (!TextUtils.isEmpty(startDateView.getText().toString()) && !TextUtils.isEmpty(endDateView.getText().toString())) {
            if (startDateView.getText().toString().equals(getString(R.string.choice_start_time)) || endDateView.getText().toString().equals(getString(R.string.choice_end_time))) {
                return;
            }
            Date earliestDate = null;
            Date finallyDate2 = null;
            if (inDate == null) {
                earliestDate = TimeUtils.string2Date(startDateView.getText().toString(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            } else {
                earliestDate = inDate;
            }
            if (finallyDate == null) {
                finallyDate2 = TimeUtils.string2Date(endDateView.getText().toString(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            } else {
                finallyDate2 = finallyDate;
            }
            int totalDay = DateUtil.differentDays(finallyDate2, earliestDate);
            if (totalDay > 0) {
                totalDaysView.setText(getString(R.string.total_days).concat(String.valueOf(totalDay)));
                requestProdPrice();
                return;
            } else if (totalDay == 0) {
                ToastUtils.with(mActivity).show(getString(R.string.cin_days_more_than_one_day));
                clearLablesCheckState(startDateView);
                requestProdPrice();
            } else {
                ToastUtils.with(mActivity).show(getString(R.string.start_not_more_than_end));
            }
            // Invalid ranges return both views to their placeholders and show the total-days label
            // without a number; the remembered Date fields keep their values.
            startDateView.setText(getString(R.string.choice_start_time));
            endDateView.setText(getString(R.string.choice_end_time));
            totalDaysView.setText(getString(R.string.total_days));
        }
    }

    /**
     * For each selected base product, both dates must be real dates, not placeholders, and the
     * typed amount must not be below that product's minimum. For example, with a minimum of 3000,
     * typing 2500 shows the limit and returns false. The amount goes through Integer.valueOf, so
     * it must be a whole number.
     */
    private boolean checkProdSubmit() {
        String houseProdCode = getSelcHouseProdCode();
        String subsyNurseCode = getSelcSubsyNurseCode();
        String restaurantCode = getSelcRestaurantCode();

        if (!TextUtils.isEmpty(houseProdCode)) {
            String houseStartDate = mTvCinStartDate.getText().toString();
            String houseEndDate = mTvCinEndDate.getText().toString();
            if (TextUtils.isEmpty(houseStartDate) || houseStartDate.equals(getString(R.string.choice_start_time))) {
                ToastUtils.with(mActivity).show(getString(R.string.house_prod).concat(getString(R.string.start_date_empty)));
                return false;
            }
            if (TextUtils.isEmpty(houseEndDate) || houseEndDate.equals(getString(R.string.choice_end_time))) {
                ToastUtils.with(mActivity).show(getString(R.string.house_prod).concat(getString(R.string.end_date_empty)));
                return false;
            }
            CharSequence houseAmt = edt_cin_original_price.getText();
            if (TextUtils.isEmpty(houseAmt) || Integer.valueOf(houseAmt.toString()) < minCinNurseProdPrice) {
                ToastUtils.with(mActivity).show("房型产品折扣金额不能小于" + minCinNurseProdPrice);
                return false;
            }
        }

        if (!TextUtils.isEmpty(subsyNurseCode)) {
            String nurseStartDate = mTvServiceStartDate.getText().toString();
            String nurseEndDate = mTvServiceEndDate.getText().toString();
            if (TextUtils.isEmpty(nurseStartDate) || nurseStartDate.equals(getString(R.string.choice_start_time))) {
                ToastUtils.with(mActivity).show(getString(R.string.subsy_nurse).concat(getString(R.string.start_date_empty)));
                return false;
            }
            if (TextUtils.isEmpty(nurseEndDate) || nurseEndDate.equals(getString(R.string.choice_end_time))) {
                ToastUtils.with(mActivity).show(getString(R.string.subsy_nurse).concat(getString(R.string.end_date_empty)));
                return false;
            }
            CharSequence nurserAmt = edt_service_original_price.getText();
            if (TextUtils.isEmpty(nurserAmt) || Integer.valueOf(nurserAmt.toString()) < minServiceProdPrice) {
                ToastUtils.with(mActivity).show("会所月嫂产品折扣金额不能小于" + minServiceProdPrice);
                return false;
            }
        }

        if (!TextUtils.isEmpty(restaurantCode)) {
            String restStartDate = mTvSubsyRestStartDate.getText().toString();
            String restQndDate = mTvSubsyRestEndDate.getText().toString();
            if (TextUtils.isEmpty(restStartDate) || restStartDate.equals(getString(R.string.choice_start_time))) {
                ToastUtils.with(mActivity).show(getString(R.string.subsy_restaurant).concat(getString(R.string.start_date_empty)));
                return false;
            }
            if (TextUtils.isEmpty(restQndDate) || restQndDate.equals(getString(R.string.choice_end_time))) {
                ToastUtils.with(mActivity).show(getString(R.string.subsy_restaurant).concat(getString(R.string.end_date_empty)));
                return false;
            }
            CharSequence restAmt = edt_restaurant_original_price.getText();
            if (TextUtils.isEmpty(restAmt) || Integer.valueOf(restAmt.toString()) < minRestaurantProdPrice) {
                ToastUtils.with(mActivity).show("会所餐饮产品折扣金额不能小于" + minRestaurantProdPrice);
                return false;
            }
        }
        return true;
    }

    /**
     * Builds request entries for the selected base products: code, both dates converted with a "-"
     * separator, and the typed amount. An entry is added only when its code and both dates are
     * present. The room entry also carries the expected room code when both room text and code are
     * set.
     */
    private List<ProductNumberBaen> getSubsyProdOutputList() {  //获取会所的基本产品
        List<ProductNumberBaen> outputlist = new ArrayList<>();
        String houseProdCode = getSelcHouseProdCode();
        String subsyNurseCode = getSelcSubsyNurseCode();
        String restaurantCode = getSelcRestaurantCode();

        String houseStartDate = DateUtil.getYearMonthDayString(mTvCinStartDate.getText().toString(), "-");
        String houseEndDate = DateUtil.getYearMonthDayString(mTvCinEndDate.getText().toString(), "-");

        String nurseStartDate = DateUtil.getYearMonthDayString(mTvServiceStartDate.getText().toString(), "-");
        String nurseEndDate = DateUtil.getYearMonthDayString(mTvServiceEndDate.getText().toString(), "-");

        String restStartDate = DateUtil.getYearMonthDayString(mTvSubsyRestStartDate.getText().toString(), "-");
        String restQndDate = DateUtil.getYearMonthDayString(mTvSubsyRestEndDate.getText().toString(), "-");

        if (!TextUtils.isEmpty(houseProdCode)) {
            if (!TextUtils.isEmpty(houseStartDate) && !houseStartDate.equals(getString(R.string.choice_start_time)) &&
                    !TextUtils.isEmpty(houseEndDate) && !houseEndDate.equals(getString(R.string.choice_end_time))) {
                ProductNumberBaen output = new ProductNumberBaen();
                output.setOrderProdCode(houseProdCode);
                output.setStartDate(houseStartDate);
                output.setEndDate(houseEndDate);
                output.setSalesAmt(edt_cin_original_price.getText().toString());
                if (!TextUtils.isEmpty(mTvExpectedRoom.getText()) && !TextUtils.isEmpty(mTvExpectedRoom.getContentDescription())) {
                    String roomCode = mTvExpectedRoom.getContentDescription().toString();
                    output.setRoomCode(roomCode);
                }
                outputlist.add(output);
            }
        }

        if (!TextUtils.isEmpty(subsyNurseCode)) {
            if (!TextUtils.isEmpty(nurseStartDate) && !nurseStartDate.equals(getString(R.string.choice_start_time)) &&
                    !TextUtils.isEmpty(nurseEndDate) && !nurseEndDate.equals(getString(R.string.choice_end_time))) {
                ProductNumberBaen outputNurse = new ProductNumberBaen();
                outputNurse.setOrderProdCode(subsyNurseCode);
                outputNurse.setStartDate(nurseStartDate);
                outputNurse.setEndDate(nurseEndDate);
                outputNurse.setSalesAmt(edt_service_original_price.getText().toString());
                outputlist.add(outputNurse);
            }
        }

        if (!TextUtils.isEmpty(restaurantCode)) {
            if (!TextUtils.isEmpty(restStartDate) && !restStartDate.equals(getString(R.string.choice_start_time)) &&
                    !TextUtils.isEmpty(restQndDate) && !restQndDate.equals(getString(R.string.choice_end_time))) {
                ProductNumberBaen outputRestaurant = new ProductNumberBaen();
                outputRestaurant.setOrderProdCode(restaurantCode);
                outputRestaurant.setStartDate(restStartDate);
                outputRestaurant.setEndDate(restQndDate);
                outputRestaurant.setSalesAmt(edt_restaurant_original_price.getText().toString());
                outputlist.add(outputRestaurant);
            }

        }
        return outputlist;
    }

    /**
     * Base products come first, then value-added ones with a quantity above zero; an empty result
     * means nothing is selected.
     */
    private List<ProductNumberBaen> getAllProdListData(){
        List<ProductNumberBaen> prodOutputList = getSubsyProdOutputList();
        List<ProductNumberBaen> addValueOutputList = getAddValueDataList();
        prodOutputList.addAll(addValueOutputList);
        return prodOutputList;
    }

    /**
     * Only products with a quantity above zero are sent, each with its quantity, code and typed
     * amount as text.
     */
    public List<ProductNumberBaen> getAddValueDataList() {  //获取增值产品
        List<ProductNumberBaen> inputList = new ArrayList<>();
        for (OrderProductListBean.DataBean inbean : mAddValueObjList) {
            ProductNumberBaen innerBean = new ProductNumberBaen();
            if (inbean.getProdDfltCount() > 0) {
                innerBean.setProdQty(String.valueOf(inbean.getProdDfltCount()));
                innerBean.setOrderProdCode(inbean.getOrderProdCode());
                innerBean.setSalesAmt(String.valueOf(inbean.getInputProdDiscountAmt()));
                inputList.add(innerBean);
            }
        }
        return inputList;
    }

    /**
     * An action below 1 decrements and anything else increments, within 0 to 3: minus at 0 or plus
     * at 3 does nothing. Only the label changes; no price request is made.
     */
    private void updateBabyCount(int action) {
        if (mBabyCount >= 0 && mBabyCount <= 3) {
            if (action < 1) {
                if (mBabyCount < 1) return;
                mBabyCount--;
            } else {
                if (mBabyCount == 3) return;
                mBabyCount++;
            }
            mTvBabyCount.setText(String.valueOf(mBabyCount));
        }
    }

    /**
     * Routes a picked date by the view's tag: range dates are remembered and the days recomputed,
     * while a new sign date reloads the catalog, which resets all product selections.
     */
    @Override
    protected void optionTimeCallback(Date date, TextView view) {
        super.optionTimeCallback(date, view);
        String key = (String) view.getTag();
        if (!TextUtils.isEmpty(key)) {
            if (key.equals(CHECK_IN_TIME_ID)) {
                mCheckInDate = date;
                calcCheckInDays(mTvCinStartDate, mTvCinEndDate, mTvCinTotalDays, mCheckInDate, mCheckOutDate);
            } else if (key.equals(CHECK_OUT_TIME_ID)) {
                mCheckOutDate = date;
                calcCheckInDays(mTvCinStartDate, mTvCinEndDate, mTvCinTotalDays, mCheckInDate, mCheckOutDate);
            } else if (key.equals(SERVICE_START_TIME_ID)) {
                mServiceStartDate = date;
                calcCheckInDays(mTvServiceStartDate, mTvServiceEndDate, mTvServiceTotalDays, mServiceStartDate, mServiceEndDate);
            } else if (key.equals(SERVICE_END_TIME_ID)) {
                mServiceEndDate = date;
                calcCheckInDays(mTvServiceStartDate, mTvServiceEndDate, mTvServiceTotalDays, mServiceStartDate, mServiceEndDate);
            } else if (key.equals(RESTAURANT_START_TIME_ID)) {
                mRestaurantStartDate = date;
                calcCheckInDays(mTvSubsyRestStartDate, mTvSubsyRestEndDate, mTvSubsyRestTotalDays, mRestaurantStartDate, mRestaurantEndDate);
            } else if (key.equals(RESTAURANT_END_TIME_ID)) {
                mRestaurantEndDate = date;
                calcCheckInDays(mTvSubsyRestStartDate, mTvSubsyRestEndDate, mTvSubsyRestTotalDays, mRestaurantStartDate, mRestaurantEndDate);
            } else if (key.equals(ORDER_SIGN_TIME_ID)) {
                // Rebuilds the date string from its year, month and day so the catalog request
                // gets the format it expects.
                String signDateStr = DateUtil.getSelcDateYearMonthDayString(DateUtil.getIntDateYear(date), DateUtil.getIntDateMonth(date), DateUtil.getIntDateDay(date));
                requestOrderProductList(signDateStr);
            }
        }
    }

    /**
     * Called by the item binder after an amount edit; it only recomputes the local total.
     */
    @Override
    public void calc() {
        calcMinAmt();
    }

    /**
     * Sums the integer parts of the three typed base amounts and the typed amount of each
     * value-added product whose quantity is above zero, then appends 元. For example 3000, 1500, an
     * empty field and one item at 200 with quantity 2 give 4700元, because each item's amount is
     * added once regardless of quantity.
     */
    private void calcMinAmt() {
        int babyServicePrice = 0;
        int buildServicePrice = 0;
        int nurseServicePrice = 0;
        int mincraeDiscountAmt = 0;
        CharSequence cinAmt = edt_cin_original_price.getText();
        CharSequence serviceAmt = edt_service_original_price.getText();
        CharSequence restaurantAmt = edt_restaurant_original_price.getText();
        if (!TextUtils.isEmpty(cinAmt)) {
            babyServicePrice = new BigDecimal(cinAmt.toString()).intValue();
        }
        if (!TextUtils.isEmpty(serviceAmt)) {
            buildServicePrice = new BigDecimal(serviceAmt.toString()).intValue();
        }
        if (!TextUtils.isEmpty(restaurantAmt)) {
            nurseServicePrice = new BigDecimal(restaurantAmt.toString()).intValue();
        }
        for (OrderProductListBean.DataBean beanItem : mAddValueObjList) {
            int prodQty = beanItem.getProdDfltCount();
            if (prodQty > 0) {
                mincraeDiscountAmt += beanItem.getInputProdDiscountAmt();
            }
        }
        mOrderListener.notifyOrderPriceChanged(String.valueOf((babyServicePrice + buildServicePrice + nurseServicePrice + mincraeDiscountAmt)) + "元");
    }

    /**
     * Forwards a non-empty amount to the host unchanged; an empty one is ignored.
     */
    @Override
    public void setCurrProdPrice(String amt) {
        if (!TextUtils.isEmpty(amt)) {
            mOrderListener.notifyOrderPriceChanged(amt);
        }
    }

    /**
     * Any item change triggers a server reprice of the whole selection.
     */
    @Override
    public void notifyItemChanged() {
        requestProdPrice();
    }

    /**
     * The positions and codes are ignored; the whole selection is repriced.
     */
    @Override
    public void setProdDataListChanged(List<Integer> pos, List<String> code) {
        requestProdPrice();
    }

    /**
     * A null view skips its date check; a placeholder text counts as empty. The sign date and baby
     * count must also be non-empty. Each failure shows its own toast and returns false.
     */
    @Override
    public boolean checkVerify(TextView startDateView, TextView endDateView) {
        String startStr = "";
        String endStr = "";
        if (startDateView != null) {
            startStr = startDateView.getText().toString();
        }
        if (endDateView != null) {
            endStr = endDateView.getText().toString();
        }

        String signDate = mTvBuildTime.getText().toString();
        String babyCount = mTvBabyCount.getText().toString();

        if (startDateView != null && (TextUtils.isEmpty(startStr) || startStr.equals(getString(R.string.choice_start_time)))) {
            ToastUtils.with(mActivity).show(getString(R.string.start_date_empty));
            return false;
        }
        if (endDateView != null && (TextUtils.isEmpty(endStr) || endStr.equals(getString(R.string.choice_end_time)))) {
            ToastUtils.with(mActivity).show(getString(R.string.end_date_empty));
            return false;
        }
        if (TextUtils.isEmpty(signDate)) {
            ToastUtils.with(mActivity).show(getString(R.string.sign_date_not_empty));
            return false;
        }
        if (TextUtils.isEmpty(babyCount)) {
            ToastUtils.with(mActivity).show(getString(R.string.baby_count_empty));
            return false;
        }
        return true;
    }

    @OnClick({R.id.tv_build_order_date,
            R.id.tv_cin_start_date,
            R.id.tv_cin_end_date,
            R.id.tv_service_start_date,
            R.id.tv_service_end_date,
            R.id.tv_subsy_restaurant_start_date,
            R.id.tv_subsy_restaurant_end_date,
            R.id.ll_order_approve_choice,
            R.id.tv_babycount_minus,
            R.id.tv_babycount_plus,
            R.id.iv_cin_clear_time,
            R.id.iv_service_clear_time,
            R.id.iv_subsy_restaurant_clear_time,
            R.id.tv_expected_room})
    @Override
    public void onClick(View view) {
        // Date views open the picker, whose answer comes back through optionTimeCallback with the
        // same view.
        if (view.getId() == R.id.tv_build_order_date) {
            popUpTimePickerView(mTvBuildTime, 0);
        } else if (view.getId() == R.id.tv_cin_start_date) {
            popUpTimePickerView(mTvCinStartDate, 0);
        } else if (view.getId() == R.id.tv_cin_end_date) {
            popUpTimePickerView(mTvCinEndDate, 0);
        } else if (view.getId() == R.id.tv_service_start_date) {
            popUpTimePickerView(mTvServiceStartDate, 0);
        } else if (view.getId() == R.id.tv_service_end_date) {
            popUpTimePickerView(mTvServiceEndDate, 0);
        } else if (view.getId() == R.id.tv_subsy_restaurant_start_date) {
            popUpTimePickerView(mTvSubsyRestStartDate, 0);
        } else if (view.getId() == R.id.tv_subsy_restaurant_end_date) {
            popUpTimePickerView(mTvSubsyRestEndDate, 0);
        } else if (view.getId() == R.id.ll_order_approve_choice) {
            // Opens the approver picker; its result arrives in onActivityResult.
            UIHelper.ToChoiceContractActivityFromCrtOrder(mActivity, mOldOrderCode);
        } else if (view.getId() == R.id.tv_babycount_minus) {
            updateBabyCount(0);
        } else if (view.getId() == R.id.tv_babycount_plus) {
            updateBabyCount(1);
        } else if (view.getId() == R.id.iv_cin_clear_time) {    //房型
            mTvCinStartDate.setText(getString(R.string.choice_start_time));
            mTvCinEndDate.setText(getString(R.string.choice_end_time));
            mTvCinTotalDays.setText(getString(R.string.total_days).concat("0"));
            tv_cin_original_price.setText(null);
            edt_cin_original_price.setText(null);
            edt_cin_original_price.setHint(null);
            requestProdPrice();
        } else if (view.getId() == R.id.iv_service_clear_time) {   //会所月嫂
            mTvServiceStartDate.setText(getString(R.string.choice_start_time));
            mTvServiceEndDate.setText(getString(R.string.choice_end_time));
            mTvServiceTotalDays.setText(getString(R.string.total_days).concat("0"));
            tv_service_original_price.setText(null);
            edt_service_original_price.setText(null);
            edt_service_original_price.setHint(null);
            requestProdPrice();
        } else if (view.getId() == R.id.iv_subsy_restaurant_clear_time) {  //会所餐饮
            mTvSubsyRestStartDate.setText(getString(R.string.choice_start_time));
            mTvSubsyRestEndDate.setText(getString(R.string.choice_end_time));
            mTvSubsyRestTotalDays.setText(getString(R.string.total_days).concat("0"));
            tv_restaurant_original_price.setText(null);
            edt_restaurant_original_price.setText(null);
            edt_restaurant_original_price.setHint(null);
            requestProdPrice();
        } else if (view.getId() == R.id.tv_expected_room) {
            if (TextUtils.isEmpty(getSelcHouseRoomTypeCode())) {
                com.blankj.utilcode.util.ToastUtils.showShort("请先选择房型。");
                return;
            }
            RoomInfoListBody roomInfoListBody = new RoomInfoListBody();
            roomInfoListBody.setModuleType("00490001");
            roomInfoListBody.setRoomStatusCode("");
            roomInfoListBody.setRoomTypeCode(getSelcHouseRoomTypeCode());
            roomInfoListBody.setIsShowAllRoom("1");
            roomInfoListBody.setPagingNum("0");
            roomInfoListBody.setCinDate("");
            roomInfoListBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
            HttpManager.getApiStoresSingleton().getRoomInfoList(MySPUtils.getLoginInfo().getToken(), roomInfoListBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxCallBack<MyResult<List<RoomInfoBean>>>(getContext(), false) {
                        @Override
                        public void onSuccess(MyResult<List<RoomInfoBean>> listMyResult) {
                            // An empty or null room list shows no dialog.
                            List<RoomInfoBean> roomListBeans = listMyResult.getData();
                            if (roomListBeans != null && roomListBeans.size() > 0) {
                                String[] roomNames = new String[roomListBeans.size()];
                                String[] roomCodes = new String[roomListBeans.size()];
                                for (int i = 0; i < roomListBeans.size(); i++) {
                                    roomNames[i] = roomListBeans.get(i).getRoomNo();
                                    roomCodes[i] = roomListBeans.get(i).getRoomCode();
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(NewOrderFragment.this.getContext());
                                builder.setTitle("请选择");
                                builder.setItems(roomNames, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        // i is the position of the selected room
                                        mTvExpectedRoom.setText(roomNames[i]);
                                        mTvExpectedRoom.setContentDescription(roomCodes[i]);
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();
                            }
                        }

                        @Override
                        public void onError(MyResult<List<RoomInfoBean>> t) {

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

    /**
     * Stops the name search so a pending reply cannot touch views after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (mNameSearchDisposable != null) {
            mNameSearchDisposable.dispose();
            mNameSearchDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * No title is set by this fragment.
     */
    @Override
    public void setTitle() {

    }
}
