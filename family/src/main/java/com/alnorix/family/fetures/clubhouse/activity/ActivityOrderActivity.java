/*
 * Lists activity reservations with keyword search and a single dropdown filter menu. Three fields
 * hold the shared query state: the type filter, the life filter and the keyword. Every request
 * path uses them, whether it comes from a text change, a filter selection, paging or a retry, and
 * every path goes through requestActivResvList, which parses the reply and passes it to
 * updateAdapterData. show and hide track the open dropdown in mCurrDropdownList and animate the
 * mask. The mask's fade-out listener collapses the views once nothing is open. Tapping a row opens
 * the user list for that activity.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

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
import com.alnorix.family.fetures.clubhouse.adapter.ActivityOrderAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Listens to the dropdown for show and hide, and to its filter list for item selection, reset and
 * done.
 */
public class ActivityOrderActivity extends BaseRefreshActivity<ActivResvListBean.DataBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener {

    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;
    @BindView(R.id.edit_category_search)
    EditText mEtSearch;
    @BindView(R.id.mask)
    View mMaskView;

    /**
     * onItemSelected matches the chosen text against these positions, so reordering the array
     * changes which filter code each label sends.
     */
    private final String[] filterItemsStr = {"全部", "课程", "活动", "报名中", "已结束"};
    private final String[] menuStrs = {"筛选"};
    /**
     * The dropdown now open, or null when none is; show and hide switch it, and the mask animation
     * listener checks it.
     */
    private DropdownListView mCurrDropdownList;
    private List<FilterItemBean> mFilterItem = new ArrayList<FilterItemBean>();
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;

    /**
     * The two filters are independent: choosing a type keeps the current life filter and the
     * reverse, and only the first label clears both.
     */
    private String mCurrentTypeStatus = "";
    private String mCurrentLifeStatus = "";

    private ActivityOrderAdapter mAdapter = null;

    private String mKeyword = "";

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter<ActivResvListBean.DataBean> getRecyclerAdapter() {
        mAdapter = new ActivityOrderAdapter(this, 2);
        return mAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.service_act_enter));
        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the field, restarts from page 0 with the current
                // filters, so every change to the text sends a request.
                mKeyword = s.toString();
                mCurrentPage = 0;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
            }
        });

        initSortMenu();
    }

    private void initSortMenu() {
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);

        // These animations are reused for every show and hide; init attaches its end listener to
        // dropdown_mask_out, so they must be loaded before init runs.
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this,
                R.anim.dropdown_mask_out);

        init();

        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * Collapses the menu and the mask at once, with no animation, and unchecks the filter button.
     */
    void reset() {
        mBtnFliter.setChecked(false);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    /**
     * Builds one FilterItemBean per label, with the label as both text and value and its array
     * index as the id, then hands them to the dropdown along with this activity as both listeners.
     */
    void init() {
        reset();
        for (int i = 0; i < filterItemsStr.length; i++) {
            mFilterItem.add(new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, menuStrs,
                filterItemsStr);

        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The mask fade-out ends after hide has set mCurrDropdownList to null; resetting
                // only while it is still null keeps a menu opened during the fade from being
                // collapsed.
                if (mCurrDropdownList == null) {
                    reset();
                }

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
    public void onItemSelected(FilterListView v, String content) {
        // Only selections from this screen's own filter list are handled; each branch resets to
        // defaultPage and keeps the current keyword.
        if (v == mFilterMenu.mContainer) {
            if (content.equals(filterItemsStr[0])) {
                mCurrentTypeStatus = "";
                mCurrentLifeStatus = "";
                mCurrentPage = defaultPage;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
            } else if (content.equals(filterItemsStr[1])) {
                mCurrentTypeStatus = "00210002";
                mCurrentPage = defaultPage;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
            } else if (content.equals(filterItemsStr[2])) {
                mCurrentTypeStatus = "00210001";
                mCurrentPage = defaultPage;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
            } else if (content.equals(filterItemsStr[3])) {
                mCurrentLifeStatus = "00350001";
                mCurrentPage = defaultPage;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
            } else if (content.equals(filterItemsStr[4])) {
                mCurrentLifeStatus = "00350002";
                mCurrentPage = defaultPage;
                requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
            }
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses an empty keyword and the filter values the fields start with.
        requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, "");
    }

    @Override
    protected void requestData(int currentPage) {
        super.requestData(currentPage);
        requestActivResvList(currentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        requestActivResvList(mCurrentPage, mCurrentTypeStatus, mCurrentLifeStatus, mKeyword);
    }

    /**
     * The keyword is sent as the query keyword, and the client id and user code are both passed
     * as null.
     */
    private void requestActivResvList(final int currentPage, String activType, String lifeStatus, String keyword) {
        // Turned off through onComplete on the failure paths below.
        mRefreshLayout.setRefreshing(true);
        String clientId = null;
        String userCode = null;
        String currentPageNo = String.valueOf(currentPage);

        ClientApi.requestActivResvList(this, clientId, userCode, keyword, activType, lifeStatus, currentPageNo, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    ActivResvListBean bean = FastJsonSdk.getJsonBean(response.toString(), ActivResvListBean.class);
                    if (bean != null && bean.getData() != null) {
                        List<ActivResvListBean.DataBean> items = bean.getData();
                        // An empty data list gives hasItems false, which is still passed to
                        // updateAdapterData with the page number.
                        boolean hasItems = (items.size() > 0);
                        updateAdapterData(hasItems, currentPage, items);
                    }
                } else {
                    // onComplete runs only while the activity is not finishing, but
                    // checkDataFailed receives the rejected response either way.
                    if (!isFinishing()) {
                        onComplete();
                    }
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

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    @Override
    public void onItemClick(int position, long id) {
        // The row's activity code and name are passed on to open its user list screen.
        ActivResvListBean.DataBean clickItemData = mAdapter.getItem(position);
        UIHelper.ToActivityOrderUserListActivity(this, clickItemData.getActivCode(), clickItemData.getActivName());
    }


}
