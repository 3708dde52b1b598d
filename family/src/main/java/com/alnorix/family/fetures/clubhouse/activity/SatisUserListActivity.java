/*
 * Shows a paged list of the users returned for one satisfaction survey question. The question
 * code, type and the survey's start and end dates all come from the launching intent and are
 * re-read for every request, so each page uses the same parameters. Each response entry is reduced
 * to a BasePersonListBean holding avatar URL, full name and creation time for the shared
 * person-list adapter. The first load, base-class page requests and retries all go through
 * requestSatisUserList.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.BasePersonListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.BasePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.SatisUserListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类描述：调查问卷用户满意度列表
 */
public class SatisUserListActivity extends BaseRefreshActivity<BasePersonListBean> {
    private BasePersonListAdapter mAdapter = null;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter<BasePersonListBean> getRecyclerAdapter() {
        mAdapter = new BasePersonListAdapter(this, 2);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    /**
     * Called by the base class with the page to load; passed on unchanged.
     */
    @Override
    protected void requestData(int page) {
        super.requestData(page);
        requestSatisUserList(page);
    }

    /**
     * Retries by requesting mCurrentPage again, not the first page.
     */
    @Override
    protected void requestRetry() {
        super.requestRetry();
        requestSatisUserList(mCurrentPage);
    }

    /**
     * Starts the refresh spinner and sends the intent values with the page number as a string;
     * page is final so the callback can hand it to updateAdapterData.
     */
    private void requestSatisUserList(final int page) {
        mRefreshLayout.setRefreshing(true);
        String type = getSatisType();
        String qstcode = getQstCode();
        ClientApi.getStatisUserList(this, getSatisSurveyActvStartDate(), getSatisSurveyActvEndDate(), qstcode, type, page + "", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject object) {
                if (checkDataVerify(object)) {
                    SatisUserListBean bean = FastJsonSdk.getJsonBean(object.toString(), SatisUserListBean.class);
                    if (bean != null && bean.getData() != null) {
                        List<SatisUserListBean.DataBean> elements = bean.getData();
                        List<BasePersonListBean> data = new ArrayList<>();
                        boolean dataIsNotEmpty = elements.size() > 0;
                        // An empty response still reaches updateAdapterData, with an empty list
                        // and the flag false.
                        if (dataIsNotEmpty) {
                            for (int i = 0; i < elements.size(); i++) {
                                SatisUserListBean.DataBean obj = elements.get(i);
                                String ava = obj.getExterUserAvtrUrl();
                                // getFullName combines first and last name, and the entry's
                                // creation time becomes the row content.
                                String name = CommonUtils.getFullName(obj.getExterUserFirstName(), obj.getExterUserLastName());
                                String crtTime = obj.getCrtTime();

                                BasePersonListBean personBean = new BasePersonListBean();
                                personBean.setAvaUrl(ava);
                                personBean.setName(name);
                                personBean.setContent(crtTime);
                                data.add(personBean);
                            }
                        }
                        updateAdapterData(dataIsNotEmpty, page, data);
                        return;
                    }
                    // A verified response without a bean or list just ends the refresh.
                    onComplete();
                } else {
                    // The refresh ends first, unless the activity is finishing, and then
                    // checkDataFailed handles the response.
                    if (!isFinishing()) onComplete();
                    checkDataFailed(object);
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                if (!isFinishing()) onComplete();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("用户满意度");
    }

    /**
     * First load asks for whatever mCurrentPage holds after the base class's initData.
     */
    @Override
    protected void initData() {
        super.initData();
        requestSatisUserList(mCurrentPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_satis_user_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(int position, long itemId) {
        //do nothing now
    }

    /**
     * These four getters return null when the intent lacks the extra, and that null is passed on
     * to ClientApi.
     */
    private String getQstCode() {
        return getIntent().getStringExtra("key.question.code");
    }

    private String getSatisType() {
        return getIntent().getStringExtra("key.satis.type");
    }

    private String getSatisSurveyActvStartDate() {
        return getIntent().getStringExtra("key.satis.startdate");
    }

    private String getSatisSurveyActvEndDate() {
        return getIntent().getStringExtra("key.satis.enddate");
    }
}
