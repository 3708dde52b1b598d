/*
 * Shows a paged, refreshable list of dispatch orders that can be filtered by status and ordered by
 * time through two dropdown menus. initViews builds the status options from an intent extra, with
 * a leading all-statuses entry whose code is empty, and builds the fixed sort options; then init
 * fills both menus. Picking an item sets mCurrentNurseStatusCode or mCurrentSortCode, goes back to
 * the default page and calls requestOrderList, which sends both codes to the server. show and hide
 * share mCurrDropdownList so that a newly opened menu closes the previous one over a dimming mask.
 * onResume, menu selections and order-verify callbacks all reload from the first page.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.DispatchOrderListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchStatusBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 护理师派遣订单列表
 */
public class DispatchOrderActivity extends BaseRefreshActivity<DispatchOrderBean.DataBean> implements DropdownListView.DropdownListener,
        FilterListView.FilterListener,
        OrderVerifyListsner{


    /**
     * Maps each status display name to its server code. It is filled in initViews and read with
     * the selected item text in onItemSelected, so a later status with the same name replaces an
     * earlier one.
     */
    HashMap<String, String> nurseStatus = new HashMap<>();
    /**
     * Maps each sort label to its order code, built pairwise from sortStr and sortCode.
     */
    HashMap<String, String> sort = new HashMap<>();

    private String[] NurseStatusStr = null;
    private String[] NurseStatusCode = null;

    private String[] sortStr = {"排序", "时间倒序", "时间正序"};
    /**
     * Parallel to sortStr by index: the header label 排序 and 时间倒序 both map to desc, and 时间正序 maps
     * to asc, so picking the header still sorts newest first.
     */
    private String[] sortCode = {"desc", "desc", "asc"};

    private List<FilterItemBean> mSortItem = new ArrayList<>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();
    /**
     * The dropdown now open, or null when none is; show sets it, hide clears it, and the mask
     * animation listener reads it.
     */
    private DropdownListView mCurrDropdownList;
    /**
     * Empty code means no status filter, matching the 全部 entry built in initViews.
     */
    private String mCurrentNurseStatusCode = "";
    /**
     * Starts as desc to match the default sort entry.
     */
    private String mCurrentSortCode = "desc";

    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.mask)
    View mMaskView;
    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;
    private DispatchOrderListAdapter mAdapter = null;
    @Override
    protected BaseRecyclerAdapter<DispatchOrderBean.DataBean>getRecyclerAdapter() {
        mAdapter = new DispatchOrderListAdapter(this, 2);
        // Registers this activity so that a verified order calls notifyOrderVerifySuccessed and
        // reloads the list.
        mAdapter.setOnOrderListener(this);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_order;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    PersonalInfo personalInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        super.initViews();
        personalInfo = MySPUtils.getPersonalInfo();
        mTvTitle.setText("护理师派遣");
        // Requires the starting intent to carry this parcelable list; its size sets both array
        // lengths below.
        ArrayList<DispatchStatusBean.DataBean.MmatronDispatchStatusListOutputBeanListBean> list =
                getIntent().getParcelableArrayListExtra("key.mmatron.status.code.list");
        // One extra slot holds the leading 全部 entry; for example, three statuses give arrays of
        // length 4, with the server statuses at indexes 1 to 3.
        NurseStatusStr = new String[list.size()+1];
        NurseStatusCode = new String[list.size()+1];
        NurseStatusStr[0] = "全部";
        NurseStatusCode[0] = "";
        nurseStatus.put(NurseStatusStr[0], NurseStatusCode[0]);
        for (int i = 0; i < list.size(); i++) {
            NurseStatusStr[i + 1] = list.get(i).getStatusName();
            NurseStatusCode[i + 1] = list.get(i).getStatusCode();
            nurseStatus.put(list.get(i).getStatusName(), list.get(i).getStatusCode());
        }
        for (int i = 0; i < sortStr.length; i++) {
            sort.put(sortStr[i], sortCode[i]);
        }
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_search_white);
        mMaskView = findViewById(R.id.mask);
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        // Must run after the arrays and animations above are set, since init reads NurseStatusStr
        // and attaches a listener to dropdown_mask_out.
        init();
        // Tapping the dimmed mask closes whichever menu is open.
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * Unchecks both buttons, hides both menus and the mask, and stops any running animation on
     * them.
     */
    void reset() {
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);
        mSortMenu.setVisibility(View.GONE);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);
        mSortMenu.clearAnimation();
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    void init() {
        reset();
        int i = 0;
        // One item per label, in array order, so the selected item text can be looked up in sort
        // and nurseStatus.
        for (i = 0; i < sortStr.length; i++) {
            mSortItem.add(new FilterItemBean(sortStr[i], i, sortStr[i]));
        }
//        [排序]
        mSortMenu.initData(mSortItem, mBtnSort, this, this, new String[]{"1"}, sortStr);
        //        设置过滤数据
        for( i = 0; i < NurseStatusStr.length; i++) {
            mFilterItem.add(new FilterItemBean(NurseStatusStr[i], i, NurseStatusStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, new String[]{"1"}, NurseStatusStr);

        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // hide clears mCurrDropdownList before this animation ends, so null here means no
                // menu was reopened and everything is reset; if show ran in the meantime, the new
                // menu is left open.
                if (null == mCurrDropdownList) {
                    reset();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void requestData(final int page) {
        super.requestData(page);
        requestOrderList(page);
    }

    /**
     * Shows the refresh spinner and fetches the given page with the current status and sort codes.
     */
    private void requestOrderList(final int page) {
        mRefreshLayout.setRefreshing(true);
        ClientApi.getMmatronDispatchOrderList(this, mCurrentNurseStatusCode, mCurrentSortCode, page,
                        "" , "", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject jsonObject) {
                        if (checkDataVerify(jsonObject)) {
                            DispatchOrderBean dispatchOrderBean = FastJsonSdk.getJsonBean(jsonObject.toString(), DispatchOrderBean.class);
                            if (null == dispatchOrderBean || null == dispatchOrderBean.getData()) {
                                // Keeps onComplete from running when the response arrives after
                                // the activity has begun finishing.
                                if (!isFinishing()) {
                                    onComplete();
                                }
                                return;
                            }
                            List<DispatchOrderBean.DataBean> list = dispatchOrderBean.getData();
                            // An empty page counts as no more data; for example, a page with 0
                            // orders passes false.
                            boolean isMoreData = list.size() > 0 ? true : false;
                            updateAdapterData(isMoreData, page, list);

                        } else {
                            if (!isFinishing()) {
                                onComplete();
                            }
                            // Runs after onComplete so the spinner stops even when the server
                            // reports a failure.
                            checkDataFailed(jsonObject);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                        if (!isFinishing()) {
                            onComplete();
                        }
                    }
                }

        );
    }

        @Override
        @OnClick(R.id.iv_right)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_right:
                    // Only the search icon is handled; it opens the dispatch order search screen.
                    UIHelper.ToSearchDispatchOrderActivity(DispatchOrderActivity.this);
                    break;
                default:
                    break;
            }
        }

    @Override
    public void onReset() {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onItemClick(int position, long id) {
    }

    @Override
    public void hide() {
        // Plays the close animations for the open menu and the mask. Hiding the views is left to
        // reset, which the mask animation listener runs when that animation ends and
        // mCurrDropdownList is still null.
        if (null != mCurrDropdownList) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);

        }
        // Cleared even when no menu was open, so calling this with nothing open changes no state.
        mCurrDropdownList = null;
    }
    @Override
      protected void onResume() {
        super.onResume();
        // Reloads the list from the first page each time the screen returns to the foreground, for
        // example after search.
        mCurrentPage = defaultPage;
        requestOrderList(mCurrentPage);
      }

    @Override
    public void show(DropdownListView dropdownList) {
        // Switching straight from one menu to the other hides the old one at once and unchecks its
        // button, without going through the mask-out path.
        if (null != mCurrDropdownList) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        mCurrDropdownList = dropdownList;
        // The mask appears at once, with no animation, before the new menu slides in.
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
    public void onItemSelected(FilterListView view, String item) {
        // Tells the two menus apart by their inner list container; a selection from any other view
        // is ignored.
        if (view == mSortMenu.mContainer){
            mCurrentSortCode = sort.get(item);
            // Each new choice restarts at defaultPage, so the changed sort or filter is never
            // applied to a later page only.
            mCurrentPage = defaultPage;
            requestOrderList(mCurrentPage);
        } else if (view == mFilterMenu.mContainer){
            mCurrentNurseStatusCode = nurseStatus.get(item);
            mCurrentPage = defaultPage;
            requestOrderList(mCurrentPage);
        }
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // A verified order changes the list, so it is reloaded from the first page.
        mCurrentPage = defaultPage;
        requestOrderList(mCurrentPage);
    }
}
