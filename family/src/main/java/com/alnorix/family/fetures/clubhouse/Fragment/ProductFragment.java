/*
 * Lists the sale products belonging to one product id passed in through newInstance, as a single
 * unpaged list. Every trigger calls requestProdList: first visibility, an update, a retry or a
 * base-class page request. requestProdList shows the spinner, requests the list through ClientApi
 * and parses the JSON with FastJson. The response chooses among the content, empty and error
 * states, and tapping an item opens the product detail screen for it.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ProductListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;

import java.util.List;

import org.json.JSONObject;

public class ProductFragment extends BaseRefreshFragment<SaleProdListBean.DataBean> {

    /**
     * Set in getRecyclerAdapter and used afterwards by the response handler and onItemClick, so
     * both need getRecyclerAdapter to have run first.
     */
    private ProductListAdapter mAdapter = null;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_product;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        return manager;
    }

    @Override
    protected BaseRecyclerAdapter<SaleProdListBean.DataBean> getRecyclerAdapter() {
        // Besides creating the adapter, this adds the item decoration and turns off load-more. It
        // therefore relies on mRecyclerView and mRefreshLayout already existing when the base
        // class calls it.
        mAdapter = new ProductListAdapter(mActivity, 0);
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, 1));
        mRefreshLayout.setCanLoadMore(false);
        return mAdapter;
    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void retryRequestData() {
        super.retryRequestData();
        requestProdList();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        requestProdList();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        requestProdList();
    }

    @Override
    protected void requestData(int page) {
        // The page number is not used; the whole list is requested every time.
        super.requestData(page);
        requestProdList();
    }

    private void requestProdList() {
        mRefreshLayout.setRefreshing(true);
        // Null when the fragment has no arguments, in which case the request is sent with a null
        // product id.
        String saleProdId = getSaleProdId();

        ClientApi.requestSaleProdList(mActivity, null, saleProdId, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // A response that fails checkDataVerify shows the error state.
                if (checkDataVerify(response)) {
                    SaleProdListBean jsonBean = FastJsonSdk.getJsonBean(response.toString(),
                            SaleProdListBean.class);
                    // A missing body or data field is treated the same as an empty list.
                    if (jsonBean == null || jsonBean.getData() == null) {
                        showNoData();
                        onComplete();
                        return;
                    }
                    List<SaleProdListBean.DataBean> data = jsonBean.getData();
                    if (data.size() > 0) {
                        showContent();
                        onComplete();
                        mAdapter.addNewAll(data);
                    } else {
                        showNoData();
                        onComplete();
                    }
                } else {
                    showError();
                    onComplete();
                }
            }

            @Override
            public void onErrorResponse(String code) {
                // Error views are touched only while isFragmentDestory reports false.
                if (!isFragmentDestory()) {
                    showError();
                    onComplete();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position, long itemId) {
        // The position comes from the adapter's click callback and indexes the adapter's own
        // items.
        SaleProdListBean.DataBean item = mAdapter.getItem(position);
        UIHelper.ToProductDetailActivity(mActivity, item);
    }

    /**
     * 获取传递进来的商品ID
     */
    private String getSaleProdId() {
        // Uses the same FRAGMENT_PARAM1 key that newInstance writes.
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getString("FRAGMENT_PARAM1");
        }
        return null;
    }

    public static ProductFragment newInstance(String saleProdId) {

        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", saleProdId);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
