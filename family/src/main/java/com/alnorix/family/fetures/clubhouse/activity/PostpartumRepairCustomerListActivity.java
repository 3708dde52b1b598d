/*
 * Shows a paged, pull-to-refresh list of postpartum repair customers with a search box, a sort
 * dropdown and an intent filter dropdown. Each request this class makes goes through
 * requestCustList, which sends the page, sort flag, intent code and keyword and passes the reply
 * to the base class's updateAdapterData. Typing, dropdown choices, paging, return from a child
 * screen and order-verify callbacks all re-issue that request from the shared fields
 * mCurrentSortStatus, mCurrentStatus and mKeyword. Only one dropdown is open at a time:
 * mCurrDropdownList tracks it, and the mask view covers the list while it is open.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.PostpartumRepairCustomerListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostpartumRepairCustomerListActivity extends BaseRefreshActivity<PostpartumRepairCustomerBean>
        implements DropdownListView.DropdownListener, FilterListView.FilterListener, OrderVerifyListsner {
    @BindView(R.id.edit_title_search)
    EditText mEtSearch;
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
    /**
     * Intent filter labels; index i pairs with filterItemsCode[i], and onItemSelected matches the
     * chosen label against these to pick the code.
     */
    private final String[] filterItemsStr = {"全部", "意向强烈", "意向一般", "意向微弱", "无意向"};
    /**
     * Intent codes sent as custIntentcode, parallel to filterItemsStr by index, so both arrays
     * must keep the same length and order.
     */
    private final String[] filterItemsCode = {"", "00060001", "00060002", "00060003", "00060004"};
    /**
     * The dropdown now open, or null when none is; hide and show swap it, and the mask-out
     * listener resets the views only when it is null.
     */
    private        DropdownListView mCurrDropdownList;
    private final String[]         menuStrs       = {"排序", "筛选"};
    /**
     * The first label sets sort flag "1" and the second sets "0" in onItemSelected, following the
     * updTimeSortFlg comment in requestCustList.
     */
    private final String[]         sortItems      = {"按时间倒序", "按时间正序"};
    private       List<FilterItemBean> mSortItem      = new ArrayList<>();
    private       List<FilterItemBean> mFilterItem    = new ArrayList<>();
    /**
     * Starts equal to filterItemsCode[0], the code of the first filter label.
     */
    private       String              mCurrentStatus     = "";
    /**
     * Starts at "1", the flag of the first sort label, so the first load uses that order.
     */
    private       String              mCurrentSortStatus = "1";
    Animation              dropdown_in;
    Animation              dropdown_out;
    Animation              dropdown_mask_out;

    private PostpartumRepairCustomerListAdapter mAdapter = null;

    @Override
    protected BaseRecyclerAdapter<PostpartumRepairCustomerBean> getRecyclerAdapter() {
        mAdapter = new PostpartumRepairCustomerListAdapter(this, 2);
        // The activity registers as the order listener so notifyOrderVerifySuccessed can reload
        // the list.
        mAdapter.setOnOrderListener(this);
        return mAdapter;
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
    public int getLayoutId() {
        return R.layout.activity_postpartum_repair_customer_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_create);
        mBtnSort = findViewById(R.id.btn_sort);
        mBtnFliter = findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mSortMenu = findViewById(R.id.drop_sort_view);
        mFilterMenu = findViewById(R.id.drop_filter_view);

        // The animations must be loaded before init(), because init attaches the end listener to
        // dropdown_mask_out.
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        init();
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts at page 0 with the new keyword; replies to earlier keywords
                // are discarded in onSuccess by comparing against mKeyword.
                mKeyword = s.toString();
                mCurrentPage = 0;
                requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
            }
        });
    }

    /**
     * The last typed search text; a reply from requestCustList is used only while its keyword
     * still equals this value.
     */
    private String mKeyword = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored, so a child screen must return data for its
        // resultCode to trigger a reload.
        if (null == data) {
            return;
        }

        // Both 1001 and KEY_FINISH_BACK_TO_UPDATE reload the current page with the present sort,
        // filter and keyword.
        switch (resultCode) {
            case 1001: // 刷新
            case KEY_FINISH_BACK_TO_UPDATE: // 刷新
                requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
                break;

            default:
                break;
        }

    }

    /**
     * Puts both dropdowns, their buttons and the mask into a closed state; clearAnimation stops
     * any running animation so GONE takes effect at once.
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
     * Fills both menus; the item lists are never cleared here, so a second call would append
     * duplicates. Each FilterItemBean gets its label index as id, e.g. 0 and 1 for the two sort
     * items.
     */
    void init() {
        reset();
        mSortItem.add(new FilterItemBean(sortItems[0], 0, sortItems[0]));
        mSortItem.add(new FilterItemBean(sortItems[1], 1, sortItems[1]));
        mSortMenu.initData(mSortItem, mBtnSort,
                this, this, menuStrs, sortItems);

        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter,
                this, this, menuStrs, filterItemsStr);

        // Once the mask has faded out, views are reset only if no dropdown was opened meanwhile;
        // if show() ran during the fade, mCurrDropdownList is non-null and the new menu stays
        // visible.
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
    protected void requestData(int page) {
        super.requestData(page);
        requestCustList(page, mCurrentSortStatus, mCurrentStatus, mKeyword);
    }

    @Override
    protected void initData() {
        super.initData();
        requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
    }

    /**
     * Builds the query map, sends it on the IO scheduler and handles the reply on the main thread;
     * AutoDispose disposes the subscription at the matching lifecycle event of this activity. The
     * spinner is switched on here, and onError and onFail end it with refreshOnComplete.
     */
    private void requestCustList(final int page, String sortStatus
            , String status, final String keyword) {

        mRefreshLayout.setRefreshing(true);
        Map<String, Object> map = new HashMap();

        // Uses the first subsidiary of the logged-in user; an empty subsidiary list throws
        // IndexOutOfBoundsException here.
        map.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        map.put("queryKeyword", keyword);
        // pagingNum comes from the page argument, not mCurrentPage, so requestData can ask for a
        // page other than the stored one.
        map.put("pagingNum", page);
        map.put("custIntentcode", status);
        //更新时间排序标识：0-正序；1-倒序
        map.put("updTimeSortFlg", sortStatus);

        HttpManager.getApiStoresSingleton().getRecvyUserList(MySPUtils.getLoginInfo().getToken()
                , CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<PostpartumRepairCustomerBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumRepairCustomerBean>> ret) {
                        // A response for a keyword that is no longer in the search box is dropped.
                        if (!keyword.equals(mKeyword)) {
                            return;
                        }
                        // Any non-empty reply is reported as having more data; only an empty list
                        // reports the end.
                        boolean hasMoreData = ret.getData().size() > 0;
                        updateAdapterData(hasMoreData, page, ret.getData());
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumRepairCustomerBean>> ret) {
                        // Errors only end the refresh; the displayed items are left as they were.
                        refreshOnComplete();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        refreshOnComplete();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_right})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_right) {
            // The create icon opens the new-customer screen; whether the list reloads afterwards
            // depends on the resultCode handled in onActivityResult.
            UIHelper.ToNewPostpartumRepairCustomerActivity(this);
        }
    }

    @Override
    public void onItemClick(int position, long rowId) {
        // position indexes the adapter's items, and the detail screen is keyed by that customer's
        // exterUserCode.
        UIHelper.ToPostpartumRepairCustomerDetailActivity(this
                , mAdapter.getItem(position).getExterUserCode());
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void hide() {
        // Plays the close animations on the open dropdown and the mask and unchecks its button;
        // the views are made GONE later by reset in the mask-out listener, which runs only because
        // the field is nulled below. With nothing open, only the field is cleared.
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
    public void show(DropdownListView list) {
        // Switching straight from one dropdown to another hides the old one at once, and the mask
        // stays visible for the new menu.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        mCurrDropdownList = list;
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
    public void onItemSelected(FilterListView listView, String value) {
        // Each recognised label resets paging to defaultPage and reloads; an unknown label or list
        // returns without a request. Example: choosing the second sort label sets the flag to "0"
        // and requests page defaultPage with the current filter and keyword.
        int page = 0;
        // The two menus are told apart by identity of their mContainer, the FilterListView passed
        // to this callback.
        if (listView == mSortMenu.mContainer) {
            if (value.equals(sortItems[0])) {
                mCurrentSortStatus = "1";
                mCurrentPage = defaultPage;
                page = mCurrentPage;
            } else if (value.equals(sortItems[1])) {
                mCurrentSortStatus = "0";
                mCurrentPage = defaultPage;
                page = mCurrentPage;
            } else {
                return;
            }
        } else if (listView == mFilterMenu.mContainer) {
            // Labels and codes match by index, e.g. filterItemsStr[2] selects filterItemsCode[2].
            if (value.equals(filterItemsStr[0])) {
                mCurrentStatus = filterItemsCode[0];
                mCurrentPage = defaultPage;
                page = mCurrentPage;
            } else if (value.equals(filterItemsStr[1])) {
                mCurrentStatus = filterItemsCode[1];
                mCurrentPage = defaultPage;
                page = mCurrentPage;
            } else if (value.equals(filterItemsStr[2])) {
                mCurrentStatus = filterItemsCode[2];
                mCurrentPage = defaultPage;
                page = mCurrentPage;
            } else if (value.equals(filterItemsStr[3])) {
                mCurrentStatus = filterItemsCode[3];
                mCurrentPage = defaultPage;
                page = mCurrentPage;
            } else if (value.equals(filterItemsStr[4])) {
                mCurrentStatus = filterItemsCode[4];
                mCurrentPage = defaultPage;
                page = mCurrentPage;
            } else {
                return;
            }
        } else {
            return;
        }

        requestCustList(page, mCurrentSortStatus, mCurrentStatus, mKeyword);
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // After an order is verified through the adapter, the current page is reloaded with
        // unchanged criteria.
        requestCustList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
    }
}
