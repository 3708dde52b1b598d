/*
 * Searches leave requests page by page, built the same way as the dispatch-order search but
 * calling the leave-list API. A search stores the trimmed keyword, empties the box and reloads
 * from the default page. onResume and a successful verification from the adapter reload likewise,
 * and the base class fetches further pages through requestData. Verified responses become
 * NurseLeaveBean rows handed to updateAdapterData. The right-hand icon opens leave creation for
 * users whose role name does not contain the head-nurse text.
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
import com.alnorix.family.fetures.clubhouse.adapter.NurseLeaveAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * <p/>
 * 搜索请假单
 */
public class SearchNurseAskForLeaveActivity extends BaseRefreshActivity<NurseLeaveBean.DataBean> implements OrderVerifyListsner{
    private EditText edit_title_search;
    private TextView tv_search;
    /**
     * Never set in this class, so the status filter is always sent empty.
     */
    private String mCurrentNurseStatusCode = "";
    private String mCurrentSortCode = "desc";
    /**
     * Keeps the last search term after the box is cleared; every later request, including resumes
     * and paging, filters by it.
     */
    private String mCurrentKeyWords = "";
    private NurseLeaveAdapter mAdapter = null;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    PersonalInfo personalInfo;
    @Override
    protected BaseRecyclerAdapter<NurseLeaveBean.DataBean> getRecyclerAdapter() {
        // The adapter gets this activity as its order listener, so verifications made in the list
        // call back into notifyOrderVerifySuccessed.
        mAdapter = new NurseLeaveAdapter(this, 2);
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
        mTvTitle.setText("搜索请假单");
        mIvBack.setVisibility(View.VISIBLE);
        edit_title_search = findViewById(R.id.edit_title_search);
        tv_search = findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the text before clearing the box is what keeps the term; an all-space
                // entry becomes an empty keyword.
                mCurrentKeyWords = edit_title_search.getText().toString().trim();
                edit_title_search.setText("");
                mCurrentPage = defaultPage;
                requestOrderList(defaultPage);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_nurse_ask_for_leave;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // The base class passes the page it needs here, and the request repeats the stored keyword
        // for it.
        requestOrderList(page);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void requestOrderList(final int page) {
        // The indicator goes on for every request. The error path and the failed-check path end it
        // with onComplete unless the activity is finishing.
        mRefreshLayout.setRefreshing(true);
        // Arguments go in a different order from the dispatch-order call: sort, page, keyword,
        // then status.
        ClientApi.getMmatronAskForLeaveList(this, mCurrentSortCode, page, mCurrentKeyWords, mCurrentNurseStatusCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    NurseLeaveBean jsonBean = FastJsonSdk.getJsonBean(response.toString(), NurseLeaveBean.class);
                    if(jsonBean!=null&&jsonBean.getData()!=null){
                        List<NurseLeaveBean.DataBean> dataBeans = jsonBean.getData();
                        // An empty list is still handed on with hasData false. A null bean or null
                        // data skips the update but still completes the refresh.
                        boolean	hasData=dataBeans.size()>0;
                        // The page is forwarded so the base class knows where these rows belong.
                        updateAdapterData(hasData,page, dataBeans);
                    } else if (!isFinishing()) {
                        onComplete();
                    }
                } else {
                    if (!isFinishing()) {
                        onComplete();
                    }
                    // A response that fails verification ends the refresh first and is then handed
                    // to checkDataFailed.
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

    @OnClick(R.id.iv_right)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                //护士长不能新建请假单
                if(personalInfo.getRollName().contains("护士长")){
                    // Returning here means users whose role name contains that text get no
                    // reaction from the icon.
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
        // Every return to this screen, including the first start, reloads from the first page with
        // the stored keyword.
        mCurrentPage = defaultPage;
        requestOrderList(mCurrentPage);
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // A verified leave request reloads the list from the first page so its new status appears.
        mCurrentPage = defaultPage;
        requestOrderList(mCurrentPage);
    }

    @Override
    public void onItemClick(int i, long id) {

    }
}
