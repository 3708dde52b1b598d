/*
 * Shows a paged list of service comments loaded through ClientApi, with two dropdown menus above
 * it: one picks the time order and one filters by rating level. Paging from the base refresh
 * activity arrives through initData and requestData, and both call requestNurseCommonList with the
 * current status and sort fields. A menu choice rewrites one of those fields, moves back to
 * defaultPage and requests again. At most one dropdown is open at a time; it is tracked in
 * mCurrDropdownList, and a mask view behind it closes it when tapped. Tapping a row opens the
 * detail screen for that comment's code.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.JudgeListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JudgeListActivity extends BaseRefreshActivity<NurseCommentListBean.DataBean.NcareServCommentListBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener {

    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;
    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;
    @BindView(R.id.mask)
    View mMaskView;

    /**
     * Loaded in initSortMenu. dropdown_in and dropdown_out slide whichever menu is opening or
     * closing, and dropdown_mask_out fades the mask; its end listener decides whether to reset
     * both menus.
     */
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;
    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    /**
     * The dropdown that is open now, or null when none is; show sets it, hide clears it, and the
     * mask-out listener reads it.
     */
    private DropdownListView mCurrDropdownList;

    /**
     * These labels are both the displayed items and the names matched in onItemSelected, so their
     * order fixes the status sent: index 0 sends an empty status and indexes 1 to 5 send "5" down
     * to "1".
     */
    private final String[] filterItemsStr = {"全部", "非常满意", "满意", "一般", "不满意", "很不满意"};
    private final String[] menuStrs = {"排序", "筛选",};
    private final String[] sortItems = {"按时间正序", "按时间倒序",};
    private List<FilterItemBean> mSortItem = new ArrayList<>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();

    /**
     * Rating status sent with every request; it starts empty, so the first load and any later
     * choice of index 0 apply no rating filter.
     */
    private String mCurrentStatus = "";
    /**
     * Starts at "1", so the first load uses the order of the first sort item.
     */
    private String mCurrentSortStatus = "1";//1正序 0倒序

    /**
     * Kept so onItemClick can read the tapped row's comment code; it is assigned when the base
     * class asks for the adapter.
     */
    private JudgeListAdapter mAdapter = null;


    @Override
    protected BaseRecyclerAdapter<NurseCommentListBean.DataBean.NcareServCommentListBean> getRecyclerAdapter() {
        mAdapter = new JudgeListAdapter(this, 2);
        return mAdapter;
    }

    @Override
    protected void requestData(int page) {
        // Fetches the requested page with the current status and sort, so later pages keep the
        // user's menu choices.
        super.requestData(page);
        requestNurseCommonList(page, mCurrentStatus, mCurrentSortStatus);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.service_complain));
        initSortMenu();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses the base class's mCurrentPage with the default empty status and sort
        // "1".
        requestNurseCommonList(mCurrentPage, mCurrentStatus, mCurrentSortStatus);
    }

    private void initSortMenu() {
        // Looks the menu views up by id so that they are set before init and reset touch them.
        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mSortMenu = (DropdownListView) findViewById(R.id.drop_sort_view);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);

        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        // Must run after the animations are loaded, because init attaches a listener to
        // dropdown_mask_out.
        init();

        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * 复原筛选按钮的状态
     */
    void reset() {
        // Hides both menus and the mask at once, clears their pending animations and unchecks both
        // buttons, so no half-finished slide leaves a menu on screen.
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);
        mSortMenu.setVisibility(View.GONE);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);
        mSortMenu.clearAnimation();
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    /**
     * 初始化筛选栏组件
     */
    void init() {
        reset();
        // Sort items get ids 0 and 1, and filter items get the id of their index in
        // filterItemsStr; each call appends to the lists.
        mSortItem.add(new FilterItemBean(sortItems[0], 0, sortItems[0]));
        mSortItem.add(new FilterItemBean(sortItems[1], 1, sortItems[1]));
        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }

        // Each menu gets its items, its button, this activity as both listeners, the menu titles
        // and its own labels.
        mSortMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, sortItems);
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);

        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // hide nulls mCurrDropdownList before the fade ends, so after a plain close this
                // runs reset and hides everything. If show opened a menu while the fade ran, the
                // field is non-null, the reset is skipped and the new menu stays visible.
                if (mCurrDropdownList == null)
                    reset();

            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void hide() {
        // Closing slides the menu out, unchecks its button and fades the mask; the menu and mask
        // reach GONE only through reset when the mask animation ends.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        // Cleared even when nothing was open, so a second hide does nothing.
        mCurrDropdownList = null;
    }

    @Override
    public void show(DropdownListView dropdownListView) {
        // When switching from one menu to the other, the old one goes GONE at once and the mask
        // stays visible, so no mask fade or reset runs.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        mCurrDropdownList = dropdownListView;

        // Stops any mask fade that is running and shows the mask again behind the new menu.
        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);

        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onHide() {
        hide();
    }

    @Override
    public void onItemSelected(FilterListView container, String itemName) {
        int page;
        // Menus are told apart by their container instance and choices by label text. An unknown
        // container or label returns without a request. Every accepted choice resets the page to
        // defaultPage, because the filtered list starts over. Example: filterItemsStr[2] sets
        // status "4", keeps the current sort and requests defaultPage.
        if (container == mSortMenu.mContainer) {
            if (itemName.equals(sortItems[0])) {
                mCurrentSortStatus = "1";
                page = mCurrentPage = defaultPage;
            } else if (itemName.equals(sortItems[1])) {
                mCurrentSortStatus = "0";
                page = mCurrentPage = defaultPage;
            } else {
                return;
            }
        } else if (container == mFilterMenu.mContainer) {// 评价等级 1-很不满意 2-不满意 3-一般 4-满意 5-非常满意
            if (itemName.equals(filterItemsStr[0])) {
                mCurrentStatus = "";
                page = mCurrentPage = defaultPage;
            } else if (itemName.equals(filterItemsStr[1])) {
                mCurrentStatus = "5";
                page = mCurrentPage = defaultPage;
            } else if (itemName.equals(filterItemsStr[2])) {
                mCurrentStatus = "4";
                page = mCurrentPage = defaultPage;
            } else if (itemName.equals(filterItemsStr[3])) {
                mCurrentStatus = "3";
                page = mCurrentPage = defaultPage;
            } else if (itemName.equals(filterItemsStr[4])) {
                mCurrentStatus = "2";
                page = mCurrentPage = defaultPage;
            } else if (itemName.equals(filterItemsStr[5])) {
                mCurrentStatus = "1";
                page = mCurrentPage = defaultPage;
            } else {
                return;
            }
        } else {
            return;
        }
        requestNurseCommonList(page, mCurrentStatus, mCurrentSortStatus);
    }

    private void requestNurseCommonList(final int page, String status, String mCurrentSortStatus) {
        // page is final so that the callback hands the same page number to updateAdapterData.
        ClientApi.requestNurseCommnetListData(this, null, mCurrentSortStatus, status, page, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    NurseCommentListBean nurseCommentListBean = FastJsonSdk.getJsonBean(response.toString(), NurseCommentListBean.class);
                    if (nurseCommentListBean != null && nurseCommentListBean.getData() != null) {
                        List<NurseCommentListBean.DataBean.NcareServCommentListBean> mNcareServCommentList = nurseCommentListBean.getData().getNcareServCommentList();
                        // An empty or missing list gives hasData false, e.g. a response whose
                        // comment list has 0 entries.
                        boolean hasData = mNcareServCommentList != null && mNcareServCommentList.size() > 0;
                        updateAdapterData(hasData, page, mNcareServCommentList);
                        return;
                    }
                    // A verified response with no data body, a failed check and a network error
                    // all call onComplete, but only while the activity is not finishing; a failed
                    // check also passes the response to checkDataFailed.
                    if (!JudgeListActivity.this.isFinishing()) {
                        onComplete();
                    }
                } else {
                    if (!JudgeListActivity.this.isFinishing()) {
                        onComplete();
                    }
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                if (!JudgeListActivity.this.isFinishing()) {
                    onComplete();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, long id) {
        // The position indexes the adapter's items, and the detail screen is opened with that
        // row's comment code.
        UIHelper.ToJudgeDetailActivity(this,mAdapter.getItem(position).getNcareServCommentCode());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_judge_list;
    }
}
