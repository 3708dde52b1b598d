/*
 * Shows a pageable, pull-to-refresh list of customers with keyword search, a sort toggle and a
 * filter popup, and opens the detail and new-customer screens. The refresh machinery comes from
 * BaseFreshActivity. This class supplies the refresh layout, answers requestData(pageNo) with a
 * network query, and hands results to the inherited requestSuccess or requestFailed. Each query is
 * built in buildQueryBody from three pieces of shared state: the search box text, updTimeSortFlg
 * and filterData. Sorting, confirming the filter and pressing search on the keyboard each change
 * or read that state and then call fresh(), so a new query carries the latest choices.
 */
package com.alnorix.postpartum.ui.customer;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.CustomerHolder;
import com.alnorix.postpartum.models.CustomerBean;
import com.alnorix.postpartum.models.CustomerSourceForSearchBean;
import com.alnorix.postpartum.models.request.CustomerQueryBody;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.dialog.FilterCustomerPopupWindow;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerListActivity extends BaseFreshActivity implements View.OnClickListener {

    @BindView(R.id.srl_customer_info)
    SmartRefreshLayout srlCustomerInfo;

    @BindView(R.id.rv_customer_info)
    RecyclerView rvCustomerInfo;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_sort)
    TextView tvSort;

    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;

    // 按更新时间排序的标志，每次点击排序在 "0" 和 "1" 之间切换
    private String updTimeSortFlg = REQ_SORT_DOWN;

    /**
     * Created in initView with no callback. It serves as the RecyclerView's adapter and is also
     * what requestSuccess fills with each page of results.
     */
    private CommonSingleAdapter<CustomerHolder.CustomerData, CommonSingleAdapter.AdapterCallback> adapter;

    /**
     * Holds the filter selections. The popup edits it and buildQueryBody reads it. The customer
     * source list is loaded into it asynchronously by requestChannelSourceDataForFilter.
     */
    private FilterCustomerPopupWindow.CustomerFilterData filterData;

    @Override
    public void preInitView() {
        // filter() and buildQueryBody both read filterData, so it has to exist before the first
        // query or popup.
        filterData = new FilterCustomerPopupWindow.CustomerFilterData(this);
    }

    @Override
    public void initView() {
        // Hides the title and shows the right-hand icon and the search bar, all of which are
        // inherited views. The right-hand area opens the new-customer screen in onClick.
        tvTitle.setVisibility(View.GONE);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackgroundResource(R.mipmap.ic_drm_xinjian);

        llSearch.setVisibility(View.VISIBLE);
        etSearch.setHint(R.string.search_customer_hint);
        // A search runs only from the keyboard's search action, not on each keystroke.
        etSearch.setOnEditorActionListener(editorActionListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        rvCustomerInfo.setLayoutManager(layoutManager);

        adapter = new CommonSingleAdapter<>(CustomerHolder.class, null);
        // Tapping a row opens the customer detail screen through onItemClickListener.
        adapter.setItemClickListener(onItemClickListener);
        rvCustomerInfo.setAdapter(adapter);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srlCustomerInfo;
    }

    @Override
    public void fillData() {
        // Starts the first list load and, separately, the request for customer sources. Neither
        // call waits on the other, so the filter popup can open before the sources arrive.
        fresh();
        requestChannelSourceDataForFilter();
    }

    @Override
    @OnClick({R.id.rl_sort, R.id.rl_filter, R.id.rl_right})
    public void onClick(View v) {
        // The binding class routes clicks on the sort, filter and new-customer areas here.
        switch (v.getId()) {
            case R.id.rl_sort:
                sort();

                break;
            case R.id.rl_filter:

                filter(v);

                break;

            case R.id.rl_right:

                UIHelper.ToNewCustomer(this);
                break;
        }
    }

    private void sort() {
        // Toggles the flag: REQ_SORT_UP becomes REQ_SORT_DOWN, and any other value becomes
        // REQ_SORT_UP. The refresh then queries again in the new order.
        if (updTimeSortFlg.equals(REQ_SORT_UP)) {
            updTimeSortFlg = REQ_SORT_DOWN;
        } else {
            updTimeSortFlg = REQ_SORT_UP;
        }

        fresh();
    }

    private void filter(View v) {
        // reset() does nothing here. Only sure() starts a new query, and that query picks up
        // whatever the popup wrote into filterData.
        nDialog.showFilterCustomerDialog(v, filterData, new FilterCustomerPopupWindow.DialogListener() {
            @Override
            public void reset() {
            }

            @Override
            public void sure() {
                // 确定后刷新客户列表
                fresh();
            }
        });
    }

    private CommonSingleAdapter.OnItemClickListener<CustomerHolder.CustomerData> onItemClickListener = new CommonSingleAdapter.OnItemClickListener<CustomerHolder.CustomerData>() {
        // Passes the row's user code, subsy code, edit flag and customer origin to the detail
        // screen.
        @Override
        public void onItemClick(View view, CustomerHolder.CustomerData data, int position) {

            // 跳转客户详情
            UIHelper.ToCustomerDetail(CustomerListActivity.this, data.getUserCodeForHolder(), data.getSubsyCodeForHolder(),
                    data.isEditForHolder(), data.getCustFromForHolder()
            );
        }
    };

    /**
     * Returning false leaves the action unconsumed, so the keyboard's default handling still runs
     * after the refresh starts.
     */
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fresh();
        }
        return false;
    };

    /**
     * The base class calls this with the page to load. On success the data goes to requestSuccess
     * together with the adapter. The server-error path and the transport-failure path both call
     * requestFailed, so every outcome reports back to the base class.
     */
    @SuppressLint("AutoDispose")
    @Override
    public void requestData(int pageNo) {
        // 查询客户列表
        HttpManager.getApiRetorfit().getRecvyUserList(
                buildQueryBody(pageNo)
        )
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<CustomerBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<CustomerBean>> listMyResult) {
                        requestSuccess(listMyResult.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<CustomerBean>> listMyResult) {
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void requestChannelSourceDataForFilter() {
        // Builds a body of the form {"subsyCode": code}. A JSONException here is only logged, and
        // the request is still sent.
        String subsyCode = DataManager.getInstance().loadSubsyCode();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody jsonRequestBody = HttpManager.json2RequestBody(jsonObject);

        // 查询筛选用的客户来源
        HttpManager.getApiRetorfit().getRecvyUserChannelSourceForSearch(jsonRequestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<CustomerSourceForSearchBean>>>(this) {
                    // Only success stores the sources. On error or failure, filterData keeps
                    // whatever source list it already had, and these handlers show nothing to the
                    // user.
                    @Override
                    public void onSuccess(MyResult<List<CustomerSourceForSearchBean>> listMyResult) {

                        filterData.setCustomerSourceList(listMyResult.getData());

                    }

                    @Override
                    public void onError(MyResult<List<CustomerSourceForSearchBean>> listMyResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Reads every parameter from the current UI and filter state, so the body reflects the state
     * at request time. The keyword is trimmed, so "  Li " becomes "Li". Intention and source
     * selections are reduced to code lists by CommonUtil.getCodeList.
     */
    private CustomerQueryBody buildQueryBody(int pageNo) {
        CustomerQueryBody customerQueryBody = new CustomerQueryBody();

        customerQueryBody.setInterUserCode(DataManager.getInstance().loadInterUserCode());
        customerQueryBody.setSubsyCode(DataManager.getInstance().loadSubsyCode());

        // 搜索关键字
        customerQueryBody.setQueryKeyword(etSearch.getText().toString().trim());

        customerQueryBody.setStartDate(
                filterData.getStartDate()
        );
        customerQueryBody.setEndDate(
                filterData.getEndDate()
        );
        customerQueryBody.setIsConsume(getIsConsume(filterData.getSaleDataList()));

        customerQueryBody.setUpdTimeSortFlg(updTimeSortFlg);

        // 客户意向
        customerQueryBody.setCustIntentcodeList(
                CommonUtil.getCodeList(filterData.getCustomerIntentionList())
        );

        // 客户来源
        customerQueryBody.setCustSourceCodeList(
                CommonUtil.getCodeList(filterData.getCustomerSourceList())
        );

        // pageNo
        customerQueryBody.setPagingNum(pageNo + "");

        // This is the subsystem chosen in the filter, separate from the logged-in subsyCode set
        // above.
        customerQueryBody.setSubsySearchValue(filterData.getSubsyBean().getSubsyCode());

        return customerQueryBody;
    }

    // 成交方式
    private String getIsConsume(List<? extends SimpleCheckBox.CheckData> saleDataList) {
        // Returns the identity of the first checked entry only. With entries A unchecked, B
        // checked and C checked, the result is B's identity. A null list, or one with nothing
        // checked, gives "".
        if (saleDataList != null) {
            for (SimpleCheckBox.CheckData data : saleDataList) {
                if (data.isCheck()) {
                    return data.getIdentity();
                }
            }
        }

        return "";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_customer_info_list;
    }
}
