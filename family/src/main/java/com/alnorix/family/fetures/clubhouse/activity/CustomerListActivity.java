/*
 * Shows a paged list of the logged-in user's customers, with a search box and four dropdown menus:
 * sort, intent, sign status and customer source. Each keyword change or menu selection stores a
 * value in a field and reloads from page 0 through requestCustomerList, which always sends the
 * keyword, the sort flag and all three filter codes together. The sort, intent and sign menus are
 * built from fixed label arrays. The source menu is filled only after a server request made in
 * init returns. At most one dropdown is tracked as open through mCurrDropdownList: show swaps it
 * in and hide clears it, and the mask's exit animation calls reset once nothing is open.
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
import com.alnorix.family.fetures.clubhouse.adapter.CustomerListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CustomerListBean;
import com.alnorix.family.fetures.clubhouse.bean.CustomerSourceBean;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 客户列表
 */
public class CustomerListActivity extends BaseRefreshActivity<CustomerListBean.DataBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener {

    @BindView(R.id.edit_title_search)
    EditText mEtTitle;
    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.btn_signfilter)
    FilterButton mBtnSignFliter;
    @BindView(R.id.btn_sourcefilter)
    FilterButton mBtnSourceFliter;


    @BindView(R.id.mask)
    View mMaskView;

    /**
     * Loaded in initViews before init runs, because init attaches a listener to dropdown_mask_out.
     */
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;

    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;

    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;

    @BindView(R.id.drop_sign_view)
    DropdownListView mSignFilterMenu;

    @BindView(R.id.drop_source_view)
    DropdownListView mSourceFilterMenu;


    private CustomerListAdapter mAdapter = null;
    /**
     * The dropdown currently tracked as open, or null when none is. show and hide set it, and the
     * mask animation listener reads it to decide whether to collapse everything.
     */
    private DropdownListView mCurrDropdownList;
    private List<FilterItemBean> mSortItem = new ArrayList<>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();
    private List<FilterItemBean> mSignFilterItem = new ArrayList<>();
    private List<FilterItemBean> mSourceFilterItem = new ArrayList<>();
    /**
     * Parallel to mSourceCodeList: a name's index gives its code. Index 0 holds the label "客户来源"
     * with an empty code, and server sources follow in response order.
     */
    private List<String> mSourceNameList = new ArrayList<>();
    private List<String> mSourceCodeList = new ArrayList<>();

    /**
     * "1" is the code onItemSelected gives the second sort label, and the filter codes start
     * empty, like the first entry of each code table. The first load therefore matches those menu
     * entries.
     */
    private String mCurrSortFlag = "1";
    private String mCurrFilterCode = "";
    private String mCurrSignFilterCode = "";
    private String mCurrSourceFilterCode = "";

    /**
     * Passed as the same menu labels to every dropdown's initData.
     */
    private String[] menuStrs = {"排序", "筛选"};
    private String[] sortItems = {"时间正序", "时间倒序",};
    private String[] filterItemsStr = {"全部意向", "意向强烈", "意向一般", "意向微弱", "无意向"};
    private String[] signItemsStr = {"全部", "已签约", "未签约"};
    private String mKeyword = "";

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Collapses every menu and the mask, unchecks all four buttons and clears pending animations.
     * It runs at the start of init and again when the mask's exit animation ends with no dropdown
     * open.
     */
    void reset() {
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);
        mBtnSignFliter.setChecked(false);
        mBtnSourceFliter.setChecked(false);
        mSortMenu.setVisibility(View.GONE);
        mFilterMenu.setVisibility(View.GONE);
        mSignFilterMenu.setVisibility(View.GONE);
        mSourceFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);

        mSortMenu.clearAnimation();
        mFilterMenu.clearAnimation();
        mSignFilterMenu.clearAnimation();
        mSourceFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    /**
     * Builds each menu's items with 1-based ids in label order, so the sort menu gets (时间正序, 1)
     * and (时间倒序, 2). The source menu is built later and asynchronously, and stays unfilled if the
     * request fails.
     */
    void init() {
        reset();
        for (int i = 0; i < sortItems.length; i++)
            mSortItem.add(new FilterItemBean(sortItems[i], i + 1, sortItems[i]));
        mSortMenu.initData(mSortItem, mBtnSort, this, this, menuStrs, sortItems);

        for (int i = 0; i < filterItemsStr.length; i++)
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i + 1, filterItemsStr[i]));
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs, filterItemsStr);

        for (int i = 0; i < signItemsStr.length; i++)
            mSignFilterItem.add(new FilterItemBean(signItemsStr[i], i + 1, signItemsStr[i]));
        mSignFilterMenu.initData(mSignFilterItem, mBtnSignFliter, this, this, menuStrs, signItemsStr);

        ClientApi.requestCustomerSourceListData(this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObj) {
                // Data is added only when the response passes checkDataVerify and parses with a
                // non-null data part. Otherwise, and on a network error, the source menu is left
                // without items.
                if (checkDataVerify(jsonObj)) {
                    CustomerSourceBean bean = FastJsonSdk.getJsonBean(jsonObj.toString(), CustomerSourceBean.class);
                    if (bean != null && bean.getData() != null) {
                        mSourceNameList.add("客户来源");
                        mSourceCodeList.add("");
                        // Counts sources across all groups. The loop below runs mSourceNum + 1
                        // times to include the leading entry: groups of 2 and 3 sources give 5, so
                        // six items with ids 1 to 6.
                        int mSourceNum = 0;
                        for (CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean getCustMstListByCustSourceOutputBeanBean :
                                bean.getData().getGetCustMstListByCustSourceOutputBean()) {
                            mSourceNum += getCustMstListByCustSourceOutputBeanBean.getCustSourceBean().size();
                            for (CustomerSourceBean.DataBean.GetCustMstListByCustSourceOutputBeanBean.CustSourceBeanBean custSourceBeanBean : getCustMstListByCustSourceOutputBeanBean.getCustSourceBean()) {
                                mSourceNameList.add(custSourceBeanBean.getCustSourceName());
                                mSourceCodeList.add(custSourceBeanBean.getCustSourceCode());
                            }
                        }
                        for (int i = 0; i < mSourceNum + 1; i++)
                            mSourceFilterItem.add(new FilterItemBean(mSourceNameList.get(i), i + 1, mSourceNameList.get(i)));
                        mSourceFilterMenu.initData(mSourceFilterItem, mBtnSourceFliter, CustomerListActivity.this, CustomerListActivity.this, menuStrs,
                                mSourceNameList.toArray(new String[mSourceNameList.size()]));
                    }
                }
            }

            @Override
            public void onErrorResponse(String errorMessage) {
            }
        });
        // The listener only resets when no dropdown is open by the time the fade ends. If show()
        // picked a new menu during the fade, that menu is left visible.
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mCurrDropdownList == null)
                    reset();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The order matters: animations must be loaded before init, which dereferences
     * dropdown_mask_out.
     */
    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        //显示并切图
        mIvRight.setVisibility(View.VISIBLE);

        mIvRight.setImageResource(R.mipmap.ic_create);

        mBtnSort.setDrawable(R.mipmap.ic_sort);
        mBtnFliter.setDrawable(R.mipmap.ic_filter);
        mBtnSignFliter.setDrawable(R.mipmap.ic_filter);
        mBtnSourceFliter.setDrawable(R.mipmap.ic_filter);

        mMaskView = findViewById(R.id.mask);
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        init();

        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each text change, down to a single keystroke, resets to page 0 and sends a new
            // request with the current filters.
            @Override
            public void afterTextChanged(Editable s) {
                mKeyword = s.toString();
                mCurrentPage = 0;
                requestCustomerList(mKeyword, mCurrSortFlag, mCurrFilterCode, mCurrSignFilterCode, mCurrSourceFilterCode, mCurrentPage);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // First load uses the default keyword, sort flag, empty filters and the base class's
        // mCurrentPage.
        requestCustomerList(mKeyword, mCurrSortFlag, mCurrFilterCode, mCurrSignFilterCode, mCurrSourceFilterCode, mCurrentPage);
    }

    @Override
    protected void requestData(int currentPage) {
        super.requestData(currentPage);
        requestCustomerList(mKeyword, mCurrSortFlag, mCurrFilterCode, mCurrSignFilterCode, mCurrSourceFilterCode, currentPage);
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        requestCustomerList(mKeyword, mCurrSortFlag, mCurrFilterCode, mCurrSignFilterCode, mCurrSourceFilterCode, mCurrentPage);
    }

    /**
     * invcategory takes the intent code, salestatus the sign code and custsource the source code.
     * The page goes out as a decimal string, and the user code comes from stored login info. Each
     * outcome ends the spinner: rows go to updateAdapterData, and an empty or failed response
     * calls onComplete.
     */
    private void requestCustomerList(String keyword, String sortflag, String invcategory, String salestatus, String custsource, int currentPage) {
        String ousercode = MySPUtils.getLoginInfo().getInterUserCode();
        mRefreshLayout.setRefreshing(true);
        ClientApi.getSaleUserInfoList(this, null, ousercode, keyword, sortflag, invcategory, salestatus, custsource, "" + currentPage,
                new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject jsonObj) {
                        if (checkDataVerify(jsonObj)) {
                            CustomerListBean customerListBean = FastJsonSdk.getJsonBean(jsonObj.toString(), CustomerListBean.class);
                            if (customerListBean != null && customerListBean.getData() != null) {
                                List<CustomerListBean.DataBean> mCustomerList = customerListBean.getData();
                                // Tells updateAdapterData whether this page held any rows, so an
                                // empty list passes false along with the page number.
                                boolean result = (mCustomerList != null && mCustomerList.size() > 0) ? true : false;
                                updateAdapterData(result, currentPage, mCustomerList);
                            } else {
                                onComplete();
                            }

                        } else {
                            onComplete();
                            // A response that fails verification is also handed to checkDataFailed
                            // after loading ends.
                            checkDataFailed(jsonObj);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMessage) {
                        // onComplete is skipped once the activity is finishing.
                        if (!isFinishing()) {
                            onComplete();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent returns early, even when the result code would trigger a reload.
        if (data == null) {
            return;
        }
        if (resultCode == KEY_FINISH_BACK_TO_UPDATE) {
            //刷新
            mCurrentPage = 0;
            requestCustomerList(mKeyword, mCurrSortFlag, mCurrFilterCode, mCurrSignFilterCode, mCurrSourceFilterCode, mCurrentPage);
        }
    }

    @Override
    protected BaseRecyclerAdapter<CustomerListBean.DataBean> getRecyclerAdapter() {
        // The adapter is kept so onItemClick can look up the tapped row.
        mAdapter = new CustomerListAdapter(this, 2);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    @Override
    @OnClick(R.id.iv_right)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right: {
                // 跳转到新建客户
                UIHelper.ToNewCustomerActivity(this);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_list;
    }

    @Override
    public void onItemClick(int position, long id) {
        CustomerListBean.DataBean itemData = mAdapter.getItem(position);
        // Opens detail with the row's external user code and its edit flag.
        UIHelper.ToCustomerDetailActivity(this, itemData.getExterUserCode(), itemData.getIsEdit());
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
    public void show(DropdownListView v) {
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        mCurrDropdownList = v;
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
    public void onReset() {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onItemSelected(FilterListView v, String selected) {
        if (v == mSortMenu.mContainer) {
            //排序切换
            mCurrentPage = 0;
            // 时间正序 maps to "0" and 时间倒序 to "1".
            if (selected.equals(sortItems[0]))
                mCurrSortFlag = "0";
            else if (selected.equals(sortItems[1]))
                mCurrSortFlag = "1";

            requestCustomerList(mKeyword, mCurrSortFlag, mCurrFilterCode, mCurrSignFilterCode, mCurrSourceFilterCode, mCurrentPage);
        } else if (v == mFilterMenu.mContainer) {
            //筛选请求刷新
            String[] filterCodes = {"", "00060001", "00060002", "00060003", "00060004"};
            mCurrentPage = 0;
            for (int i = 0; i < filterItemsStr.length; i++) {
                if (selected.equals(filterItemsStr[i]))
                    mCurrFilterCode = filterCodes[i];
            }

            requestCustomerList(mKeyword, mCurrSortFlag, mCurrFilterCode, mCurrSignFilterCode, mCurrSourceFilterCode, mCurrentPage);
        } else if (v == mSignFilterMenu.mContainer) {
            //筛选请求刷新
            String[] signCodes = {"", "1", "0"};
            mCurrentPage = 0;
            for (int i = 0; i < signItemsStr.length; i++) {
                if (selected.equals(signItemsStr[i]))
                    mCurrSignFilterCode = signCodes[i];
            }

            requestCustomerList(mKeyword, mCurrSortFlag, mCurrFilterCode, mCurrSignFilterCode, mCurrSourceFilterCode, mCurrentPage);
        } else if (v == mSourceFilterMenu.mContainer) {
            //筛选请求刷新
            String[] sourceCodes = mSourceCodeList.toArray(new String[mSourceCodeList.size()]);

            mCurrentPage = 0;
            for (int i = 0; i < mSourceNameList.toArray(new String[mSourceCodeList.size()]).length; i++) {
                if (selected.equals(mSourceNameList.toArray(new String[mSourceCodeList.size()])[i]))
                    mCurrSourceFilterCode = sourceCodes[i];
            }

            requestCustomerList(mKeyword, mCurrSortFlag, mCurrFilterCode, mCurrSignFilterCode, mCurrSourceFilterCode, mCurrentPage);
        }
    }
}
