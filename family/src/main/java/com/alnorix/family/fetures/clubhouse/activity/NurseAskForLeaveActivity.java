/*
 * Shows a paged, pull-to-refresh list of nurse leave requests with two dropdown menus: one sets
 * the sort order and one filters by a status list taken from the launching intent. Choosing an
 * entry stores a code in mCurrentSortCode or mCurrentNurseStatusCode and reloads from defaultPage
 * through requestOrderList, which sends both codes to ClientApi and passes the parsed items to
 * updateAdapterData. show and hide keep at most one menu open through mCurrDropdownList, and
 * tapping the mask view closes it. The right toolbar icon opens search when the role name contains
 * "护士长" and opens leave creation otherwise.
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
import com.alnorix.family.fetures.clubhouse.adapter.NurseLeaveAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * @info : 护理师请假列表主界面，能够新增请假（护士长可进行搜索）
 */
public class NurseAskForLeaveActivity extends BaseRefreshActivity<NurseLeaveBean.DataBean> implements DropdownListView.DropdownListener, FilterListView.FilterListener, OrderVerifyListsner {

    /**
     * Maps each status label in the filter menu to its status code, and onItemSelected looks the
     * chosen title up here; two statuses with the same name would keep only the later code.
     */
    HashMap<String,String> nurseStatus = new HashMap<String,String>();
    /**
     * Maps sort labels to sort codes; the header label "排序" and "时间倒序" both map to "desc", so
     * choosing the header gives the descending order.
     */
    HashMap<String,String> sort = new HashMap<String,String>();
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
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * These three animations are loaded in initViews before init runs, because init attaches a
     * listener to dropdown_mask_out.
     */
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;

    /**
     * 状态筛选下拉列表项
     */
    private String[] NurseStatusStr = null;
    /**
     * 状态筛选下拉列表项对应的状态码
     */
    private String[] NurseStatusCode = null;

    /**
     * 排序类型
     */
    private String[] sortStr = new String[]{"排序", "时间倒序", "时间正序"};
    /**
     * Parallel to sortStr by index, so sortStr[i] is sent as sortCode[i]; for example, "时间正序" at
     * index 2 becomes "asc".
     */
    private String[] sortCode = new String[]{"desc","desc","asc"};
    private List<FilterItemBean> mSortItem = new ArrayList<FilterItemBean>();
    private List<FilterItemBean> mFilterItem = new ArrayList<FilterItemBean>();

    /**
     * 当前选中的护理师状态
     */
    private String mCurrentNurseStatusCode = "";
    /**
     * Starts as "desc", the same code as "时间倒序", so the first load uses that order before any sort
     * is chosen.
     */
    private String mCurrentSortCode = "desc";

    private NurseLeaveAdapter mAdapter = null;
    /**
     * The dropdown that is open now, or null. show replaces it, hide clears it, and the mask-out
     * animation's end callback checks it.
     */
    private DropdownListView mCurrDropdownList;

    /**
     * Set in initViews; both the icon choice and the click action read its role name.
     */
    PersonalInfo personalInfo;

    @OnClick({R.id.iv_right})
    @Override
    public void onClick(View v) {
        // Uses the same role test as initViews, so the search icon always leads to search and the
        // create icon always leads to creation.
        if (v.getId() == R.id.iv_right){
            if (personalInfo.getRollName().contains("护士长")) {
                //护士长查询搜索
                UIHelper.ToSearchNurseAskForLeaveActivity(this);
            }else {
                UIHelper.ToCreateAskForLeaveActivity(this);
            }
        }
    }

