/*
 * Shows the doctor notices for the mother and baby whose codes arrive as intent extras. The first
 * load, a retry and every pull-to-refresh all run the same request, and the page index is not
 * used, so each load fetches the whole list. A verified response is parsed into DoctorDataListBean
 * entries and handed to the adapter, and loading more is turned off.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.DocNurseNoticeListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DocNurseNoticeBean;

import java.util.List;

import org.json.JSONObject;

public class DocNurseNoticeListActivity extends BaseRefreshActivity {

    private DocNurseNoticeListAdapter mAdapter = null;
    /**
     * Holds the list from the most recent successful response.
     */
    private List<DocNurseNoticeBean.DataBean.DoctorDataListBean> mDataList = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_notice_list;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // The base class asks for the adapter here; the field keeps it so the response handler can
        // fill it.
        mAdapter = new DocNurseNoticeListAdapter(this, 0);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void requestData(int pageIndex) {
        // pageIndex is not passed on, so a refresh requests the same full list again.
        super.requestData(pageIndex);
        requestDocNurseNoticeListData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.doc_notice_key));
    }

    @Override
    protected void initData() {
        super.initData();
        // Turned off because the request has no paging.
        mRefreshLayout.setCanLoadMore(false);
        showLoading();
        requestDocNurseNoticeListData();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        requestDocNurseNoticeListData();
    }

    @Override
    public void onItemClick(int position, long itemId) {

    }

    @Override
    public void onClick(View view) {

    }

    private void requestDocNurseNoticeListData() {
        ClientApi.requestDocNurseNoticeList(this, null, getMotherCode(), getBabyCode(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                // Responses that arrive after the activity starts finishing are dropped before any
                // view is touched.
                if (isFinishing()) {
                    return;
                }

                // Only a verified response is parsed; onComplete is called on each parsed outcome,
                // with or without items.
                if (checkDataVerify(jsonObject)) {
                    String respData = jsonObject.toString();
                    DocNurseNoticeBean noticeBean = FastJsonSdk.getJsonBean(respData, DocNurseNoticeBean.class);
                    if (noticeBean != null && noticeBean.getData() != null &&
                            noticeBean.getData().getDoctorDataList() != null) {
                        mDataList = noticeBean.getData().getDoctorDataList();
                        // An empty list, or a missing data or list object, shows the no-data
                        // state.
                        if (mDataList.size() > 0) {
                            showContent();
                            onComplete();
                            mAdapter.addNewAll(mDataList);
                        } else {
                            onComplete();
                            showNoData();
                        }
                    } else {
                        onComplete();
                        showNoData();
                    }
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (isFinishing()) {
                    return;
                }

                // The toast, refresh completion and error state all depend on a non-empty message.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.with(DocNurseNoticeListActivity.this).show(msg);
                    onComplete();
                    showError();
                }
            }
        });
    }

    private String getMotherCode() {
        // Returns null when the extra was not supplied.
        return getIntent().getStringExtra("key.nurse.mother.code");
    }

    private String getBabyCode() {
        return getIntent().getStringExtra("key.nurse.baby.code");
    }
}
