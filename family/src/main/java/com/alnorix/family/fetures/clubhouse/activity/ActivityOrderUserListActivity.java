/*
 * Shows a paged, searchable list of the users who reserved one activity, whose code and title are
 * read from the launching intent. Every load goes through requestActivResvUserList, which sends
 * the keyword, the current status filter, the activity code and the page to ClientApi, then hands
 * the parsed rows to the base class's updateAdapterData. One dropdown filter sets mCurrentStatus
 * and reloads from the default page. mCurrDropdownList tracks whether that dropdown is open, and
 * the mask view and animations are kept in step with it. The adapter reports a successful join
 * through joinSuccessed, which reloads the current page.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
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
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ActivityOrderUserListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvUserListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActivityOrderUserListActivity extends BaseRefreshActivity<ActivResvUserListBean.DataBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener, ActivityOrderUserListAdapter.JoinResultNotifyListener {

    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    /**
     * The dropdown that is open now, or null when none is open; hide, show and the mask fade-out
     * listener all decide what to do from it.
     */
    private DropdownListView mCurrDropdownList;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;
    @BindView(R.id.mask)
    View mMaskView;
    //筛选
    private final String[] filterItemsStr = {"全部", "已参加", "未参加"};
    /**
     * Title strings passed to the dropdown in init alongside the item labels.
     */
    private final String menuStrs[] = {"筛选"};
    /**
     * Filled in init with one entry per filterItemsStr label, using the label's index as its id.
     */
    private List<FilterItemBean> mFilterItem = new ArrayList<>();

    /**
     * Status value sent with every request; empty for filterItemsStr[0]. It stays in force for
     * paging, searching and join reloads until another filter item is picked.
     */
    private String mCurrentStatus = "";

    /**
     * Loaded in initSortMenu before init runs, because init attaches a listener to
     * dropdown_mask_out.
     */
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;

    /**
     * Assigned in getRecyclerAdapter, so it is null until the base class asks for the adapter.
     */
    ActivityOrderUserListAdapter mAdapter = null;

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_activity;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter<ActivResvUserListBean.DataBean> getRecyclerAdapter() {
        // The adapter gets the activity code from the intent, and this activity is registered so a
        // join inside a row triggers a reload.
        mAdapter = new ActivityOrderUserListAdapter(this, 2
                , getActivityCode());
        mAdapter.setJoinResultNotifyListener(this);
        return mAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        String name = getActivityName();
        mTvTitle.setText(name);
        // The filter menu is set up before the search box.
        initSortMenu();
        initCommonSearchEditText();
    }

    private void initSortMenu() {
        // Looks the views up directly and stores them in the bound fields; reset inside init needs
        // them to be non-null.
        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);
        mMaskView = findViewById(R.id.mask);
        mFilterMenu = (DropdownListView) findViewById(R.id.drop_filter_view);
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        // Must come after the animations are loaded, since init sets a listener on
        // dropdown_mask_out.
        init();

        // Tapping the dimmed mask closes the open dropdown.
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    /**
     * Closes the panel at once with no animation: unchecks the button, hides menu and mask, and
     * cancels any running animations on them.
     */
    void reset() {
        mBtnFliter.setChecked(false);

        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);

        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();
    }

    /**
     * 初始化筛选盘
     */
    void init() {
        // Starts from the closed state before the items are built.
        reset();

        for (int i = 0; i < filterItemsStr.length; i++) {
            // Each label serves as both text and value, with ids 0, 1 and 2 in array order.
            mFilterItem.add((new FilterItemBean(filterItemsStr[i], i, filterItemsStr[i])));
        }
        //显示
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this,
                menuStrs, filterItemsStr);
        // The out animations only play, and the views are set GONE here once the mask fade ends.
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Resets only if nothing was reopened during the fade; otherwise reset would hide
                // the dropdown that show just opened.
                if (mCurrDropdownList == null) {
                    reset();
                }
            }
        });
    }

    @Override
    public void onHide() {
        hide();
    }

    /**
     * Plays the out animations rather than hiding the views; the GONE state comes later from the
     * mask listener's reset. With no dropdown open this only leaves the field null.
     */
    @Override
    public void hide() {
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);

            mMaskView.clearAnimation();
            mMaskView.startAnimation(dropdown_mask_out);
        }
        // Cleared after starting the animations so the fade-end listener sees the closed state.
        mCurrDropdownList = null;
    }

    @Override
    public void show(DropdownListView list) {
        // When switching from one dropdown to another, the old one is hidden at once and its
        // button unchecked.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        mCurrDropdownList = list;

        mMaskView.clearAnimation();
        // The mask is shown immediately, and any fade-out still running on it is cleared.
        mMaskView.setVisibility(View.VISIBLE);

        mCurrDropdownList.clearAnimation();
        mCurrDropdownList.startAnimation(dropdown_in);
        mCurrDropdownList.setVisibility(View.VISIBLE);

        mCurrDropdownList.mContainer.mFilterButton.setChecked(true);
    }

    @Override
    public void onItemSelected(FilterListView list, String text) {
        // Reacts only to the filter menu's list. Each known label sets the status, returns to
        // defaultPage and reloads with the current keyword; for example, picking filterItemsStr[1]
        // sends "00240002" for page defaultPage. Text matching no label changes nothing.
        if (list == mFilterMenu.mContainer) {
            if (text.equals(filterItemsStr[0])) {
                mCurrentStatus = "";
                mCurrentPage = defaultPage;
                requestActivResvUserList(mCurrentPage, mKeyword);
            } else if (text.equals(filterItemsStr[1])) {
                mCurrentStatus = "00240002";
                mCurrentPage = defaultPage;
                requestActivResvUserList(mCurrentPage, mKeyword);
            } else if (text.equals(filterItemsStr[2])) {
                mCurrentStatus = "00240001";
                mCurrentPage = defaultPage;
                requestActivResvUserList(mCurrentPage, mKeyword);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // First load uses the base class's starting page and keyword with an empty status, so
        // every reservation is listed.
        requestActivResvUserList(mCurrentPage, mKeyword);
    }

    @Override
    protected void requestData(int page) {
        // Paging entry point from the base class; loads the given page with the current keyword
        // and status.
        super.requestData(page);
        requestActivResvUserList(page, mKeyword);
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onDone() {

    }

    @Override
    protected void requestSearchKeyword(String keyword) {
        super.requestSearchKeyword(keyword);
        // Reloads at mCurrentPage using the keyword passed in, not mKeyword.
        requestActivResvUserList(mCurrentPage, keyword);
    }

    /**
     * Shows the refresh spinner first. The response either fills the adapter or ends the refresh
     * through onComplete.
     */
    private void requestActivResvUserList(final int requestPage, String keyword) {
        mRefreshLayout.setRefreshing(true);
        String activityCode = getActivityCode();
        ClientApi.requestActivResvUserList(this, null, null, keyword,
                mCurrentStatus, activityCode
                , String.valueOf(requestPage), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject data) {
                        // Responses that fail checkDataVerify go to checkDataFailed instead of
                        // being parsed.
                        if (checkDataVerify(data)) {

                            ActivResvUserListBean bBrand = FastJsonSdk.getJsonBean(data.toString()
                                    , ActivResvUserListBean.class);
                            if (bBrand != null && bBrand.getData() != null) {
                                List<ActivResvUserListBean.DataBean> list = bBrand.getData();
                                // An empty list is still passed on, with hasData false, so the
                                // base class can handle page end or an empty screen.
                                boolean hasData = list.size() > 0;
                                updateAdapterData(hasData, requestPage, list);
                            } else if (!isFinishing()) {
                                onComplete();
                            }
                        } else {
                            checkDataFailed(data);
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        // Network errors just stop the spinner, skipped if the activity is already
                        // finishing.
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

    private String getActivityCode() {
        Intent intent = getIntent();
        // Read from the intent on each call; null if the caller did not put this extra.
        return intent.getStringExtra("key.activity.code");
    }

    private String getActivityName() {
        Intent intent = getIntent();
        return intent.getStringExtra("key.activity.name");
    }

    @Override
    public void joinSuccessed() {
        // After a join, reloads the page already shown with the same keyword and status so the row
        // reflects the change.
        requestActivResvUserList(mCurrentPage, mKeyword);
    }
}