    @Override
    protected BaseRecyclerAdapter<NurseLeaveBean.DataBean> getRecyclerAdapter() {
        // The adapter is kept in mAdapter so the listener can be attached before the base class
        // receives it.
        mAdapter = new NurseLeaveAdapter(this, 2);
        // The adapter reports audit results back here, and notifyOrderVerifySuccessed then reloads
        // the list from the first page.
        mAdapter.setOnOrderListener(this);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        // Adds this divider on top of whatever the base class decoration adds.
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nurse_ask_for_leave;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        personalInfo = MySPUtils.getPersonalInfo();
        mTvTitle.setText("护理师请假");

        // The launching intent must supply this list; it is used without a null check, so a
        // missing extra stops initViews at the size() call.
        ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> mmatronStatusCodeList =
                getIntent().getParcelableArrayListExtra("key.mmatron.status.code.list");

        // Both arrays are one slot longer than the list because index 0 is reserved. For example,
        // 3 statuses give arrays of length 4, with the statuses at indices 1 to 3.
        NurseStatusStr = new String[mmatronStatusCodeList.size()+1];
        NurseStatusCode = new String[mmatronStatusCodeList.size()+1];
        // 第一项为“全部”，不按状态筛选
        NurseStatusStr[0] = "全部";
        NurseStatusCode[0] = "";
        // Registering "全部" with an empty code lets onItemSelected reset mCurrentNurseStatusCode to
        // "" when it is picked.
        nurseStatus.put(NurseStatusStr[0], NurseStatusCode[0]);
        for (int i = 0; i < mmatronStatusCodeList.size(); i++) {
            NurseStatusStr[i+1] = mmatronStatusCodeList.get(i).getStatusName();
            NurseStatusCode[i+1] = mmatronStatusCodeList.get(i).getStatusCode();
            nurseStatus.put(mmatronStatusCodeList.get(i).getStatusName(), mmatronStatusCodeList.get(i).getStatusCode());
        }
        for (int i = 0; i < sortStr.length; i++) {
            sort.put(sortStr[i], sortCode[i]);
        }
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        // The icon is chosen by the same role check that onClick uses for the action.
        if (personalInfo.getRollName().contains("护士长")) {
            //护士长查询搜索
            mIvRight.setImageResource(R.mipmap.ic_search_white);
        }else {
            mIvRight.setImageResource(R.mipmap.ic_create);
        }
        // Finds the same mask id that the @BindView field already points to.
        mMaskView = findViewById(R.id.mask);
        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        // Must run after the status arrays are filled and the animations are loaded, because init
        // builds menu items from NurseStatusStr and hooks dropdown_mask_out.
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
     * Collapses both menus, unchecks both buttons, hides the mask, and clears any pending
     * animations so that none of them plays again later.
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
     * Appends one FilterItemBean per label, with the label's index as its id; because it appends,
     * it runs once from initViews.
     */
    void init() {
        reset();
        for (int i = 0; i < sortStr.length; i++) {
            mSortItem.add(new FilterItemBean(sortStr[i], i, sortStr[i]));
        }

        mSortMenu.initData(mSortItem, mBtnSort, this, this, new String[]{"1"}, sortStr);

        for (int i = 0; i < NurseStatusStr.length; i++) {
            mFilterItem.add(new FilterItemBean(NurseStatusStr[i], i, NurseStatusStr[i]));
        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, new String[]{"1"}, NurseStatusStr);
        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // hide has already set mCurrDropdownList to null by the time this ends. If show
                // opened another menu during the animation, the field is non-null and the reset is
                // skipped, so the new menu stays visible.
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
    public void onReset() {
    }

    @Override
    public void onDone() {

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
    protected void initData() {
        super.initData();
    }

    @Override
    protected void requestData(int page) {
        // Runs the base class paging step first, then sends this screen's request with the current
        // sort and status codes.
        super.requestData(page);
        requestOrderList(page);
    }

    private void requestOrderList(final int page) {
        // The spinner starts before each request; the failure paths and the empty-data path call
        // onComplete instead of updateAdapterData.
        mRefreshLayout.setRefreshing(true);
        ClientApi.getMmatronAskForLeaveList(this, mCurrentSortCode, page, "", mCurrentNurseStatusCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject obj) {
                if (checkDataVerify(obj)) {
                    NurseLeaveBean orderListBean = FastJsonSdk.getJsonBean(obj.toString(), NurseLeaveBean.class);
                    if (orderListBean != null && orderListBean.getData() != null) {
                        List<NurseLeaveBean.DataBean> getMmatronAskForLeaveList = orderListBean.getData();
                        // More pages are assumed whenever this page is non-empty. For example, 10
                        // items gives true, and the next page with 0 items gives false and ends
                        // paging.
                        boolean hasMore = getMmatronAskForLeaveList.size() > 0;
                        updateAdapterData(hasMore, page, getMmatronAskForLeaveList);
                    } else if (!isFinishing()) {
                        onComplete();
                    }
                } else {
                    if (!isFinishing()) {
                        onComplete();
                    }
                    // Called even while finishing, unlike onComplete just above it.
                    checkDataFailed(obj);
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {
                if (!isFinishing()) {
                    onComplete();
                }
            }
        });
    }

    @Override
    public void hide() {
        // Animates out only when a menu is open, but always clears mCurrDropdownList, which the
        // mask-out end callback depends on.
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
    protected void onResume() {
        super.onResume();
        // Fetches the first page every time the screen resumes, including the first start.
        mCurrentPage = defaultPage;
        requestOrderList(mCurrentPage);
    }

    @Override
    public void show(DropdownListView list) {
        // The old menu is hidden right away without a mask animation, because the mask stays up
        // for the new menu.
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
    public void onItemSelected(FilterListView list, String title) {
        // The two menus are told apart by comparing the reporting list with each menu's container,
        // and the title is turned into a code through the maps.
        if (list == mSortMenu.mContainer) {
            mCurrentSortCode = sort.get(title);
            mCurrentPage = defaultPage;
            requestOrderList(mCurrentPage);
        } else if (list == mFilterMenu.mContainer) {
            mCurrentNurseStatusCode = nurseStatus.get(title);
            mCurrentPage = defaultPage;
            requestOrderList(mCurrentPage);
        }
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // Reloads the list from the first page after an audit succeeds.
        mCurrentPage = defaultPage;
        requestOrderList(mCurrentPage);
    }

    @Override
    public void onItemClick(int position, long id) {
    }
}
