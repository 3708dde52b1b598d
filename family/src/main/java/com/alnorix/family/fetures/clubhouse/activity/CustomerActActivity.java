/*
 * Shows a pull-to-refresh, paged list of customers and opens a web timeline page for the one
 * tapped. The base refresh activity drives paging: initData loads mCurrentPage and requestData
 * loads later pages, both through requestCurrRooserStatusList. That method fetches one page with
 * an empty keyword, maps each record into an ActUserDtl and hands the page to updateAdapterData.
 * Item clicks read back from mAdapter, the instance created in getRecyclerAdapter.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.CustomerActListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ActUserDtl;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 客户动态
 */
public class CustomerActActivity extends BaseRefreshActivity<ActUserDtl> {

    /**
     * Assigned only inside getRecyclerAdapter, and onItemClick reads items from it by position.
     */
    private CustomerActListAdapter mAdapter = null;
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.customer_action));
    }

    @Override
    protected void initData() {
        super.initData();
        requestCurrRooserStatusList(mCurrentPage);
    }

    @Override
    protected void requestData(int pageNo) {
        super.requestData(pageNo);
        requestCurrRooserStatusList(pageNo);
    }

    /**
     * 当前客户动态查询
     */
    private void requestCurrRooserStatusList(final int pageNo) {
        // The refresh spinner is turned on before the request; the failure paths below end it
        // through onComplete.
        mRefreshLayout.setRefreshing(true);
        ClientApi.requestSearchListByKeyword(this, "",
                "00490001",
                "", String.valueOf(pageNo), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        // A verified response with data goes to updateAdapterData and returns
                        // early, so onComplete here runs only when checkDataVerify fails or the
                        // bean or its data is null.
                        if (checkDataVerify(response)) {
                            UserListBean bean = FastJsonSdk.getJsonBean(response.toString(), UserListBean.class);
                            if (null != bean && null != bean.getData()) {
                                List<UserListBean.DataBean> datas = bean.getData();
                                List<ActUserDtl> list = new ArrayList<>();
                                ActUserDtl userActDtl;
                                // Records whether the page had records; an empty page still calls
                                // updateAdapterData, with false and an empty list.
                                boolean isNotEmpty = datas.size() > 0;
                                if(isNotEmpty) {
                                    for (UserListBean.DataBean typeBean : datas) {
                                        userActDtl = new ActUserDtl();
                                        // The display name is built from the first and last name,
                                        // while the external user code becomes userCode, which
                                        // onItemClick later passes to the web page.
                                        String userName = CommonUtils.getFullName(typeBean.getCustFirstName(),
                                                typeBean.getCustLastName());
                                        String userHeadUrl = typeBean.getAvtrUrl();
                                        String custId = typeBean.getExterUserCode();
                                        String roomNum = typeBean.getRoomNo();
                                        String userPhone = typeBean.getMobNum();
                                        userActDtl.setAvaUrl(userHeadUrl);
                                        userActDtl.setRoomNum(roomNum);
                                        userActDtl.setUserCode(custId);
                                        userActDtl.setUserName(userName);
                                        userActDtl.setUserPhone(userPhone);
                                        list.add(userActDtl);
                                    }
                                }
                                //填充更新
                                updateAdapterData(isNotEmpty, pageNo, list);
                                return;
                            }
                        }
                        // Skipped while the activity is finishing, so a late response does not
                        // touch the refresh state of a closing screen.
                        if (!isFinishing()) {
                            onComplete();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        if (!isFinishing()) {
                            onComplete();
                        }
                    }
                });
    }

    @Override
    protected BaseRecyclerAdapter<ActUserDtl> getRecyclerAdapter() {
        mAdapter = new CustomerActListAdapter(this, 2);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    @Override
    public void onItemClick(int position, long id) {
        ActUserDtl dtl = mAdapter.getItem(position);
        String title = dtl.getUserName();
        String userCode = dtl.getUserCode();
        // The tapped user's code is stored on the application singleton before the page opens, and
        // it is also passed directly along with the user's name as the page title.
        VolleyHelperApplication.getInstance().setmH5ExterUserCode(userCode);
        UIHelper.ToH5TableActivity(this, "https://app.example/clientrsb/static/h5/report/#/timeline", title, userCode);
    }

    @Override
    public void onClick(View v) {

    }

    private String getUrl(){
        if (null != getIntent()){
            return getIntent().getStringExtra("key.h5.table.url");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_act;
    }
}
