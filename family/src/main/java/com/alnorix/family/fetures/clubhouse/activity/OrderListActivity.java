/*
 * Shows a paged, refreshable list of orders that the user can narrow by keyword, sort direction
 * and status, and opens order creation or order detail screens. Every query path ends in
 * requestOrderList: the first load, base-class page requests, search edits, menu choices, returns
 * from other screens and the adapter's verify callback. That method reads the shared fields
 * mCurrentPage, mCurrentSortStatus, mCurrentStatus and mKeyword. Two DropdownListView menus share
 * one mask view and one set of animations, and hide, show and the mask-out listener coordinate
 * through mCurrDropdownList. init must run after the animations are loaded, because it attaches a
 * listener to dropdown_mask_out.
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
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.OrderListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 所有订单
 */

public class OrderListActivity extends BaseRefreshActivity<OrderListBean.DataBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener, OrderVerifyListsner {


    @BindView(R.id.edit_title_search)
    EditText mEtSearch;
    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;
    @BindView(R.id.mask)
    View mMaskView;
    /**
     * Loaded in initViews. dropdown_in and dropdown_out animate whichever menu is opening or
     * closing, and the end of dropdown_mask_out can trigger a full reset.
     */
    Animation dropdown_in, dropdown_out, dropdown_mask_out;
    /**
     * The menu currently shown, or null when none is. show replaces it, hide clears it, and the
     * mask animation's end checks it for null before resetting.
     */
    private DropdownListView mCurrDropdownList;
    private final String[] filterItemsStr = new String[]{"全部", "审核中", "已审核", "已取消", "进行中", "已完成", "已退回"};
    /**
     * Paired by index with filterItemsStr, so both arrays must keep the same length and order.
     * Index 0 sends an empty status, which matches the initial mCurrentStatus.
     */
    private final String[] filterItemsCode = new String[]{"","00100001","00100002","00100003","00100004","00100005","00100006"};
    private final String[] menuStrs = new String[]{"排序", "筛选"};
    private final String[] sortItems = new String[]{"按时间倒序", "按时间正序"};
    private List<FilterItemBean> mSortItem = new ArrayList<>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();
    private String mCurrentStatus="";
    /**
     * Sort code sent to the server. onItemSelected maps the first sort entry to "1" and the second
     * to "0", so this default matches the first entry.
     */
    private String mCurrentSortStatus = "1";
    private OrderListAdapter mAdapter = null;
    private String mKeyword = "";

    @Override
    protected BaseRecyclerAdapter<OrderListBean.DataBean> getRecyclerAdapter() {
        // Kept in mAdapter so onItemClick can read rows. Registering this activity as the order
        // listener lets the adapter call notifyOrderVerifySuccessed, which reloads the list.
        mAdapter = new OrderListAdapter(this, 2);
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
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_create);
        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mSortMenu = (DropdownListView) findViewById(R.id.drop_sort_view);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        // Must follow the animation loads above: init calls setAnimationListener on
        // dropdown_mask_out, which would throw while that field is still null.
        init();
        // 点击蒙板时消失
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

            // Each edit, including every typed character, restarts at page 0 and sends a new
            // request that keeps the current sort and status.
            @Override
            public void afterTextChanged(Editable s) {
                mKeyword = s.toString();
                mCurrentPage=0;
                requestOrderList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent never reloads, even when its result code matches.
        if (data == null) return;
        if (resultCode == 1001 ||
                resultCode == KEY_FINISH_BACK_TO_UPDATE) {
            // Reloads the current page with the current filters, so changes made on the opened
            // screen show up.
            requestOrderList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
        }
    }

