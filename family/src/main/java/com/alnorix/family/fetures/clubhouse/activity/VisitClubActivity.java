/*
 * Lists club visit users in a refreshable, paged RecyclerView and lets the user filter them by
 * visit status through a dropdown. Every fetch goes through requestVisitClubUserList, which reads
 * the shared mCurrentStatus. Fetches come from the initial load, paging, keyword search and a
 * filter choice; a filter choice also sets the status and resets the page before refetching. show
 * and hide open and close the dropdown and its mask. mCurrDropdownList records which list is open,
 * or null, so the mask's closing animation knows whether to finish hiding the views.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.VisitClubListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.VisitListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VisitClubActivity extends BaseRefreshActivity<VisitListBean.DataBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener {

    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;

    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.mask)
    View mMaskView;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;

    /**
     * The dropdown currently shown, or null when none is; hide, show and the mask animation
     * listener all depend on it.
     */
    private DropdownListView mCurrDropdownList;

    /**
     * Index order matters: index 0 maps to the empty status, index 1 to "1" and index 2 to "0" in
     * onItemSelected.
     */
    private final String[] filterItemsStr = {"全部", "已参观", "未参观"};
    private final String[] menuStrs = {"筛选"};
    private List<FilterItemBean> mFilterItem = new ArrayList<>();
    /**
     * Sent with every request; empty for the first filter option.
     */
    private String mCurrentStatus = "";//参观状态
    private VisitClubListAdapter mAdapter = null;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter<VisitListBean.DataBean> getRecyclerAdapter() {
        // Keeps a reference to the adapter it returns; the 2 is passed to the adapter as given.
        mAdapter = new VisitClubListAdapter(this, 2);
        return mAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_club;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.visit_club));
        initSortMenu();
        initCommonSearchEditText();
    }

    @Override
    protected void initData() {
        // The initial load uses the base class's current page and keyword.
        super.initData();
        //请求数据
        requestVisitClubUserList(mCurrentPage,mKeyword);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // Paging keeps the current keyword and status; only the page changes.
        requestVisitClubUserList(page,mKeyword);
    }

    @Override
    protected void requestSearchKeyword(String keyword) {
        super.requestSearchKeyword(keyword);
        // A new keyword is sent with the current page and status; the page is not reset here.
        requestVisitClubUserList(mCurrentPage ,keyword);
    }

    /**
     * 获取参观用户列表
     *
     * @param page
     */
    private void requestVisitClubUserList(final int page,String keyword) {
        // Shows the refresh spinner before the call; each failure path stops it with onComplete,
        // while data is handed to updateAdapterData.
        mRefreshLayout.setRefreshing(true);
        // page is final so the callback reports results against the page that was requested, even
        // if mCurrentPage changes meanwhile.
        ClientApi.requestVisitUserList(this, null, null, null,keyword, mCurrentStatus, String.valueOf(page), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                Log.i("Network Input", jsonObject.toString());
                if (checkDataVerify(jsonObject)) {
                    VisitListBean visitListBean = FastJsonSdk.getJsonBean(jsonObject.toString(), VisitListBean.class);
                    if (visitListBean != null && visitListBean.getData() != null) {
                        List<VisitListBean.DataBean> dataBeanList = visitListBean.getData();
                        // isData is false for a null or empty list; the list is still passed along
                        // with the requested page.
                        boolean isData = dataBeanList != null && dataBeanList.size() > 0;
                        updateAdapterData(isData, page, dataBeanList);
                    } else if (!isFinishing()) {
                        onComplete();
                    }
                } else {
                    if (!isFinishing())
                        onComplete();
                    checkDataFailed(jsonObject);
                }
            }
            @Override
            public void onErrorResponse(String s) {
                if (!isFinishing())
                    onComplete();
            }
        });

    }

    private void initSortMenu() {

        // The three views are looked up directly so they are set before init() uses them.
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);

        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        // Animations must be loaded before init(), which attaches a listener to dropdown_mask_out.
        init();
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * Puts the filter UI in its closed state: button unchecked, dropdown and mask gone, animations
     * cleared.
     */
    void reset() {
        mBtnFliter.setChecked(false);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    void init() {
        // Starts from the closed state so neither the dropdown nor the mask shows before the first
        // open.
        reset();
        for (int i = 0; i < filterItemsStr.length; i++) {
            // Each item uses its label as both text and value and its array index as id, e.g.
            // index 2 gives the third label with id 2.
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }
        // This activity is passed twice, as DropdownListener and as FilterListener, so show, hide
        // and onItemSelected come back here.
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);

        //监听动画  动画结束后
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // hide only starts animations; the views are made GONE here when the mask
                // animation ends, and only if no dropdown was opened meanwhile.
                if (mCurrDropdownList == null)
                    reset();
            }
        });
    }

    @Override
    public void hide() {
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);

            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        mCurrDropdownList = null;
    }

    @Override
    public void show(DropdownListView dropdownList) {
        // An already open dropdown is set GONE at once instead of waiting for the mask animation,
        // because the mask stays up for the new one.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        // Setting this before the mask animation is cleared means the mask-out listener sees an
        // open dropdown and skips reset().
        mCurrDropdownList = dropdownList;

        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);
        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onHide() {
        hide();
    }

    @Override
    public void onItemSelected(FilterListView filterView, String item) {
        // Events from any other FilterListView are ignored.
        if (filterView == mFilterMenu.mContainer) {
            if (item.equals(filterItemsStr[0])) {
                mCurrentStatus = "";
                // Each known option resets the page to defaultPage; e.g. choosing
                // filterItemsStr[1] sends status "1" with defaultPage and the current keyword.
                mCurrentPage = defaultPage;
            } else if (item.equals(filterItemsStr[1])) {
                mCurrentStatus = "1";
                mCurrentPage = defaultPage;
            } else if (item.equals(filterItemsStr[2])) {
                mCurrentStatus = "0";
                mCurrentPage = defaultPage;
            }else{
                // An unrecognised label changes nothing and sends no request.
                return;
            }
            requestVisitClubUserList(mCurrentPage,mKeyword);
        }


    }

    /**
     * No action on done, item click or reset.
     */
    @Override
    public void onDone() {
    }

    @Override
    public void onItemClick(int position, long id) {
    }

    @Override
    public void onReset() {
    }
}
