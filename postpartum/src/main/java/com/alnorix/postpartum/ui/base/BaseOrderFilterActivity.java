/*
 * Puts a sort toggle and a filter popup above an order list that pages through BaseFreshActivity.
 * onCreate connects both header rows to one click listener and starts two independent requests.
 * One fills the order-status choices from the subclass's getOrderStatusInterface; the other fills
 * the store list. A sort tap or a confirmed filter ends in fresh(). The chosen sort flag and
 * filter data are kept in protected fields that subclasses can read.
 */
package com.alnorix.postpartum.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.SubsyBeanForSearch;
import com.alnorix.postpartum.ui.order.PostpartumOrderListActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.postpartum.util.dialog.FilterOrderPopupWindow;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产后订单列表
 */
public abstract class BaseOrderFilterActivity extends BaseFreshActivity {
    /**
     * rlSort and rlFilter are used right after super.onCreate, so the view binding must already
     * have run by then.
     */
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;

    /**
     * 排序
     */
    protected String updTimeSortFlg = REQ_SORT_DOWN_WORD;

    /*
     * 筛选弹框数据源
     * */
    protected FilterOrderPopupWindow.FilterOrderData filterOrderData = new FilterOrderPopupWindow.FilterOrderData();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rlSort.setOnClickListener(filterListener);
        rlFilter.setOnClickListener(filterListener);

        // The two requests are not ordered and neither waits for the other; a failure in one
        // leaves the other's data in place.
        requestOrderStatus();//获取筛选-订单状态
        requestSubsyListForRecvySearch();//获取筛选-门店名称
    }

    private View.OnClickListener filterListener = (view) -> {
        switch (view.getId()) {
            case R.id.rl_sort:
                sort();
                break;
            case R.id.rl_filter:
                filter();
                break;
            default:
                break;
        }
    };


    /**
     * 排序
     */
    private void sort() {
        // Any value other than the up word becomes the up word. So from the default down word, the
        // first tap gives up and the second gives down again.
        if (updTimeSortFlg.equals(REQ_SORT_UP_WORD)) {
            updTimeSortFlg = REQ_SORT_DOWN_WORD;
        } else {
            updTimeSortFlg = REQ_SORT_UP_WORD;
        }
        // The same call the popup's sure() makes, so a sort change and a filter change go through
        // one path.
        fresh();
    }

    /**
     * 筛选
     */
    private void filter() {
        // reset() is empty, so resetting inside the popup starts no request until sure() is
        // pressed.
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


    /**
     * 获取订单状态
     */
    @SuppressLint("AutoDispose")
    private void requestOrderStatus() {

        getOrderStatusInterface()
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<OrderStatusBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<OrderStatusBean>> data) {
                        // The returned list is changed in place by the insert below; if getData()
                        // is null, the add throws inside onSuccess.
                        List<OrderStatusBean> orderTypeList = data.getData();

                        //订单状态追加一个全部
                        OrderStatusBean allOrderStatusBean = new OrderStatusBean();
                        // The "all" entry's status code is "ALL" for PostpartumOrderListActivity
                        // and an empty string for any other subclass.
                        if (BaseOrderFilterActivity.this instanceof PostpartumOrderListActivity) {
                            allOrderStatusBean.setRecvyStatusCode("ALL");
                        } else {
                            allOrderStatusBean.setRecvyStatusCode("");
                        }
                        allOrderStatusBean.setRecvyStatusName("全部");
                        // Prechecked and placed at index 0, so the "全部" entry comes first in the
                        // status list and starts selected.
                        allOrderStatusBean.setCheck(true);
                        orderTypeList.add(0, allOrderStatusBean);
                        filterOrderData.setOrderDataList(orderTypeList);
                    }

                    // The failure callbacks are empty, so after an error the status list in
                    // filterOrderData stays as it was, unset on a first failure.
                    @Override
                    public void onError(MyResult<List<OrderStatusBean>> data) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }
                });

    }

    /**
     * The subclass supplies the status request; it is subscribed once, from onCreate.
     */
    protected abstract Observable<MyResult<List<OrderStatusBean>>> getOrderStatusInterface();

    /**
     * 获取筛选门店医院列表
     */
    @SuppressLint("AutoDispose")
    private void requestSubsyListForRecvySearch() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the error is only printed and the request still goes out without
            // subsyCode.
            jsonObject.put("subsyCode", DataManager.getInstance().loadSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().getSubsyListForRecvySearch(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<SubsyBeanForSearch>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<SubsyBeanForSearch> data) {
                        // An "all stores" entry is put at the head of the returned list, and the
                        // whole result is stored in the Memory singleton, so other code reading it
                        // sees that entry too.
                        SubsyBeanForSearch.SubsyBean bean = SubsyBeanForSearch.SubsyBean.buildAllSubsyBean();
                        data.getData().getSubsyListForRecvySearchOutputBeanList().add(0, bean);
                        Memory.getInstance().setSubsyBeanForSearch(data.getData());
                        /*
                         * 当前该参数值为null ,设置一个门店对象，代表全部
                         * */
                        if (filterOrderData.getSubsyBean() == null) {
                            // Only the first successful reply sets the default; a store already
                            // chosen is not overwritten.
                            filterOrderData.setSubsyBean(bean);
                        }
                    }

                    @Override
                    public void onError(MyResult<SubsyBeanForSearch> data) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }
                });


    }
}
