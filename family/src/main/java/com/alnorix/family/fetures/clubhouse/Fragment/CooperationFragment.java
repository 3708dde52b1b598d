/*
 * Staff collaborative office tab. It shows a vertical divided list of OA modules. When the view is
 * initialised, it posts the first subsidiary code from the login info, with the token, to the OA
 * module endpoint. The request runs on the IO scheduler and its result is handled on the main
 * thread. The subscription is disposed through AutoDispose on the fragment's lifecycle. A
 * successful response replaces the list contents and refreshes the adapter.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.fetures.clubhouse.bean.OAModuleBean;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.tools.multitype.OAModuleBeanViewBinder;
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

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 员工-协同办公
 */
public class CooperationFragment extends BaseFragment {
    @BindView(R.id.rv_oa)
    RecyclerView mRvOa;

    /**
     * Backing list given to the adapter; onSuccess refills this same instance in place.
     */
    protected Items items = new Items();
    protected MultiTypeAdapter mAdapter;

    public CooperationFragment() {
    }

    /**
     * 实例化
     *
     * @return new的对象
     */
    public static CooperationFragment newInstance(String param1, String param2) {
        CooperationFragment fragment = new CooperationFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View root) {
        // Single-column list with a vertical divider between rows.
        mRvOa.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvOa.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        OAModuleBeanViewBinder oaModuleBeanViewBinder = new OAModuleBeanViewBinder();

        mAdapter = new MultiTypeAdapter();
        // Each OAModuleBean row is rendered by OAModuleBeanViewBinder; items of any other type
        // have no binder registered.
        mAdapter.register(OAModuleBean.class, oaModuleBeanViewBinder);
        mAdapter.setItems(items);
        mRvOa.setAdapter(mAdapter);

        Map<String, Object> params = new HashMap<>();
        // Requires the login info to hold at least one subsidiary, because get(0) on an empty list
        // throws. Only the first entry's code is sent.
        params.put("subsyCode", ((SubsyInfoListBean) MySPUtils.getLoginInfo().getSubsyInfoList().get(0)).getSubsyCode());
        // The request is made once per initView, with the token passed separately from the JSON
        // body built from params.
        HttpManager.getApiStoresSingleton()
                .getOAModuleInfo(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<MyResult<List<OAModuleBean>>>autoDisposable(AndroidLifecycleScopeProvider
                        .from(CooperationFragment.this)))
                .subscribe(new RxCallBack<MyResult<List<OAModuleBean>>>(getContext(),  false) {
                    @Override
                    public void onSuccess(MyResult<List<OAModuleBean>> orderTopBean) {
                        // Clears before adding so a repeated response replaces the rows instead of
                        // appending duplicates.
                        items.clear();
                        items.addAll(orderTopBean.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    // The error, failure and finish callbacks do nothing, so the list keeps
                    // whatever it held before (empty on the first load).
                    @Override
                    public void onError(MyResult<List<OAModuleBean>> orderTopBean) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public int getResourceId() {
        // Layout holding the rv_oa list bound above.
        return R.layout.fragment_cooperation;
    }

    @Override
    public void setTitle() {
    }


}
