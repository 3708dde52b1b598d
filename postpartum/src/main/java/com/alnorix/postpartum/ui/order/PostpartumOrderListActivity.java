/*
 * Shows a paged, searchable list of postpartum orders with sort, filter and new-order actions.
 * initView sets up the search box, the list adapter and the filter state, then fetches the order
 * types for the filter; the first list load starts from that request's callbacks. requestData
 * builds the query from the search text, sort flag and filter choices, reusing one body object
 * between calls, and hands the results or the failure to the base class. Tapping an order opens
 * one of two screens, picked by a field on that order.
 */
package com.alnorix.postpartum.ui.order;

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
import com.alnorix.postpartum.adapter.holder.PostpartumOrderHolder;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.OrderTypeForSearch;
import com.alnorix.postpartum.models.PostpartumOrderBean;
import com.alnorix.postpartum.models.request.RecvyOrderQueryBody;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.dialog.FilterOrderPopupWindow;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class PostpartumOrderListActivity extends BaseOrderFilterActivity implements View.OnClickListener {

    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrder;


    /**
     * Created in initView with a null callback; requestSuccess fills it with each page of results.
     */
    private CommonSingleAdapter<PostpartumOrderBean, CommonSingleAdapter.AdapterCallback> adapter;

    /**
     * Reused for every request, so between calls it still holds the previous keyword, which
     * requestData compares against.
     */
    private RecvyOrderQueryBody body = new RecvyOrderQueryBody();

    @Override
    public void preInitView() {

    }

    /**
     * Swaps the title for the search box and shows the add icon that onClick maps to newOrder.
     */
    @Override
    public void initView() {
        tvTitle.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        etSearch.setHint(R.string.search_customer_hint);

        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_drm_add);

        etSearch.setOnEditorActionListener(editorActionListener);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CommonSingleAdapter<>(PostpartumOrderHolder.class, null);
        rvOrder.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);


        // Makes the filter popup include the order-type section that the request below fills.
        filterOrderData.setShowOrderType(true);
        requestRecvyOrderTypeListForSearch();
    }

    @Override
    public void fillData() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srlOrder;
    }

    /**
     * Handles sort, filter and the add icon; other ids fall through the switch and are ignored.
     */
    @OnClick({R.id.rl_sort, R.id.rl_filter, R.id.iv_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_sort:
                sort();
                break;
            case R.id.rl_filter:
                filter();
                break;
            case R.id.iv_right:
                newOrder();
                break;
        }
    }

    /**
     * Any value other than REQ_SORT_UP_WORD, such as the down word, becomes up, and up becomes
     * down, so each tap flips the order before reloading.
     */
    private void sort() {
        if (!updTimeSortFlg.equals(REQ_SORT_UP_WORD)) {
            updTimeSortFlg = REQ_SORT_UP_WORD;
        } else {
            updTimeSortFlg = REQ_SORT_DOWN_WORD;
        }

        fresh();
    }

    /**
     * Only confirming the popup reloads the list; reset leaves the list as it is.
     */
    private void filter() {

        nDialog.showFilterOrderDialog(rlFilter, filterOrderData, new FilterOrderPopupWindow.DialogListener() {
            @Override
            public void sure() {
                fresh();
            }

            @Override
            public void reset() {

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_postpartum_order_list;
    }

    private void newOrder() {
        UIHelper.ToNewOrder(this);
    }

    // Requests

    @SuppressLint("AutoDispose")
    @Override
    public void requestData(int pageNum) {
        // body still holds the keyword from the previous request, so this comparison must come
        // before setQueryKeyword. A changed keyword resets curPage, tempPage and the page asked
        // for to 0.
        if (!etSearch.getText().toString().equals(body.getQueryKeyword())) {
            tempPage = curPage = pageNum = 0;
        }

        // The internal user code is sent in the external-user-code field of the query.
        final String interUserCode = DataManager.getInstance().loadInterUserCode();
        String subsyCode = DataManager.getInstance().loadSubsyCode();
        // The page number goes over as a string, so page 2 is sent as "2".
        body.setPagingNum(pageNum + "");

        body.setQueryKeyword(etSearch.getText().toString());
        body.setRecvyExterUserCode(interUserCode);
        body.setSortFlg(updTimeSortFlg);
        body.setSubsyCode(subsyCode);
        // The selected filter statuses and order types are turned into lists of codes by
        // CommonUtil.getCodeList.
        body.setFilterRecvyStatusCode(CommonUtil.getCodeList(filterOrderData.getOrderDataList()));

        body.setStartDate(filterOrderData.getStartDate());
        body.setEndDate(filterOrderData.getEndDate());
        // getSubsyBean is dereferenced here, so filterOrderData must hold one before any list
        // request.
        body.setSubsySearchValue(filterOrderData.getSubsyBean().getSubsyCode());
        body.setFilterRecvyOrderTypeCodeForSearch(CommonUtil.getCodeList(filterOrderData.getOrderTypeList()));

        // Both onError and onFail go to requestFailed; only onSuccess passes data and the adapter
        // to requestSuccess.
        HttpManager.getApiRetorfit().getRecvyOrderList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<PostpartumOrderBean>>>(this, false) {

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumOrderBean>> result) {
                        requestFailed();
                    }

                    @Override
                    public void onSuccess(MyResult<List<PostpartumOrderBean>> result) {
                        requestSuccess(result.getData(), adapter);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        requestFailed();
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void requestRecvyOrderTypeListForSearch() {
        // The order-type request takes an empty JSON object as its body.
        RequestBody body = HttpManager.json2RequestBody(new JSONObject());
        HttpManager.getApiRetorfit()
                .getRecvyOrderTypeListForSearch(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<OrderTypeForSearch>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<OrderTypeForSearch>> result) {
                        // The first type is checked so the filter starts with it selected; an
                        // empty list is stored unchanged and a null result leaves the filter
                        // alone.
                        if (result != null && result.getData() != null) {
                            if (!result.getData().isEmpty()) {
                                result.getData().get(0).setCheck(true);
                            }
                            filterOrderData.setOrderTypeList(result.getData());
                        }
                    }

                    @Override
                    public void onError(MyResult<List<OrderTypeForSearch>> result) {
                    }


                    // fresh is called from both onFail and onFinish, so the first list load waits
                    // for this request to end.
                    @Override
                    public void onFail(Throwable e) {
                        fresh();
                    }

                    @Override
                    public void onFinish() {
                        fresh();
                    }
                });
    }

    /**
     * Supplies the base class with the request for the order status codes.
     */
    @Override
    protected Observable<MyResult<List<OrderStatusBean>>> getOrderStatusInterface() {
        return HttpManager.getApiRetorfit().getRecvyOrderStatusCodeList();
    }

    // Events

    private TextView.OnEditorActionListener editorActionListener = (view, actionId, keyEvent) -> {
        // Only the search key reloads; returning false leaves the action unconsumed for the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fresh();
        }
        return false;
    };

    private CommonSingleAdapter.OnItemClickListener<PostpartumOrderBean> itemClickListener = (view, bean, position) -> {
        // A value of "1" opens the give-order screen; any other value, including null, opens the
        // order detail screen.
        if ("1".equals(bean.getToRecvyOrderMod())) {
            UIHelper.ToSubsyGiveOrder(PostpartumOrderListActivity.this, bean.getOrderCode());
        } else {
            UIHelper.ToPostpartumOrderDetail(PostpartumOrderListActivity.this, bean.getOrderCode());
        }
    };

}
