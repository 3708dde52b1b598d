/*
 * Shows a paged list of satisfaction survey results, filtered by survey version and by period.
 * init() builds the version menu from the survey list held by the application instance and builds
 * the period menu from fixed arrays. Choosing a menu item maps its label back to a code and
 * reloads from page 0. show and hide track the open menu in mCurrDropdownList, and the mask's
 * fade-out listener resets all views once no menu is open. Paging goes through requestData and
 * retryRequestData, which both call getSatisfactionList with the current version and period codes.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.fetures.clubhouse.adapter.ClubSatisfactionAdapter;
import com.alnorix.family.fetures.clubhouse.bean.SatisSurveyNameListBean;
import com.alnorix.family.fetures.clubhouse.bean.SatisfactionListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Paged list of satisfaction survey results. It is filtered by survey version (sort menu) and by
 * period (filter menu), shown as drop-down menus over a dimming mask.
 */
public class ClubSatisfactionFragment extends BaseRefreshFragment implements
        BaseRecyclerAdapter.OnItemClickListener,
        DropdownListView.DropdownListener,
        FilterListView.FilterListener {

    private final static String TAG = "ClubFragment:ClubSatisfactionFragment:";

    /**
     * Loaded in initView before init() runs. Only dropdown_mask_out gets a listener, and only when
     * survey versions exist.
     */
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;

    @BindView(R.id.btn_sort) FilterButton mBtnSort;
    @BindView(R.id.btn_filter) FilterButton mBtnFliter;
    @BindView(R.id.mask) View mMaskView;
    @BindView(R.id.drop_sort_view) DropdownListView mSortMenu;// sortFBtn.DropList
    @BindView(R.id.drop_filter_view) DropdownListView mFilterMenu;// filterFBtn.DropList
    /**
     * The menu currently open, or null when none is. show sets it and hide clears it. The mask
     * fade-out listener reads it to decide whether to reset.
     */
    private DropdownListView mCurrDropdownList;// currentlydropdownlist

    private List<FilterItemBean> mSortItem = new ArrayList<>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();

    private ClubSatisfactionAdapter mAdapter = null;
    private LinearLayoutManager mLayoutManager = null;

    /**
     * Two-element array passed to both menus' initData. init() writes only index 0, so index 1
     * stays null.
     */
    private String[] menuStrs = new String[2];
    /**
     * Survey names in the same order as verCodeList. It stays null until init() finds at least one
     * version.
     */
    private String[] sortItems = null;
    private List<String> verCodeList = new ArrayList<>();
    /**
     * Parallel with filterStatucCode: the label at index i maps to the code at index i, and index
     * 0 maps to an empty code.
     */
    private String[] filterItemsStr = {"全部","按月","按季度","按年" };
    private String[] filterStatucCode = {"","1","2","3" };

    /**
     * Current filter codes sent with every list request. Both start empty. mVerCode becomes the
     * first version on first view, and the empty mDateCode matches the code of the first period
     * label.
     */
    private String mVerCode = "";
    private String mDateCode = "";


    /**
     * Puts the two strings into the argument bundle under fixed keys before returning the
     * fragment.
     */
    public static ClubSatisfactionFragment newInstance(String param1, String param2) {
        ClubSatisfactionFragment fragment = new ClubSatisfactionFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Kept in a field so getRecyclerAdapter can pass the same instance to the adapter.
        mLayoutManager = new LinearLayoutManager(mActivity);
        return mLayoutManager;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Uses the mLayoutManager set in getLayoutManager. If this runs first, the adapter
        // receives null.
        mAdapter = new ClubSatisfactionAdapter(mActivity, 2, mLayoutManager);
        return mAdapter;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // verCodeList is filled by init(). With no survey versions, no request is made on first
        // view. Otherwise the first version is the default.
        if(verCodeList != null  && verCodeList.size() >0) {
            mVerCode = verCodeList.get(0);
            // Loads the current page using the default version and an empty period code.
            getSatisfactionList(mVerCode, mDateCode, mCurrentPage);
        }
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // The fields are assigned here by lookup, so init() below, which touches them through
        // reset(), sees them set.
        mBtnSort = (FilterButton) root.findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) root.findViewById(R.id.btn_filter);
        mMaskView = root.findViewById(R.id.mask);
        mSortMenu = (DropdownListView) root.findViewById(R.id.drop_sort_view);
        mFilterMenu = (DropdownListView) root.findViewById(R.id.drop_filter_view);

        // These must be loaded before init(), which attaches a listener to dropdown_mask_out.
        dropdown_in = AnimationUtils.loadAnimation(mActivity, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(mActivity, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(mActivity, R.anim.dropdown_mask_out);

        init();

        // The early no-data return only leaves init(), so the mask still gets this listener.
        // Tapping the mask closes whichever menu is open.
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    /**
     * Returns both menus, their buttons and the mask to the closed state, and cancels any running
     * animations.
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

    /**
     * The three lists are cleared first so that running init() again does not append duplicates.
     * Example: versions A (code a) and B (code b) give sortItems [A, B], verCodeList [a, b] and
     * menu items with ids 1 and 2.
     */
    void init() {
        reset();
        verCodeList.clear();
        mSortItem.clear();
        mFilterItem.clear();
        //初始化数据
        List<SatisSurveyNameListBean.DataBean> satisVer = VolleyHelperApplication.getInstance().getSatisVerList();
        // With no survey versions, this shows the no-data state and returns before the menus and
        // the mask animation listener are set up.
        if(satisVer == null || satisVer.size() < 1){
            showNoData();
            return;
        }
        if (satisVer.size() > 0) {
            mBtnSort.setVisibility(View.VISIBLE);
            sortItems = new String[satisVer.size()];
            for (int i = 0; i < satisVer.size(); i++) {
                SatisSurveyNameListBean.DataBean bean = satisVer.get(i);
                String name = bean.getSatisSurveyName();
                sortItems[i] = name;
                // sortItems and verCodeList are filled in the same loop, so index i refers to the
                // same survey in both.
                verCodeList.add(bean.getSatisSurveyCode());
            }

            for (int i = 0; i < sortItems.length; i++) {
                // Item ids start at 1, not 0.
                FilterItemBean bean = new FilterItemBean(sortItems[i], i + 1, sortItems[i]);
                mSortItem.add(bean);
            }

            // Index 0 ends up holding the fixed label from the second assignment, not the first
            // survey name. The same menuStrs array goes to both menus.
            menuStrs[0] = sortItems[0];
            menuStrs[0] = "全部";
            mSortMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, sortItems);
        } else {
            mBtnSort.setVisibility(View.GONE);
        }

        // The period menu uses the same scheme as the version menu: each label is both name and
        // value, with ids counting from 1.
        for (int i = 0; i < filterItemsStr.length; i++) {
            FilterItemBean bean = new FilterItemBean(filterItemsStr[i], i + 1, filterItemsStr[i]);
            mFilterItem.add(bean);
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);


        // When the mask fade-out ends, the views are reset only if no menu was opened in the
        // meantime, so switching menus mid-fade keeps the new one visible.
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mCurrDropdownList == null) {
                    reset();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    protected void requestData(int page) {
        super.requestData(page);
        getSatisfactionList(mVerCode,mDateCode,page);
    }

    @Override
    protected void retryRequestData() {
        super.retryRequestData();
        getSatisfactionList(mVerCode, mDateCode, mCurrentPage);
    }

    private void getSatisfactionList(String satisQuesCode, String dateStatCode, final int currentPage) {
        // Refreshing is turned on before the request. The failure paths call onComplete.
        mRefreshLayout.setRefreshing(true);
        // The period code goes before the version code in this call, and the page number is sent
        // as a string.
        ClientApi.getSatisfactionList(mActivity,null,null,dateStatCode,satisQuesCode,
                String.valueOf(currentPage), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject jsonObject) {
                        if(checkDataVerify(jsonObject)){
                            SatisfactionListBean iSatisfactionBean = FastJsonSdk.getJsonBean(jsonObject.toString(),
                                    SatisfactionListBean.class);
                            if(iSatisfactionBean != null){
                                if(iSatisfactionBean.getData() != null) {
                                    // The content view is shown only when data is present. The
                                    // other branches end the refresh through onComplete instead.
                                    showContent();
                                    // Example: a page of ten rows gives nextPage true, while an
                                    // empty page gives false. Paging therefore stops only after an
                                    // empty page has been fetched.
                                    List<SatisfactionListBean.DataBean> dataList = iSatisfactionBean.getData();
                                    // Any non-empty page counts as having a next page. An empty
                                    // page ends paging.
                                    boolean nextPage = dataList.size()>0;
                                    updateAdapterData(nextPage,currentPage,dataList);
                                } else if(!isFragmentDestory()){
                                    onComplete();
                                }
                            } else if(!isFragmentDestory()){
                                onComplete();
                            }
                        }else {
                            // The response can arrive after the fragment is destroyed, so
                            // onComplete runs only while it exists. checkDataFailed runs in either
                            // case.
                            if(!isFragmentDestory()){
                                onComplete();
                            }
                            checkDataFailed(jsonObject);
                        }

                    }

                    @Override
                    public void onErrorResponse(String errMsg) {
                        if(!isFragmentDestory()){
                            onComplete();
                        }
                    }
                });
    }


    @Override
    public void hide() {
        // With a menu open, this starts its slide-out, unchecks its button and starts the mask
        // fade-out. The views are hidden by reset() when that fade ends. Example: open the version
        // menu and tap the mask; the fade ends with mCurrDropdownList null, so both menus and the
        // mask become GONE.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        // Cleared even when no menu was open, so repeated calls do nothing more.
        mCurrDropdownList = null;
    }

    @Override
    public void show(DropdownListView dropdownList) {
        // When switching menus, the previous one is animated out, hidden at once and unchecked, so
        // only one menu is visible at a time.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        mCurrDropdownList = dropdownList;
        // Clearing the mask's animation stops a fade-out in progress before the mask is made
        // visible again.
        mMaskView.clearAnimation();
        mMaskView.setVisibility(View.VISIBLE);
        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);
        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onHide() {
        // The menu's own close request goes through hide, so it shares the mask fade-out and reset
        // path.
        hide();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onItemSelected(FilterListView filterListView, String str) {
        // The menu that fired is found by comparing its container. The index of the matching label
        // selects the code from the parallel list. Example: choosing the third period label sets
        // mDateCode to "2". The loop does not break, so with duplicate names the last match wins.
        if (filterListView == mSortMenu.mContainer) {
            for(int i = 0;i< sortItems.length;i++) {
                if(str.equals(sortItems[i])){
                    mVerCode = verCodeList.get(i);
                }
            }
        } else if (filterListView == mFilterMenu.mContainer) {
            for(int i = 0;i< filterItemsStr.length;i++) {
                if(str.equals(filterItemsStr[i])){
                    mDateCode = filterStatucCode[i];
                }
            }
        }
        // Reloads from page 0 with both current codes. If no label matched, the previous code is
        // kept.
        getSatisfactionList(mVerCode, mDateCode,0);

    }

    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_satisfaction;
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onItemClick(int position, long id) {

    }
}
