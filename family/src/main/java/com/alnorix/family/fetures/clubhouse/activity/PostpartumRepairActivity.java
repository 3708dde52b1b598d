/*
 * Shows a refreshable, paged list of postpartum repair orders, with a keyword search box, a sort
 * dropdown and a status-filter dropdown. The status choices come from a parcelable list in the
 * launching intent, with "全部" added in front and mapped to an empty code. Page, sort code, status
 * code and keyword live in fields, and every reload passes all four through requestOrderList to
 * ClientApi. The response goes to the base class's updateAdapterData or onComplete. Only one
 * dropdown is open at a time: show and hide swap mCurrDropdownList and animate it together with a
 * mask view.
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
import com.alnorix.family.fetures.clubhouse.adapter.PostpartumRepairAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepair;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairStatusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 产后修复首页
 */
public class PostpartumRepairActivity extends BaseRefreshActivity<PostpartumRepair.DataBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener,OrderVerifyListsner {

    @BindView(R.id.edit_title_search)
    EditText  mEtSearch;
    @BindView(R.id.btn_sort)
    FilterButton   mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButton   mBtnFliter;
    @BindView(R.id.mask)
    View           mMaskView;
    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;
    /**
     * Parallel to filterItemsCode: the same index gives a status's display name here and its code
     * there, and index 0 is always "全部" with code "".
     */
    private String[]                 filterItemsStr;
    private String[]                 filterItemsCode;
    private final   String[]         menuStrs             = {"排序", "筛选"};
    private final   String[]         sortItems            = {"按时间倒序", "按时间正序"};
    private         List<FilterItemBean> mSortItem            = new ArrayList<>();
    private         List<FilterItemBean> mFilterItem          = new ArrayList<>();
    /**
     * The dropdown that is open now, or null when none is; the mask's fade-out listener reads it
     * to decide whether to collapse everything.
     */
    private DropdownListView mCurrDropdownList;
            /**
             * Maps display name to status code; if two statuses share a name, put keeps the code
             * of the later one.
             */
            HashMap<String, String>    filterStatus         = new HashMap<>();
    /**
     * The empty code is the one mapped to "全部", so the first load asks for every status.
     */
    private String  mCurrentStatus  = "";
    private String  mCurrentSortStatus = "1";// "0"时间正序  "1"时间倒序
    private PostpartumRepairAdapter mAdapter              = null;
    private String               mKeyword        = "";

