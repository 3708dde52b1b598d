/*
 * Shows a paged, searchable list of service appointments for the logged-in user's first
 * subsidiary. Every load goes through requestCustList, which sends the subsidiary code, keyword
 * and page number, then passes the result to updateAdapterData or ends the refresh on failure. A
 * load is started by the first load, by base-class paging, by each search edit, by returning from
 * another screen with result data, and by the adapter's order-verification callback. All of these
 * paths share mKeyword and mCurrentPage, so paging and reloads keep the current search filter.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.ServiceAppointmentListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describ 会所预约
 */

public class ServiceAppointmentListActivity extends BaseRefreshActivity<ServiceAppointmentBean> implements OrderVerifyListsner {

    @BindView(R.id.edit_title_search)
    EditText mEtSearch;

    /**
     * Kept as a field so onItemClick can read the tapped item from it.
     */
    private ServiceAppointmentListAdapter mAdapter = null;
    /**
     * Starts empty, so the first load sends an empty keyword.
     */
    private String mKeyword = "";

    @Override
    protected BaseRecyclerAdapter<ServiceAppointmentBean> getRecyclerAdapter() {
        // Registering this activity as the order listener is what routes verification success back
        // to notifyOrderVerifySuccessed.
        mAdapter = new ServiceAppointmentListAdapter(this, 2);
        mAdapter.setOnOrderListener(this);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        // The base decoration is kept, and this one is added after it.
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the field, resets to page 0 and requests at once
                // with no delay. Typing "abc" therefore sends three requests, for "a", "ab" and
                // "abc".
                mKeyword = s.toString();
                mCurrentPage = 0;
                requestCustList(mCurrentPage, mKeyword);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent returns before the code check, so it does not reload even for
        // a matching result code.
        if (data == null) {
            return;
        }

        // 按返回结果刷新界面
        switch (resultCode) {
            // Both codes reload the current page with the current keyword.
            case 1001:
            case KEY_FINISH_BACK_TO_UPDATE:
                requestCustList(mCurrentPage, mKeyword);
                break;
        }
    }


    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // The base class supplies the page, and the stored keyword is reused so that later pages
        // stay filtered.
        requestCustList(page, mKeyword);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses whatever page the base class holds in mCurrentPage.
        requestCustList(mCurrentPage, mKeyword);
    }

    private void requestCustList(int page, String keyword) {
        // The error paths clear this spinner through refreshOnComplete.
        mRefreshLayout.setRefreshing(true);
        Map<String, Object> map = new HashMap<>();
        // Requires login info with at least one subsidiary, because get(0) on an empty list
        // throws.
        map.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        map.put("queryKeyword", keyword);
        map.put("pagingNum", page);

        // The request runs on the io scheduler and its result is delivered on the main thread.
        // AutoDispose ends the subscription with the activity's lifecycle, so the callbacks do not
        // run after the activity's scope ends.
        HttpManager.getApiStoresSingleton()
                .getRecvyBookingUserList(MySPUtils.getLoginInfo().getToken(),
                        CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<MyResult<List<ServiceAppointmentBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ServiceAppointmentBean>>>(this,false) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceAppointmentBean>> bean) {
                        // Any non-empty page counts as "more". For example, if page 3 comes back
                        // with zero items, false is passed and paging treats the list as ended.
                        boolean isMore = bean.getData().size() > 0;
                        updateAdapterData(isMore, page, bean.getData());
                    }

                    @Override
                    public void onError(MyResult<List<ServiceAppointmentBean>> bean) {
                        // A server error only stops the refresh indicator and leaves the current
                        // list unchanged.
                        refreshOnComplete();

                    }

                    @Override
                    public void onFail(Throwable ex) {
                        // Network or parse failures are handled the same way as server errors.
                        refreshOnComplete();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemClick(int position, long id) {
        // Opens the detail screen using the booking code of the tapped row.
        String bookingOrderCode = mAdapter.getItem(position).getCsRecvyBookingCode();
        UIHelper.ToServiceAppointmentDetailActivity(this, bookingOrderCode);
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // Reloads the current page so the verified order's changed state is shown.
        requestCustList(mCurrentPage, mKeyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_appointment_list;
    }
}
