/*
 * Shows a paginated list of dispatch orders fetched from the server, using the first factory
 * argument as a request parameter. onCreate reads back the arguments that newInstance stored.
 * After lazy initialisation, requestData loads the page held in mCurrentPage, and the refresh and
 * load-more callbacks pass straight to the superclass. Each response ends either in
 * updateAdapterData with the parsed list or in onComplete.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragmentV2;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.DispatchOrderAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Use the {@link DispatchOrderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DispatchOrderFragment extends BaseRefreshFragmentV2<DispatchOrderBean.DataBean> implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener,
        BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener, OrderVerifyListsner {

    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings for the
     * arguments to be read back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * These stay null when the fragment has no arguments, and mParam1 is then passed to the
     * request as null.
     */
    private String mParam1;
    private String mParam2;

    public DispatchOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DispatchOrderFragment.
     */
    public static DispatchOrderFragment newInstance(String param1, String param2) {
        DispatchOrderFragment fragment = new DispatchOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected BaseRecyclerAdapter<DispatchOrderBean.DataBean> getRecyclerAdapter() {
        // Sets the base class's mAdapter as well as returning it, so both references point to the
        // same adapter.
        mAdapter = new DispatchOrderAdapter(getContext(),2);
        return mAdapter;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_dispatch_order;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load starts here, after lazy initialisation rather than in onCreate, using
        // whatever page mCurrentPage holds.
        requestData(mCurrentPage);
    }

    @Override
    protected void requestData(final int page) {
        // The spinner is shown before the call, and every path that does not reach
        // updateAdapterData calls onComplete instead.
        mRefreshLayout.setRefreshing(true);
        // The three empty strings are fixed; only the page and mParam1 vary between calls.
        ClientApi.getMmatronDispatchOrderList(getContext(), "", "",page, "", mParam1, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)){
                    DispatchOrderBean dispatchOrderBean = FastJsonSdk.getJsonBean(response.toString(),DispatchOrderBean.class);
                    if (dispatchOrderBean != null && dispatchOrderBean.getData() != null){
                        List<DispatchOrderBean.DataBean> listData = dispatchOrderBean.getData();
                        // isFull is true for any non-empty page: 3 items give true and 0 items
                        // give false. An empty list still goes to updateAdapterData with the
                        // requested page.
                        boolean  isFull = listData.size() > 0 ? true: false;
                        updateAdapterData(isFull,page,listData);
                    }else {
                        onComplete();
                    }
                }else {
                    onComplete();
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                onComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public void notifyOrderVerifySuccessed() {

    }
}
