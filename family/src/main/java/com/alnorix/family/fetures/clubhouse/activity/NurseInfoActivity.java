/*
 * Lists nurses in a paged, refreshable list that can be narrowed by grade, status and area. The
 * grade and status choices come from the launching intent and are turned into label arrays plus
 * label-to-code maps. Those arrays feed two dropdowns; choosing an entry looks up its code, resets
 * to the default page and requests again. Every request sends all three current codes together.
 * show and hide keep at most one dropdown open at a time, and a mask-out animation listener
 * finishes the closing. Tapping a row opens that nurse's detail screen, and tapping the search
 * icon opens the search screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.alnorix.family.common.widget.CommonAreaPanel;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;
import com.alnorix.family.common.widget.FilterListView;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.NurseListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 护理师信息
 */
public class NurseInfoActivity extends BaseRefreshActivity<NurseBean.DataBean> implements CommonAreaPanel.OnAreaClickListener, DropdownListView.DropdownListener, FilterListView.FilterListener, OrderVerifyListsner {

    @BindView(R.id.btn_sort)
    FilterButton mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButton mBtnFliter;
    @BindView(R.id.mask)
    View mMaskView;
    @BindView(R.id.drop_filter_view)
    DropdownListView mFilterMenu;
    @BindView(R.id.drop_sort_view)
    DropdownListView mSortMenu;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.tvArea)
    TextView tvArea;


    /**
     * Maps each label shown in the dropdowns to its code. The maps are keyed by label because
     * onItemSelected receives only the text. When two entries share a label, only the last code is
     * kept.
     */
    HashMap<String, String> nurseStatus = new HashMap<>();


    HashMap<String, String> nurseGrade = new HashMap<>();


    /**
     * These are the filter codes sent with every list request. Each one starts empty, which is
     * also the code the "全部" entry maps to.
     */
    private String mCurrentNurseGrade = "";

    private String mCurrentNurseCityCode = "";

    private String mCurrentNurseStatusCode = "";

    private NurseListAdapter mAdapter = null;


    @Override
    protected BaseRecyclerAdapter<NurseBean.DataBean> getRecyclerAdapter() {

        mAdapter = new NurseListAdapter(this, 2);
        // Registers this activity as the order listener, so notifyOrderVerifySuccessed can reload
        // the list from the first page.
        mAdapter.setOnOrderListener(this);
        return mAdapter;

    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayout.VERTICAL));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {

        return new LinearLayoutManager(this);

    }

    @Override
    protected void initViews() {
        super.initViews();
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_search_white);

        mTvTitle.setText("护理师信息");

        // getParcelableArrayListExtra returns null when an extra is absent, and the size() calls
        // below would then throw. Callers must therefore pass both lists.
        ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> MmatronStatusList = getIntent().getParcelableArrayListExtra("key.mmatron.status.code.list");
        ArrayList<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean> MmatronGradeList = getIntent().getParcelableArrayListExtra("key.mmatron.grade.code.list");

        // 首项为“全部”，其后依次为各状态
        NurseStatusStr = new String[MmatronStatusList.size() + 1];

        NurseStatusCode = new String[MmatronStatusList.size() + 1];

        // Index 0 is the catch-all entry with an empty code, and list item i lands at index i + 1.
        // For example, two statuses give arrays of length 3.
        NurseStatusStr[0] = "全部";
        NurseStatusCode[0] = "";

        nurseStatus.put(NurseStatusStr[0], NurseStatusCode[0]);

        for (int i = 0; i < MmatronStatusList.size(); i++) {


            NurseStatusStr[i + 1] = MmatronStatusList.get(i).getStatusName();

            NurseStatusCode[i + 1] = MmatronStatusList.get(i).getStatusCode();

            nurseStatus.put(MmatronStatusList.get(i).getStatusName(), MmatronStatusList.get(i).getStatusCode());

        }


        // The grade arrays use the same layout: the catch-all entry at 0, then each grade shifted
        // by one.
        NurseGradeStrs = new String[MmatronGradeList.size() + 1];

        NurseGradeCode = new String[MmatronGradeList.size() + 1];

        NurseGradeStrs[0] = "全部";
        NurseGradeCode[0] = "";
        nurseGrade.put(NurseGradeStrs[0], NurseGradeCode[0]);


        for (int i = 0; i < MmatronGradeList.size(); i++) {

            NurseGradeStrs[i + 1] = MmatronGradeList.get(i).getGradeName();

            NurseGradeCode[i + 1] = MmatronGradeList.get(i).getGrade();

            nurseGrade.put(MmatronGradeList.get(i).getGradeName(), MmatronGradeList.get(i).getGrade());


        }


        // The area panel reports each pick back through onAreaClick.
        commonAreaPanel = new CommonAreaPanel(this);

        commonAreaPanel.setOnAreaClickListener(this);


        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);

        mIvRight.setImageResource(R.mipmap.ic_search_white);

        mBtnSort = (FilterButton) findViewById(R.id.btn_sort);

        mBtnFliter = (FilterButton) findViewById(R.id.btn_filter);


        mMaskView = findViewById(R.id.mask);

        dropdown_in = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);

        dropdown_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);

        dropdown_mask_out = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);

        // init has to run after the arrays above are filled, because it builds both dropdowns from
        // NurseGradeStrs and NurseStatusStr. Those fields stay null until this method assigns
        // them.
        init();


        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Tapping the mask outside an open dropdown closes it the same way onHide does.
                NurseInfoActivity.this.hide();


            }
        });


        ll_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The area row toggles the panel; onAreaClick toggles it again to close it after a
                // pick.
                commonAreaPanel.setShow(!commonAreaPanel.getShow());

            }
        });


    }


    private String[] NurseStatusStr = null;

    private String[] NurseStatusCode = null;

    private String[] NurseGradeStrs = null;

    private String[] NurseGradeCode = null;

    private List<FilterItemBean> mSortItem = new ArrayList<>();
    private List<FilterItemBean> mFilterItem = new ArrayList<>();
    /**
     * 动画
     */
    Animation dropdown_in;
    Animation dropdown_out;
    Animation dropdown_mask_out;
    /**
     * Holds the dropdown that is currently open, or null. show and hide keep it current, and the
     * mask animation listener reads null to mean everything may be hidden.
     */
    private DropdownListView mCurrDropdownList;


    CommonAreaPanel commonAreaPanel;

    /*还原初始状态*/
    void reset() {

        // Returns both buttons, both menus and the mask to their closed, hidden state and stops
        // any running animation. The chosen filter codes are left as they are.
        mBtnSort.setChecked(false);
        mBtnFliter.setChecked(false);

        mSortMenu.setVisibility(View.GONE);
        mFilterMenu.setVisibility(View.GONE);
        mMaskView.setVisibility(View.GONE);

        mSortMenu.clearAnimation();
        mFilterMenu.clearAnimation();
        mMaskView.clearAnimation();


    }

    /*初始化数据*/
    void init() {

        reset();


        // The grade labels feed the button named sort, and the status labels feed the filter
        // button. Each item carries its array index, so item 0 is the catch-all entry.
        for (int i = 0; i < NurseGradeStrs.length; i++) {

            mSortItem.add(new FilterItemBean(NurseGradeStrs[i], i, NurseGradeStrs[i]));

        }

        mSortMenu.initData(mSortItem, mBtnSort, this, this, new String[]{"1"},NurseGradeStrs);




        for (int i = 0; i < NurseStatusStr.length; i++) {

            mFilterItem.add(new FilterItemBean(NurseStatusStr[i], i, NurseStatusStr[i]));

        }
        mFilterMenu.initData(mFilterItem, mBtnFliter, this, this, new String[]{"1"},NurseStatusStr);


        dropdown_mask_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // hide only animates the views out, so they are made GONE here when the mask
                // animation ends. The reset is skipped if show opened another dropdown before the
                // animation finished, so the new one stays visible.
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

        // Paging requests and the first load both go through requestOrderList, so the current
        // filter codes apply to every page.
        requestOrderList(page);
    }

    @Override
    protected void initData() {

        super.initData();

        requestOrderList(mCurrentPage);
    }

    private void requestOrderList(final int page) {


        // The refresh spinner starts before the call; each failure path ends it through
        // onComplete.
        mRefreshLayout.setRefreshing(true);

        ClientApi.getMmatronBaseList(this, page, "", mCurrentNurseGrade, mCurrentNurseStatusCode, mCurrentNurseCityCode,
                new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {

                        if (checkDataVerify(response)) {

                            NurseBean bean = FastJsonSdk.getJsonBean(response.toString(), NurseBean.class);

                            // A response that parses to nothing ends the refresh without touching
                            // the adapter. The isFinishing checks skip UI work once the activity
                            // is closing.
                            if (bean == null || bean.getData() == null) {
                                if (!isFinishing()) {
                                    onComplete();
                                }
                                return;
                            }

                            List<NurseBean.DataBean> list = bean.getData();

                            // An empty page passes false here, and a page with rows passes true.
                            boolean isLoadMore = list.size() > 0;

                            updateAdapterData(isLoadMore, page, list);

                        } else {
                            if (!isFinishing()) {
                                onComplete();
                            }

                            // A response that fails checkDataVerify ends the refresh before
                            // checkDataFailed handles it.
                            checkDataFailed(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        if (!isFinishing()) {
                            onComplete();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nurse_info;
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onReset() {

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
    public void onAreaClick(String code, String name, int type) {


        // The panel is open whenever a pick arrives, so this toggle closes it.
        commonAreaPanel.setShow(!commonAreaPanel.getShow());

        tvArea.setText(name);

        mCurrentNurseCityCode = code;

        // Changing the area restarts from defaultPage, so rows filtered by the old area are not
        // mixed with the new results.
        mCurrentPage = defaultPage;
        requestOrderList(mCurrentPage);

    }

    @OnClick({R.id.iv_right})
    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.iv_right) {

            UIHelper.ToSearchNurseInfoActivity(this);

        }


    }


    @Override
    public void onItemClick(int position, long id) {


        NurseBean.DataBean bean = mAdapter.getItem(position);


        // The row's nurse code is passed on, and NurseDetailActivity builds its whole screen from
        // it.
        UIHelper.ToNurseDetailActivity(this,bean.getMmatronCode());

    }

    @Override
    public void hide() {
        // Animates the open dropdown and the mask out and unchecks its button. It leaves the views
        // visible; the mask-out listener hides them at the end of the animation. With nothing
        // open, the method only clears the field.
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
    public void show(DropdownListView currDropdownList) {

        // A dropdown that is already open is hidden at once rather than left to the mask listener.
        // mCurrDropdownList is about to become non-null, so that listener would not reset it.
        if (mCurrDropdownList != null) {
            mCurrDropdownList.clearAnimation();
            mCurrDropdownList.startAnimation(dropdown_out);
            mCurrDropdownList.setVisibility(View.GONE);
            mCurrDropdownList.mContainer.mFilterButton.setChecked(false);
        }

        mCurrDropdownList = currDropdownList;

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
    public void onItemSelected(FilterListView filterListView, String text) {


        // The sender is matched by identity against each menu's container to tell which dropdown
        // it came from.
        if (filterListView == mSortMenu.mContainer) {


            // A label missing from the map yields null, and that null is then sent as the grade.
            mCurrentNurseGrade = nurseGrade.get(text);

            mCurrentPage = defaultPage;
            requestOrderList(mCurrentPage);


        } else if (filterListView == mFilterMenu.mContainer) {

            mCurrentNurseStatusCode = nurseStatus.get(text);

            mCurrentPage = defaultPage;
            requestOrderList(mCurrentPage);

        }


    }

    @Override
    public void notifyOrderVerifySuccessed() {

        // A verified order can change the list, so it is reloaded from the default page with the
        // current filters.
        mCurrentPage = defaultPage;
        requestOrderList(mCurrentPage);

    }
}
