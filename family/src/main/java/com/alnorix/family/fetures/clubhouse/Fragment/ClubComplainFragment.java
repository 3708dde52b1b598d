/*
 * Shows a paged list of complaints filtered by a status tab and a chosen month, with a
 * three-column summary grid above it. After the views are bound, initData calls refreshData, which
 * builds the tabs and requests the unfiltered first page and the summary for the current month.
 * Tab changes, pull-to-refresh, load-more, a picked date and a returning detail screen all lead to
 * requestComplainList. That method reads the shared mCurrentDate, and the status comes from
 * mCurrentStatus except in refreshData and onTabSelected. Replies merge into the adapter according
 * to mCurrentPage and are discarded when mListGeneration has moved on.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.clubhouse.adapter.ComplainListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.ComplainSumListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ComplainListBean;
import com.alnorix.family.fetures.clubhouse.bean.ComplainSumBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 投诉页
 */

public class ClubComplainFragment extends BaseTabFragment implements View.OnClickListener,
        TabLayout.OnTabSelectedListener,
        BaseRecyclerAdapter.OnItemClickListener,
        RecyclerViewRefreshLayout.SuperRefreshLayoutListener {
    private static final String TAG = "ClubFragment:ClubComplainFragment:";
    /**
     * Page index 0 is the first page; a request for it replaces the list, while any higher page
     * appends to it.
     */
    private static final int DEFAULT_PAGE = 0;
    /**
     * An empty status stands for the "all" tab; getCurrentStatusList turns it into a null filter.
     */
    private static final String DEFAULT_STATUS = "";
    @BindView(R.id.tl_complain)
    TabLayout mTabLayoutComplain;
    @BindView(R.id.refresh_layout)
    RecyclerViewRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_complain)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_complain_sum)
    RecyclerView mRecyclerViewSum;
    @BindView(R.id.ll_chose_date)
    LinearLayout mDateLayout;

    @BindView(R.id.tv_statement_data)
    TextView mTvData;

    /**
     * Both adapters stay null until setUpAdapter runs, so list and summary callbacks depend on it
     * having run first.
     */
    private ComplainListAdapter mAdapter = null;
    private ComplainSumListAdapter mComplainSumListAdapter = null;
    /**
     * Set by onRefreshing and cleared by onComplete; onLoadMore reads it to keep the footer hidden
     * while a pull-to-refresh is still pending.
     */
    protected boolean isRefreshing;

    /**
     * Index of the last page merged into the list; it moves forward only after a non-empty reply
     * for a page above 0, and it is reset to 0 by every tab switch, refresh, date pick or
     * returning detail screen.
     */
    private int mCurrentPage = DEFAULT_PAGE;
    /**
     * Status of the selected tab, reused by requestData so refresh, load-more and date changes
     * keep the current filter.
     */
    private String mCurrentStatus = DEFAULT_STATUS;
    /**
     * Year-month sent with every list and summary request; it starts from DateUtil's default and
     * is replaced by requestDataFromPick.
     */
    private String mCurrentDate = null;
    /**
     * Last parsed list reply; it is overwritten on each accepted success response.
     */
    private ComplainListBean mComplainListData = null;
    /**
     * Cleared on every tab switch and set nowhere else here; while false, updateComplainListData
     * empties the list on an empty reply.
     */
    private boolean mHasCache = false; //是否有缓存
    /**
     * Advanced by every page-0 request; replies from an earlier list are ignored.
     */
    private int mListGeneration = 0;


    public ClubComplainFragment() {
    }


    /**
     * Stores the two strings in the arguments bundle under fixed keys; no code in this class reads
     * them back.
     */
    public static ClubComplainFragment newInstance(String param1, String param2) {
        ClubComplainFragment fragment = new ClubComplainFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        mDateLayout.setOnClickListener(this);
        mCurrentDate = DateUtil.getDefaultDateYearMonthString();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null){
            return;
        }
        // Only KEY_COMPLAIN_TODO_FINISH is handled; it reloads page 0 with the current status and
        // date, so the edited complaint shows its new state.
        switch (resultCode){
            case KEY_COMPLAIN_TODO_FINISH:
                mCurrentPage = DEFAULT_PAGE;
                requestData(mCurrentPage);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    /**
     * Called once from initData; the empty status array asks for every status, matching the "all"
     * tab at position 0.
     */
    private void refreshData(){
        setUpTabLayout();
        String[] statusList = new String[0];
        requestComplainList(mCurrentPage, statusList); //默认是拉取“全部”的数据
        requestComplainSumData(mCurrentDate);
    }

    /**
     * The five tab positions must stay in the same order as the cases in onTabSelected, which map
     * position 0 to "all" and positions 1 to 4 to one status code each.
     */
    private void setUpTabLayout(){
        String tableItems[] = new String[5];
        tableItems[0] = getString(R.string.complain_all);
        tableItems[1] = getString(R.string.complain_created);
        tableItems[2] = getString(R.string.complain_dispatched);
        tableItems[3] = getString(R.string.complain_todo);
        tableItems[4] = getString(R.string.complain_judged);

        TabLayout.Tab tab = null;
        for (int i = 0; i < tableItems.length; i++) {
            tab = mTabLayoutComplain.newTab();
            tab.setText(tableItems[i]);
            mTabLayoutComplain.addTab(tab);
        }

        mTabLayoutComplain.addOnTabSelectedListener(this);
    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
        mTvData.setText(DateUtil.getCurrDate());
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, 1));
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ComplainListAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        mComplainSumListAdapter = new ComplainSumListAdapter();
        GridLayoutManager gridManager = new GridLayoutManager(mActivity, 3);
        mRecyclerViewSum.setLayoutManager(gridManager);
        mRecyclerViewSum.setAdapter(mComplainSumListAdapter);
    }


    /**
     * Example: with mCurrentPage 1, a non-empty reply for page 2 raises it to 2 and re-enables
     * load-more, while an empty reply shows "no more" and turns load-more off; a page-0 reply
     * never moves the counter.
     */
    private void updateComplainListAdapter(int page, boolean isLoadSuccess){
        if (isLoadSuccess) {
            onComplete();
            if (page > 0){
                mCurrentPage++;
            }
            mRefreshLayout.setCanLoadMore(true);

        } else {
            onComplete();
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
            mRefreshLayout.setCanLoadMore(false);
        }
    }


    /**
     * Merges a reply using mCurrentPage: above 0 it appends, at 0 it replaces, and an empty or
     * null data list clears the rows unless mHasCache is set.
     */
    private void updateComplainListData(ComplainListBean data){
        if (data == null)
            return;

        List<ComplainListBean.DataBean> srcList = data.getData();
        showContent();
        if (srcList != null && srcList.size() > 0) {
            if (mCurrentPage > 0) {
                mAdapter.addMore(srcList);

            } else {
                mAdapter.addNewAll(srcList);
            }

        } else {
            if (!mHasCache) {
                mAdapter.clearAll();
            }
        }
    }

    //更新投诉汇总数据
    private void updateComplainSumListData(List<ComplainSumBean.DataBean> srcList){
        // The grid is hidden when there is nothing to show, so the list moves up rather than
        // leaving an empty block.
        if (mComplainSumListAdapter != null && srcList != null && srcList.size() > 0) {
            mRecyclerViewSum.setVisibility(View.VISIBLE);
            mComplainSumListAdapter.setSrc(srcList);
        } else {
            mRecyclerViewSum.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for the "all" status, otherwise a one-element array holding mCurrentStatus; a
     * value outside the listed codes leaves that element null.
     */
    private String[] getCurrentStatusList(){
        String[] statusList = new String[1];
        if (TextUtils.isEmpty(mCurrentStatus))
            return null;
        if (mCurrentStatus.equals("")){
            statusList[0] = "";
        } else if (mCurrentStatus.equals("00200001")){
            statusList[0] = "00200001";
        } else if (mCurrentStatus.equals("00200002")){
            statusList[0] = "00200002";
        } else if (mCurrentStatus.equals("00200004")){
            statusList[0] = "00200004";
        } else if (mCurrentStatus.equals("00200003")){
            statusList[0] = "00200003";
        }
        return statusList;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String[] status = null;
        int mPage = DEFAULT_PAGE;
        mCurrentPage = DEFAULT_PAGE; //默认是在第一页
        mHasCache = false; //切换标签时禁用缓存
        switch (tab.getPosition()){
            case 0:
                status = new String[0]; //所有
                mCurrentStatus = DEFAULT_STATUS;
                mPage = mCurrentPage;
                break;
            case 1:
                status = new String[]{"00200001"}; //已创建
                mCurrentStatus = "00200001";
                mPage = mCurrentPage;
                break;
            case 2: //已派单
                status = new String[]{"00200002"};
                mCurrentStatus = "00200002";
                mPage = mCurrentPage;
                break;
            case 3:
                status = new String[]{"00200003"};
                mCurrentStatus = "00200003";
                mPage = mCurrentPage;
                break;
            case 4:
                status = new String[]{"00200004"};
                mCurrentStatus = "00200004";
                mPage = mCurrentPage;
                break;
            // An unknown position returns early, leaving mCurrentStatus unchanged and sending no
            // request.
            default:
                return;
        }
        requestComplainList(mPage, status);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(int pos, long id) {
        // The bill code is passed for both identifiers, together with the read flag, to open the
        // detail screen.
        ComplainListBean.DataBean mData = mAdapter.getItem(pos);
        if (mData != null) {
            UIHelper.ToComplainDetailActivity(mActivity,mData.getComplBillCode(),mData.getComplBillCode(),mData.getTaskReadFlg());
        }
    }

    @Override
    protected void requestDataFromPick(String time) {
        super.requestDataFromPick(time);
        mCurrentDate = time;
        mCurrentPage = DEFAULT_PAGE;
        requestData(mCurrentPage);
        requestComplainSumData(mCurrentDate);
    }

    @Override
    @OnClick({R.id.ll_chose_date})
    public void onClick(View mView) {
        switch (mView.getId()){
            case R.id.ll_chose_date:
                popUpTimePickerViewWithType(mTvData);
                break;
        }
    }

    @Override
    public void onRefreshing() {
        isRefreshing = true;
        mCurrentPage = DEFAULT_PAGE; // 刷新时当前页为第一页
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        requestData(mCurrentPage);
    }

    @Override
    public void onLoadMore() {
        int nextPage = mCurrentPage + 1;

        mAdapter.setState(isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);
        requestData(nextPage);
    }

    /**
     * Stops the refresh indicator and clears isRefreshing, so the next load-more shows its loading
     * footer.
     */
    protected void onComplete() {
        mRefreshLayout.onComplete();
        isRefreshing = false;
    }

    private void requestData(int page) {
        String[] status = getCurrentStatusList();
        requestComplainList(page, status);
    }

    private void requestComplainList(final int page, String[] status) {
        // The indicator starts before the request and is stopped by onComplete on every reply path
        // that is not discarded as stale.
        mRefreshLayout.setRefreshing(true);
        // Only first-page requests start a new generation; a load-more keeps the current one, so
        // its reply is dropped if a refresh or tab switch starts meanwhile.
        if (page == DEFAULT_PAGE) {
            mListGeneration++;
        }
        final int generation = mListGeneration;
        ClientApi.getComplainListData(mActivity, null, null, page + "",mCurrentDate,status,
                new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        // Example: the tab switches while page 0 is loading, so mListGeneration
                        // goes from 4 to 5; the reply tagged 4 returns here without touching the
                        // list or the spinner.
                        if (generation != mListGeneration) {
                            return;
                        }
                        if (checkDataVerify(response)){
                            String jsonVal = response.toString();
                            if (!TextUtils.isEmpty(jsonVal)){
                                mComplainListData = FastJsonSdk.getJsonBean(jsonVal, ComplainListBean.class);
                                    if (mComplainListData != null){
                                        List<ComplainListBean.DataBean> srcList = mComplainListData.getData();
                                        boolean isLoadSuccess = false;

                                        if (srcList != null && srcList.size() > 0){
                                            isLoadSuccess = true;
                                        }
                                        // This runs before the merge so that mCurrentPage already
                                        // reflects the page; for a page-2 reply the counter
                                        // becomes 2 and the rows are appended, while for page 0 it
                                        // stays 0 and the rows replace the list.
                                        updateComplainListAdapter(page, isLoadSuccess);
                                        if (isLoadSuccess){
                                        if (mCurrentPage > 0) {
                                            mAdapter.addMore(srcList);

                                        } else {
                                            mAdapter.addNewAll(srcList);
                                        }
                                    } else {
                                        //第一页无数据时清空列表
                                        if (page == DEFAULT_PAGE){
                                            mAdapter.clearAll();
                                        }
                                    }
                                }
                            }

                        } else { // 校验失败
                            // onComplete touches views, so it is skipped once the fragment is
                            // destroyed; checkDataFailed still handles the reply.
                            if (!isFragmentDestory()) {
                                onComplete();
                            }
                            checkDataFailed(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errCode) {
                        if (!isFragmentDestory()) {
                            if (!TextUtils.isEmpty(errCode)){
                                ToastUtils.with(mActivity).show(errCode);
                            }
                        }
                        onComplete();
                    }
                }
        );
    }



    /**
     * Runs apart from the list and has no generation guard; only a non-empty list updates the
     * grid, so an empty or failed reply leaves the previous summary on screen.
     */
    private void requestComplainSumData(String date) {
        ClientApi.reqComplainSumData(mActivity, null, null, date,
                new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        if (checkDataVerify(response)) {
                            String jsonVal = response.toString();
                            if (!TextUtils.isEmpty(jsonVal)) {
                                ComplainSumBean data = FastJsonSdk.getJsonBean(jsonVal, ComplainSumBean.class);
                                if (data != null) {
                                    List<ComplainSumBean.DataBean> datalist = data.getData();
                                    if (datalist!=null&&datalist.size()>0)
                                        updateComplainSumListData(datalist);  //更新投诉单据汇总界面
                                }
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(String errCode) {
                        if (!isFragmentDestory()) {
                            if (!TextUtils.isEmpty(errCode)){
                                ToastUtils.with(mActivity).show(errCode);
                            }
                        }
                    }
                }
        );
    }
    @Override
    public int getResourceId() {
        return R.layout.fragment_club_complain;
    }

    @Override
    public void setTitle() {
    }
}