    @Override
    protected BaseRecyclerAdapter<PostpartumRepair.DataBean> getRecyclerAdapter() {
        mAdapter = new PostpartumRepairAdapter(this, 2);
        // Registering the activity lets the adapter call notifyOrderVerifySuccessed, which reloads
        // the list.
        mAdapter.setOnOrderListener(this);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this,1));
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
        // The launching intent must supply this extra, because its size is read with no null
        // check.
        ArrayList<PostpartumRepairStatusBean> statusList= getIntent().getParcelableArrayListExtra("key.mmatron.status.code.list");
        // One slot more than there are statuses, for "全部"; for example 3 statuses give 4 entries,
        // with the server statuses at indexes 1 to 3.
        filterItemsStr = new String[statusList.size()+1];
        filterItemsCode = new String[statusList.size()+1];
        filterItemsStr[0] = "全部";
        filterItemsCode[0] = "";
        filterStatus.put(filterItemsStr[0],filterItemsCode[0]);
        for (int i = 0; i < statusList.size(); i++) {
            filterItemsStr[i+1] = statusList.get(i).getOrderStatusName();
            filterItemsCode[i+1] = statusList.get(i).getOrderStatusCode();
            filterStatus.put(statusList.get(i).getOrderStatusName(),statusList.get(i).getOrderStatusCode());
        }

        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mSortMenu = (DropdownListView) findViewById(R.id.drop_sort_view);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);
        // The animations must be loaded before init(), which attaches its end listener to
        // dropdown_mask_out.
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        // init() builds the filter menu from filterItemsStr, so it must run after the arrays above
        // are filled.
        init();

        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void afterTextChanged(Editable editable) {
                // Each text change resets to page 0 and sends one request, so typing a word sends
                // one request per keystroke.
                mKeyword = editable.toString();
                mCurrentPage = 0;
                requestOrderList(mCurrentPage,mCurrentSortStatus,mCurrentStatus,mKeyword);
            }
        });



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent returns early, even when the result code would have asked for a
        // reload.
        if (data==null){
            return;
        }
        // These two result codes reload the list, on the current page and filters.
        if(resultCode == 1001 || resultCode == KEY_FINISH_BACK_TO_UPDATE){
            requestOrderList(mCurrentPage,mCurrentSortStatus,mCurrentStatus,mKeyword);
        }
    }

    /** The new-order screen and the order detail send no result: the list reloads when it shows again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        requestOrderList(mCurrentPage,mCurrentSortStatus,mCurrentStatus,mKeyword);
    }


    /**
     * Puts the bar in its closed state: both buttons unchecked, both menus and the mask hidden,
     * and any running animation cleared.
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
     * 初始化参数
     */
    void init() {
        reset();


        // The order of these two entries matters, because onItemSelected maps sortItems[0] to "1"
        // and sortItems[1] to "0".
        mSortItem.add(new FilterItemBean(sortItems[0], 0, sortItems[0]));
        mSortItem.add(new FilterItemBean(sortItems[1], 1, sortItems[1]));
        mSortMenu.initData(mSortItem, mBtnSort, this, this,menuStrs,sortItems);

        // Item index i matches filterItemsCode[i], although selection is resolved by display name
        // through filterStatus.
        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this,menuStrs,filterItemsStr);

        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // hide() nulls mCurrDropdownList before this fade ends, so the menus then
                // collapse. If show() opened another list during the fade, the field is set again
                // and reset is skipped, which keeps the new list visible.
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
        // The base class calls this with the page to load, and the current sort, status and
        // keyword go along with it.
        super.requestData(page);
        requestOrderList(page,mCurrentSortStatus,mCurrentStatus,mKeyword);
    }

    @Override
    protected void initData() {
        super.initData();
        requestOrderList(mCurrentPage,mCurrentSortStatus,mCurrentStatus,mKeyword);
    }

    /**
     * 获取产后修复列表
     */
    private void requestOrderList(final int page,String orderDevClickSort,String status,String keyword) {
        mRefreshLayout.setRefreshing(true);
        // ClientApi takes status before sort, which is the reverse of this method's parameter
        // order, and it takes the page as a string.
        ClientApi.getRecvyOrderList(this, status, orderDevClickSort, String.valueOf(page), keyword, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // On a failed check, onComplete runs first, and then checkDataFailed handles the
                // response.
                if (checkDataVerify(response)) {
                    PostpartumRepair bean = FastJsonSdk.getJsonBean(response.toString(), PostpartumRepair.class);
                    // A parsed bean that is null, or that has null data, only calls onComplete, so
                    // the adapter keeps its current rows.
                    if (bean != null && null != bean.getData()) {
                        List<PostpartumRepair.DataBean> dataBeans = bean.getData();
                        // A non-empty page means more may follow: 10 rows give true, 0 rows give
                        // false.
                        boolean hasMoreData = dataBeans.size() > 0;
                        updateAdapterData(hasMoreData, page, dataBeans);
                    } else if (!isFinishing()) {
                        onComplete();
                    }
                } else {
                    if (!isFinishing()) {
                        onComplete();
                    }
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                // The isFinishing guard keeps UI updates away from an activity that is being torn
                // down.
                if (!isFinishing()) {
                    onComplete();
                }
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

    @OnClick(R.id.iv_right)
    @Override
    public void onClick(View v) {
        // Only iv_right is handled; on return from the new-order screen, onRestart reloads the
        // list.
        switch (v.getId()) {

            case R.id.iv_right:
                UIHelper.ToNewPostpartumRepairActivity(PostpartumRepairActivity.this);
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
    public int getLayoutId() {
        return R.layout.activity_postpartum_repair;
    }

    @Override
    public void hide() {
        // The list animates out and its button unchecks, but its visibility is left to the mask
        // fade-out listener set in init().
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        // Cleared in every case, so calling hide with nothing open leaves the state unchanged.
        mCurrDropdownList = null;
    }

    @Override
    public void show(DropdownListView list) {
        // The previous list is set GONE at once rather than faded out. For example, with sort
        // open, tapping filter hides sort, animates filter in, and keeps the mask showing.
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
    public void onItemSelected(FilterListView listView, String variable) {
        // The menu is identified by comparing references with each dropdown's mContainer.
        if (listView == mSortMenu.mContainer) {
            mRecyclerView.scrollToPosition(0);
            // "按时间倒序" selects "1" and "按时间正序" selects "0"; any other text returns without a
            // request.
            if (variable.equals(sortItems[0])) {
                mCurrentSortStatus = "1";
                mCurrentPage = defaultPage;
            } else if(variable.equals(sortItems[1])){
                mCurrentSortStatus = "0";
                mCurrentPage = defaultPage;
            }else {
                return;
            }
        } else if (listView == mFilterMenu.mContainer) {
            mCurrentPage = defaultPage;
            // A name missing from filterStatus makes get return null, and that null is then sent
            // as the status.
            mCurrentStatus = filterStatus.get(variable);
            mRecyclerView.scrollToPosition(0);
        }else {
            return;
        }
        requestOrderList(mCurrentPage,mCurrentSortStatus,mCurrentStatus,mKeyword);
    }


    @Override
    public void notifyOrderVerifySuccessed() {
        // After an order is verified in the adapter, the current page is reloaded with the current
        // filters.
        requestOrderList(mCurrentPage,mCurrentSortStatus,mCurrentStatus,mKeyword);
    }
}
