/*
 * Shows a searchable, paged list of dispatch orders on top of the refresh-list base class. The
 * search button stores the trimmed keyword, clears the box and reloads from the default page.
 * onResume and the adapter's verification callback reload the same way, while the base class asks
 * for other pages through requestData. Each request sends the fixed status and sort values with
 * the stored keyword, turns a verified JSON response into beans and passes them with their page to
 * updateAdapterData. The right-hand icon opens the create-leave screen unless the stored role name
 * contains the head-nurse text.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.DispatchOrderListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * <p/>
 * 搜索派遣单
 */
public class SearchDispatchOrderActivity extends BaseRefreshActivity<DispatchOrderBean.DataBean> implements OrderVerifyListsner {
    private EditText edit_title_search;
    private TextView tv_search;
    /**
     * Stays empty here, so every request goes out with an empty status filter.
     */
    private String mCurrentNurseStatusCode = "";
    /**
     * Sort value sent on every request; nothing in this class changes it.
     */
    private String mCurrentSortCode = "desc";
    /**
     * Last searched keyword. It outlives the cleared search box, so later page loads and resumes
     * keep filtering by it until the next search.
     */
    private String mCurrentKeyWords = "";
    private DispatchOrderListAdapter mAdapter = null;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    PersonalInfo personalInfo;

    @Override
    protected BaseRecyclerAdapter<DispatchOrderBean.DataBean> getRecyclerAdapter() {
        // The adapter reports verifications back to this activity through the listener set next,
        // which is what triggers notifyOrderVerifySuccessed.
        mAdapter = new DispatchOrderListAdapter(this, 2);
        mAdapter.setOnOrderListener(this);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        personalInfo = MySPUtils.getPersonalInfo();
        mTvTitle.setText("搜索派遣单");
        mIvBack.setVisibility(View.VISIBLE);
        edit_title_search = findViewById(R.id.edit_title_search);
        tv_search = findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is read before the box is cleared; swapping these lines would always
                // search with an empty string. A box holding only spaces trims to empty.
                mCurrentKeyWords = edit_title_search.getText().toString().trim();
                edit_title_search.setText("");
                // The page counter is reset together with the request, so later paging from the
                // base class continues from the first page.
                mCurrentPage = defaultPage;
                requestOrderList(defaultPage);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_dispatch_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // Called by the base class with the page it wants, for example when loading the next page,
        // and reuses the current keyword.
        requestOrderList(page);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void requestOrderList(final int page) {
        // The refresh indicator is switched on before each request. The failure paths end it
        // through onComplete, but only while the activity is not finishing.
        mRefreshLayout.setRefreshing(true);
        ClientApi.getMmatronDispatchOrderList(this, mCurrentNurseStatusCode, mCurrentSortCode, page, mCurrentKeyWords, "", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    DispatchOrderBean jsonBean = FastJsonSdk.getJsonBean(response.toString(), DispatchOrderBean.class);
                    if(jsonBean!=null&&jsonBean.getData()!=null){
                        List<DispatchOrderBean.DataBean> dataBeans = jsonBean.getData();
                        // An empty list is still passed on, marked by hasData false. A null bean
                        // or null data passes nothing on and only calls onComplete.
                        boolean	hasData=dataBeans.size()>0;
                        // The page number goes along so the base class can place the rows for that
                        // page.
                        updateAdapterData(hasData,page, dataBeans);
                    } else if (!isFinishing()) {
                        onComplete();
                    }
                } else {
                    if (!isFinishing()) {
                        onComplete();
                    }
                    // A response that fails checkDataVerify first ends the refresh, then goes to
                    // checkDataFailed with the raw JSON.
                    checkDataFailed(response);

                }
            }

            @Override
            public void onErrorResponse(String errorDesp) {
                if (!isFinishing()) {
                    onComplete();
                }
            }
        });

    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @OnClick(R.id.iv_right)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                //护士长不能新建请假单
                if(personalInfo.getRollName().contains("护士长")){
                    // The role test is a substring match, so any role name containing that text is
                    // blocked.
                    return;
                }
                UIHelper.ToCreateAskForLeaveActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, so the list is fetched again from
        // the first page with the last keyword.
        mCurrentPage = defaultPage;
        requestOrderList(mCurrentPage);
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // After the adapter reports a successful verification, the list is reloaded from the first
        // page so the changed status shows.
        mCurrentPage = defaultPage;
        requestOrderList(mCurrentPage);
    }
}
