/*
 * Shows a paged list of OA work items in a refreshable list, filtered by the operation type and
 * process type passed to newInstance. The first request fires from onLazyInitView.
 * requestData(int) forwards to requestData(page, keyword), which builds an OAWorkListBody from
 * those arguments, the stored login token and the first subsystem code, then runs the call on an
 * IO thread. Results come back on the main thread, each item is stamped with the web title, and
 * the list goes to the base class's updateAdapterData.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragmentV2;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.OAWorkListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.OAWorkBean;
import com.alnorix.family.models.request.OAWorkListBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProcessFragment extends BaseRefreshFragmentV2<OAWorkBean> implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener,
        BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener, OrderVerifyListsner {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Read from the arguments in onCreate. opType and processType go into each request body, and
     * webTitle is copied onto every returned item. All three stay null when the fragment is
     * created without arguments.
     */
    private String opType;
    private String processType;
    private String webTitle;
    public ProcessFragment() {
    }
    /**
     * Stores the three values under param1, param2 and param3, and onCreate reads them back in
     * that order. So param1 is the op type, param2 the process type and param3 the web title.
     */
    public static ProcessFragment newInstance(String param1, String param2, String param3) {
        ProcessFragment fragment = new ProcessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            opType = getArguments().getString(ARG_PARAM1);
            processType = getArguments().getString(ARG_PARAM2);
            webTitle = getArguments().getString(ARG_PARAM3);
        }
    }
    @Override
    protected BaseRecyclerAdapter<OAWorkBean> getRecyclerAdapter() {
        // The adapter is kept in the inherited mAdapter field as well as being returned.
        mAdapter = new OAWorkListAdapter(getContext(), 2);
        return mAdapter;
    }
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        return manager;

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
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));
        // The divider is added once here, then the first page is requested using the base class's
        // current page counter.
        requestData(mCurrentPage);
    }

    @Override
    protected void requestData(int page) {
        // The page argument reaches only the superclass. The request itself is built from
        // mCurrentPage with an empty keyword, so a keyword passed to an earlier call is not
        // reused.
        super.requestData(page);
        requestData(mCurrentPage,"");
    }

    /**
     * Public so callers can filter by keyword. page is final because the success callback passes
     * it on to updateAdapterData.
     */
    public void requestData(final int page, String keyword){
        mRefreshLayout.setRefreshing(true);

        OAWorkListBody requestBody = new OAWorkListBody();
        requestBody.setKeyword(keyword);
        requestBody.setOpType(opType);
        requestBody.setProcessType(processType);
        requestBody.setPagingNum(String.valueOf(page));
        // Assumes the stored login info holds at least one subsystem entry. With an empty list,
        // get(0) throws IndexOutOfBoundsException before any request is sent.
        requestBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        // Network work and unsubscription run on the IO scheduler, while callbacks are delivered
        // on the main thread, where the adapter and refresh layout can be touched.
        Observable<MyResult<List<OAWorkBean>>> observable = HttpManager.getApiStoresSingleton().getOAWorkList(MySPUtils.getLoginInfo().getToken(), requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        RxCallBack<MyResult<List<OAWorkBean>>> callBack = new RxCallBack<MyResult<List<OAWorkBean>>>(this.getContext(), false) {
            @Override
            public void onSuccess(MyResult<List<OAWorkBean>> result) {
                // hasMoreData is true whenever the page returned any item: three items give true,
                // an empty page gives false.
                boolean hasMoreData = false;
                int size = result.getData().size();
                if (size > 0) {
                    hasMoreData = true;
                }

                // Each item gets this fragment's webTitle before it reaches the adapter.
                for (OAWorkBean oaWorkBean : result.getData()) {
                    oaWorkBean.setWebTitle(webTitle);
                }
                updateAdapterData(hasMoreData,page,result.getData());

            }

            // Server errors and transport failures both end in onComplete. The success path goes
            // through updateAdapterData instead.
            @Override
            public void onError(MyResult<List<OAWorkBean>> result) {
                onComplete();
            }

            @Override
            public void onFail(Throwable e) {
                onComplete();

            }

            @Override
            public void onFinish() {

            }
        };
        // AutoDispose ties the subscription to this fragment's lifecycle, so it is disposed at the
        // matching lifecycle end instead of outliving the fragment.
        observable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(callBack);

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_process;
    }


    @Override
    public void onClick(View v) {

    }



    @Override
    public void onItemClick(int position, long itemId) {

    }

    @Override
    public void notifyOrderVerifySuccessed() {

    }
}
