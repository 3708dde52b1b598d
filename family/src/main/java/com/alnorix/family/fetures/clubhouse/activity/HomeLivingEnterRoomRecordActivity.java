/*
 * Runs the home-stay check-in form for one customer, whose code arrives as an intent extra. On
 * start it fetches that customer's details to prefill the name and mobile fields and to fill an
 * option list that every baby row receives. Tapping the order field queries the customer's sales
 * orders and shows them in a drop-down. Picking one records the order and builds one baby row per
 * baby on it. Saving checks the fields in a fixed order, builds a HomeCheckInBody and posts it,
 * closing the screen on success. The order query needs the customer code, and the save needs a
 * chosen order.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.ValidationUtil;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.EditTextDropWindow;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.CinBabyBaseInfoListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.family.models.EnterOrderBean;
import com.alnorix.family.models.EnterUserBean;
import com.alnorix.family.models.MmatronBaseBean;
import com.alnorix.family.models.request.HomeCheckInBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：居家月嫂入住登记
 */
public class HomeLivingEnterRoomRecordActivity
        extends BaseActivity
        implements View.OnClickListener,
        EditTextDropWindow.PopMenuClick,
        CinBabyBaseInfoListAdapter.BaybyBodListener {
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.input_notice)
    SmartEditText mEditTextNotice;
    @BindView(R.id.et_input_customer_name)
    AutoCompleteTextView mAutoEditName;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.ll_order)
    LinearLayout mLayoutOrder;
    @BindView(R.id.iv_clear_all_name)
    ImageView mIvClearNames;
    @BindView(R.id.house_mama_cin_last_name)
    EditText mEtMamaLastName;
    @BindView(R.id.house_mama_cin_first_name)
    EditText mEtMamaFirstName;
    @BindView(R.id.et_mama_mob)
    EditText mEtMamaMob;
    @BindView(R.id.et_mama_age)
    TextView mEtMamaAge;
    @BindView(R.id.et_childbirth)
    TextView mEtChildBirth;
    @BindView(R.id.group_mama_delevery)
    DyncRadioGroup mMamaDelevery;
    @BindView(R.id.et_mama_rank_count)
    EditText mEtRankCount;
    @BindView(R.id.rl_baby_base_info)
    RecyclerView mRvBabyBaseInfo;
    /**
     * Created in initRecyclerView, which initViews calls, and used without a null check by the
     * save path, so initViews must run before any save.
     */
    private CinBabyBaseInfoListAdapter mBabyListAdapter = null;

    /**
     * Index of the checked delivery option in mMamaDelevery, or -1 when none is checked;
     * getDeleveryCode turns it into a code.
     */
    private int mDeleVeryLablePos = -1;
    /**
     * Set only by onItemClicked; until then it is null and the save stops at its first check.
     */
    EnterOrderBean mSelcOrder;
    /**
     * Orders from the last non-empty order query, kept in the same order as the drop-down rows so
     * a row position indexes straight into this list.
     */
    List<EnterOrderBean> mEnterOrderBeanList = new ArrayList<>();
    /**
     * Read from the intent in initViews and sent with the customer lookup, the order query and the
     * check-in body; the order query refuses to run while it is empty.
     */
    String exterUserCode;
    /**
     * Option list for baby rows; the same list object is given to each new row, and the customer
     * lookup clears and refills it with a placeholder entry first.
     */
    private List<MmatronBaseBean> mList = new ArrayList<>();

    /**
     * Single handler for the five clickable views, dispatched by view id; the two date fields open
     * a picker that writes the chosen date back into that view.
     */
    @OnClick({ R.id.tv_order,
            R.id.iv_clear_all_name,
            R.id.et_mama_age,
            R.id.et_childbirth,
            R.id.tv_save })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_order:
                requestSalesOrderListInfo();
                break;
            // Clears only the mother's name fields; the customer name field keeps its text.
            case R.id.iv_clear_all_name:
                mEtMamaLastName.setText("");
                mEtMamaFirstName.setText("");
                break;
            case R.id.et_mama_age:
                popUpTimePickerViewTodayEnd(mEtMamaAge, 0);
                break;
            case R.id.et_childbirth:
                popUpTimePickerViewTodayEnd(mEtChildBirth, 0);
                break;
            case R.id.tv_save:
                requestSubmitCheckInInfo();
                break;
        }
    }

    /**
     * 提交入住信息
     */
    private void requestSubmitCheckInInfo() {
        // Each check shows a toast and returns on its first failure, in this order: chosen order,
        // baby rows, mobile, first name, last name, date of birth, childbirth date, delivery type;
        // nothing is sent unless all pass.
        int txtId;
        if (ObjectUtils.isEmpty(mSelcOrder)) {
            txtId = R.string.order_not_empty;
            ToastUtils.with(this).show(getString(txtId));
            return;
        }
        // No toast is shown here when the baby rows fail their check.
        if (!mBabyListAdapter.checkBabyInfoListOutputParams())
            return;
        // The mobile check has three outcomes; only FALSE and EMPTY stop the save, any other
        // result falls through.
        switch (ValidationUtil.isMobile(mEtMamaMob.getText())) {
            case FALSE:
                txtId = R.string.not_mobile_number;
                ToastUtils.with(this).show(getString(txtId));
                return;
            case EMPTY:
                txtId = R.string.no_mobile_number;
                ToastUtils.with(this).show(getString(txtId));
                return;
        }


        if (TextUtils.isEmpty(mEtMamaFirstName.getText())) {
            txtId = R.string.mama_last_name_empty;
            ToastUtils.with(this).show(getString(txtId));
            return;
        }
        if (TextUtils.isEmpty(mEtMamaLastName.getText())) {
            txtId = R.string.mama_first_name_empty;
            ToastUtils.with(this).show(getString(txtId));
            return;
        }
        if (TextUtils.isEmpty(mEtMamaAge.getText().toString())) {
            txtId = R.string.mama_age_empty;
            ToastUtils.with(this).show(getString(txtId));
            return;
        }
        // Reformats the picked date text as year, month and day joined by "-" for the request
        // body.
        String dob = DateUtil.getYearMonthDayString(mEtMamaAge.getText().toString(), "-");
        if (TextUtils.isEmpty(mEtChildBirth.getText().toString())) {
            txtId = R.string.child_birth_empty;
            ToastUtils.with(this).show(getString(txtId));
            return;
        }
        String birthDate = DateUtil.getYearMonthDayString(mEtChildBirth.getText().toString(), "-");
        // Null when no delivery option is checked, which the emptiness check below catches.
        String deleveryCode = getDeleveryCode();
        if (TextUtils.isEmpty(deleveryCode)) {
            txtId = R.string.mama_delevery_empty;
            ToastUtils.with(this).show(getString(txtId));
            return;
        }

        HomeCheckInBody body = new HomeCheckInBody();
        // Takes the first subsidiary from the stored login info, so the login must carry at least
        // one.
        body.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        body.setExterUserCode(exterUserCode);
        body.setMob(mEtMamaMob.getText().toString());
        body.setUserFirstName(mEtMamaFirstName.getText().toString());
        body.setUserLastName(mEtMamaLastName.getText().toString());
        body.setUserDob(dob);
        body.setChildBirthDate(birthDate);
        body.setBabyBornTypeCode(deleveryCode);
        body.setBabyRank(mEtRankCount.getText().toString());
        body.setBookingDay(mSelcOrder.getBookingDay());
        body.setOrderCode(mSelcOrder.getOrderCode());
        // Room, room type and check-in date are sent as empty strings for this home-stay record.
        body.setRoomCode("");
        body.setRoomTypeCode("");
        body.setCinDesc(mEditTextNotice.getText().toString());
        body.setCinDate("");

        //宝宝信息
        List<CinBabyBaseInfoOutputBean> mBabyBaseOutputInfoList = getBabyListOutputInfoList();
        List<HomeCheckInBody.BabyInfoBean> list = new ArrayList<>();
        HomeCheckInBody.BabyInfoBean babyInfoBean;
        // A null or empty row list leaves the body with an empty baby list.
        if (mBabyBaseOutputInfoList != null && mBabyBaseOutputInfoList.size() > 0) {
            for (CinBabyBaseInfoOutputBean bean : mBabyBaseOutputInfoList) {
                babyInfoBean = new HomeCheckInBody.BabyInfoBean();
                // Every baby's date of birth is the mother's childbirth date, not a per-row value.
                babyInfoBean.setBabyDob(birthDate);
                babyInfoBean.setBabyGderFlg(bean.getBabyGderFlg());
                babyInfoBean.setBabyHeight(bean.getBabyHeight());
                babyInfoBean.setBabyWgt(bean.getBabyWgt());
                babyInfoBean.setBabyRealLastName(bean.getBabyRealLastName());
                babyInfoBean.setBabyRealFirstName(bean.getBabyRealFirstName());
                babyInfoBean.setNcareCode(bean.getNcareCode());
                list.add(babyInfoBean);
            }
        }
        body.setBabyInfoBean(list);


        // Request runs on the io scheduler, results arrive on the main thread, and the
        // subscription is disposed with the activity lifecycle. Only success acts: it toasts and
        // closes the screen, while the error and failure handlers are empty, so the form stays
        // open for another try.
        HttpManager.getApiStoresSingleton().saveMmatronCheckInOutInfo(MySPUtils.getLoginInfo().getToken(), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.with(HomeLivingEnterRoomRecordActivity.this).show(getString(R.string.create_room_info_successed));
                        HomeLivingEnterRoomRecordActivity.this.finish();
                    }

                    @Override
                    public void onError(MyResult<String> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * 获取宝宝输出参数
     */
    private List<CinBabyBaseInfoOutputBean> getBabyListOutputInfoList() {
        // Returns null when the adapter has not been created yet.
        return mBabyListAdapter != null ? mBabyListAdapter.getBabyBaseOutputInfoList() : null;
    }

    //宝妈生产方式
    public String getDeleveryCode() {

        // Index 0, 1 and 2 pair with the three labels added by createMamaDeleVeryLables in that
        // order; for example position 1 gives "00190002".
        String[] labels = { "00190001", "00190002", "00190003" };
        if (mDeleVeryLablePos >= 0) {
            return labels[mDeleVeryLablePos];
        }
        return null;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvBabyBaseInfo.setLayoutManager(manager);
        mRvBabyBaseInfo.setNestedScrollingEnabled(false);
        mBabyListAdapter = new CinBabyBaseInfoListAdapter(this);
        mBabyListAdapter.setBabyBodListsner(this);
        mRvBabyBaseInfo.setAdapter(mBabyListAdapter);

    }

    /**
     * The order of these three labels must match the code array in getDeleveryCode, since the
     * checked position indexes it.
     */
    private void createMamaDeleVeryLables() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.delevery_normal));
        list.add(getString(R.string.delevery_secarean));
        list.add(getString(R.string.delevery_abortion));
        mMamaDelevery.addAll(list);
    }

    /**
     * Asks the server for this customer's sales orders under the fixed module code
     * "MMatronCheckIn" and shows them as a drop-down under the order field.
     */
    private void requestSalesOrderListInfo() {
        if (TextUtils.isEmpty(exterUserCode)) {
            ToastUtils.with(this).show(getString(R.string.customer_name_not_empty));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        map.put("exterUserCode", exterUserCode);
        map.put("modelCode", "MMatronCheckIn");

        HttpManager.getApiStoresSingleton().getExterUserSalesOrderList(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<EnterOrderBean>>>(this, false) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MyResult<List<EnterOrderBean>> result) {
                        // An empty result only toasts, leaving the previous order list and
                        // selection untouched.
                        if (result.getData().size() == 0) {
                            ToastUtils.with(HomeLivingEnterRoomRecordActivity.this).show(getString(R.string.order_is_empty));
                            return;
                        }
                        mEnterOrderBeanList.clear();
                        mEnterOrderBeanList.addAll(result.getData());
                        List<String> mStrings = new ArrayList<>();
                        for (EnterOrderBean bean : result.getData()) {
                            // Each row reads as sign date, service start date and amount, each
                            // after its label string and separated by the space string.
                            mStrings.add(getString(R.string.order_date_input) + bean.getOrderSignDate() + getString(R.string.space) + getString(R.string.service_time_input) + bean.getResvStartDate() + getString(R.string.space) + getString(R.string.market_order_price) + bean.getOrderAmt());
                        }
                        EditTextDropWindow.show(HomeLivingEnterRoomRecordActivity.this, mLayoutOrder, mTvOrder, mStrings, HomeLivingEnterRoomRecordActivity.this);
                    }

                    @Override
                    public void onError(MyResult<List<EnterOrderBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public void onItemClicked(int position, String text) {
        // The position is valid for mEnterOrderBeanList because the drop-down rows were built from
        // the same result in the same order.
        mSelcOrder = mEnterOrderBeanList.get(position);
        mTvOrder.setText(mSelcOrder.getOrderNo());
        // The baby count arrives as text and is parsed here; "2" builds two empty baby rows, and
        // non-numeric text throws NumberFormatException.
        updateChildView(Integer.valueOf(mSelcOrder.getBabyCount()));
    }

    private void updateChildView(int count) {
        // A negative count keeps the existing rows; zero clears them.
        if (count >= 0) {
            updateBabyListAdapter(count);

        }
    }

    private void updateBabyListAdapter(int count) {
        // This local list hides the field of the same name; each new row gets the field's option
        // list through this.mList.
        List<CinBabyBaseInfoOutputBean> mList = new ArrayList<>();
        mRvBabyBaseInfo.setVisibility(View.VISIBLE);
        for (int i = 0; i < count; i++) {
            CinBabyBaseInfoOutputBean mBean = new CinBabyBaseInfoOutputBean();
            mBean.setMmatronBaseList(this.mList);
            mList.add(mBean);
        }
        // Replaces the adapter's rows, so baby details typed for an earlier order are dropped.
        mBabyListAdapter.setSrc(mList);
    }

    @Override
    protected void initViews() {
        // The back button and title view come from BaseActivity.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.nurse_outing_checkin));

        initRecyclerView();
        createMamaDeleVeryLables();

        // Unchecking the currently checked item resets the index to -1; any other event records
        // its position. For example, checking item 2 sets 2, then unchecking item 2 sets -1.
        mMamaDelevery.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int position, boolean isChecked) {
                if (mDeleVeryLablePos == position && !isChecked) {
                    mDeleVeryLablePos = -1;//取消状态
                    return;
                }
                mDeleVeryLablePos = position;// 新的选中状态
            }
        });

        // Customer code passed in under the "key.exter.user.code" extra; it stays empty if the
        // extra is absent.
        exterUserCode = getIntent().getStringExtra("key.exter.user.code");
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", exterUserCode);
        map.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());

        HttpManager.getApiStoresSingleton().getMMatronUserCodeList(
                MySPUtils.getLoginInfo().getToken(),
                CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<EnterUserBean>>(this) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MyResult<EnterUserBean> result) {
                        // The customer name field shows the combined first and last name, and the
                        // mother's fields get the parts separately.
                        mAutoEditName.setText(CommonUtils.getFullName(result.getData().getCustFirstName(), result.getData().getCustLastName()));
                        mEtMamaMob.setText(result.getData().getMobNum());
                        mEtMamaFirstName.setText(result.getData().getCustFirstName());
                        mEtMamaLastName.setText(result.getData().getCustLastName());

                        mList.clear();
                        // Placeholder entry with an empty code ahead of the server options, so
                        // each baby row's list starts with a prompt.
                        mList.add(new MmatronBaseBean("请选择", ""));
                        mList.addAll(result.getData().getMmatronBaseBean());
                    }

                    @Override
                    public void onError(MyResult<EnterUserBean> result) {
                        // A server error response for the customer lookup closes the screen, as
                        // the form cannot be prefilled.
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_living_enter_room_record;
    }

    /**
     * Adapter callback when a baby row's birthday view is tapped; it opens a date picker that
     * writes into that view and ignores a null view.
     */
    @Override
    public void setBabyBirthday(TextView view) {
        if (view != null) {
            popUpTimePickerView(view, 0);
        }
    }
}