    /**
     * Hides both menus and the mask at once, unchecks both buttons and cancels any animation still
     * running on those three views.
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
     * Called once from initViews. It appends to mSortItem and mFilterItem, so a second call would
     * add duplicate entries. Each FilterItemBean gets the label as its first and third arguments
     * and the array index as its second.
     */
    void init() {
        reset();
        // 加载排序数据
        mSortItem.add(new FilterItemBean(sortItems[0], 0, sortItems[0]));
        mSortItem.add(new FilterItemBean(sortItems[1], 1, sortItems[1]));
        mSortMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, sortItems);

        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);

        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // hide sets mCurrDropdownList to null after starting this animation, so the reset
                // runs. If show opened another menu before the animation ended, the field is
                // non-null and the new menu stays visible.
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
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void requestData(int flag) {
        super.requestData(flag);
        // The flag from the base class is passed on as the page number sent to the server.
        requestOrderList(flag, mCurrentSortStatus, mCurrentStatus, mKeyword);
    }

    @Override
    protected void initData() {
        super.initData();
        requestOrderList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
    }

    /**
     * flag is sent as the page parameter in string form and is also handed to updateAdapterData
     * with the rows. The refresh spinner starts here, and each failure path calls onComplete only
     * while the activity is not finishing.
     */
    private void requestOrderList(final int flag, String orderType, String status, String keyword) {
        mRefreshLayout.setRefreshing(true);
        ClientApi.requestOrderListData(this, null, status, orderType, String.valueOf(flag), keyword, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    OrderListBean data = FastJsonSdk.getJsonBean(response.toString(), OrderListBean.class);
                    // A body that cannot be parsed, or one with no data list, only calls
                    // onComplete and does not touch the adapter.
                    if (data == null || data.getData() == null) {
                        if (!isFinishing()) {
                            onComplete();
                        }
                        return;
                    }
                    List<OrderListBean.DataBean> list = data.getData();
                    // An empty list still reaches updateAdapterData, with hasData set to false.
                    boolean hasData = list.size() > 0;
                    updateAdapterData(hasData, flag, list);
                } else {
                    if (!isFinishing()) {
                        onComplete();
                    }
                    // On a failed check the refresh is ended first, and then the response is
                    // handed to checkDataFailed.
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (!isFinishing()) {
                    onComplete();
                }
            }
        });
    }

    @OnClick(R.id.iv_right)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_right) {
            UIHelper.ToNewOrderActivity(this);
        }
    }

    @Override
    public void onItemClick(int pos, long itemId) {
        // pos indexes the adapter's rows. The detail screen receives the row's order code and its
        // edit-button flag.
        OrderListBean.DataBean item = mAdapter.getItem(pos);
        UIHelper.ToOrderDetailActivity(this, item.getOrderCode(), item.getIsShowEditBtn());
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void hide() {
        // With no menu open, this only clears the field, so neither the mask-out animation nor the
        // reset it triggers runs.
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
    public void show(DropdownListView view) {
        // The previously open menu is hidden at once and its button unchecked. This leaves only
        // one menu shown and one button checked, while the mask stays visible.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }
        mCurrDropdownList = view;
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
    public void onItemSelected(FilterListView view, String title) {
        // The two menus are told apart by the identity of their inner FilterListView, and titles
        // are matched against the label arrays. An unknown menu or title returns without sending a
        // request.
        if (view == mSortMenu.mContainer) {
            if (title.equals(sortItems[0])) {
                mCurrentSortStatus = "1";
                mCurrentPage = defaultPage;
            } else if (title.equals(sortItems[1])) {
                mCurrentSortStatus = "0";
                mCurrentPage = defaultPage;
            } else {
                return;
            }
        } else if (view == mFilterMenu.mContainer) {
            // Example: choosing filterItemsStr[2] sets mCurrentStatus to filterItemsCode[2] and
            // moves back to defaultPage before the request below. The keyword and sort stay as
            // they were.
            if (title.equals(filterItemsStr[0])) {
                mCurrentStatus = filterItemsCode[0];
                mCurrentPage = defaultPage;
            } else if (title.equals(filterItemsStr[1])) {
                mCurrentStatus =filterItemsCode[1];
                mCurrentPage = defaultPage;
            } else if (title.equals(filterItemsStr[2])) {
                mCurrentStatus = filterItemsCode[2];
                mCurrentPage = defaultPage;
            } else if (title.equals(filterItemsStr[3])) {
                mCurrentStatus = filterItemsCode[3];
                mCurrentPage = defaultPage;
            } else if (title.equals(filterItemsStr[4])) {
                mCurrentStatus = filterItemsCode[4];
                mCurrentPage = defaultPage;
            } else if (title.equals(filterItemsStr[5])) {
                mCurrentStatus = filterItemsCode[5];
                mCurrentPage = defaultPage;
            } else if (title.equals(filterItemsStr[6])) {
                mCurrentStatus = filterItemsCode[6];
                mCurrentPage = defaultPage;
            } else {
                return;
            }

        } else {
            return;
        }
        requestOrderList(mCurrentPage, mCurrentSortStatus, mCurrentStatus, mKeyword);
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // Called by the adapter after a verify succeeds. It reloads the current page without
        // changing any filter.
        requestOrderList(mCurrentPage,mCurrentSortStatus,mCurrentStatus,mKeyword);
    }
}
