/*
 * Shows search results for departed members and starts no request on its own, since requestData
 * only defers to the base class. A host must call requestCoutContractList with a type and a
 * keyword, and may call clearListDate to empty the list. Results replace the rows, and an empty or
 * missing result clears them. Tapping a row opens the VIP customer screen with type "2".
 */
package com.alnorix.family.fetures.customer.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.CoutListBean;
import com.alnorix.family.fetures.customer.adapter.LeftListAdapter;

import java.util.List;

import org.json.JSONObject;

public class CustomerSearchFragment extends BaseRefreshFragment<CoutListBean.DataBean> {

    /**
     * Stays null until getRecyclerAdapter runs, which is why clearListDate checks it.
     */
    private LeftListAdapter mSearchAdapter;

    @Override
    protected BaseRecyclerAdapter<CoutListBean.DataBean> getRecyclerAdapter() {
        mSearchAdapter = new LeftListAdapter(mActivity, 0);
        // Registers this fragment so row taps reach onItemClick.
        mSearchAdapter.setOnItemClickListener(this);
        return mSearchAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, 1));

    }

    @Override
    protected void requestData(int page) {
        // Pull-to-refresh does not repeat the last search, because no keyword is stored here.
        super.requestData(page);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_customer_search;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    public void onItemClick(int position, long itemId) {
        CoutListBean.DataBean searchBean = mSearchAdapter.getItem(position);

        String memberCode = searchBean.getExterUserCode();
        String type = "2";
        UIHelper.ToVipCustomerActivity(mActivity, memberCode, type);
    }

    public CustomerSearchFragment() {

    }

    public static CustomerSearchFragment newInstance() {
        return new CustomerSearchFragment();
    }


    /**
     * 清空原始列表数据
     */
    public void clearListDate() {
        // Does nothing when called before the adapter exists.
        if (mSearchAdapter != null) {
            mSearchAdapter.clearAll();
        }
    }

    /**
     * 根据制单日期期查询离店会员列表
     */
    public void requestCoutContractList(String pageSize, String keypword) {
        // The first parameter acts as the type and must not be null, because equals is called on
        // it.
        mRefreshLayout.setRefreshing(true);

        String coutType = pageSize;

        // Example: ("2", "li") sends DateUtil's year-month string with keyword "li", while ("1",
        // "li") sends an empty date string with the same keyword.
        if (coutType.equals("2")) {
            pageSize = DateUtil.getDefaultDateYearMonthString();
        } else {
            pageSize = "";
        }
        ClientApi.getCurrCustomerCoutList(mActivity, pageSize, "2", keypword, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    //解析Json
                    onComplete();
                    CoutListBean getCoutList = FastJsonSdk
                            .getJsonBean(response.toString(), CoutListBean.class);
                    if (getCoutList != null && getCoutList.getData() != null) {    //数据获取正常
                        List<CoutListBean.DataBean> dataBeans = getCoutList.getData();
                        // An empty data list clears the rows, so a search with no match shows an
                        // empty list rather than the previous results.
                        if (dataBeans.size() > 0) {      //有数据
                            mSearchAdapter.addNewAll(dataBeans);
                        } else {
                            mSearchAdapter.clearAll();
                        }
                    } else {
                        // A body without data also clears the list.
                        mSearchAdapter.clearAll();

                    }
                } else {
                    // Rejected responses stop the spinner only while the fragment is alive, then
                    // go to checkDataFailed.
                    if (!isFragmentDestory()) {
                        onComplete();
                    }
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String response) {
                // Network errors leave the previous results in place.
                if (!isFragmentDestory()) {
                    onComplete();
                }
            }
        });
    }
}
