/*
 * Shows the rooms of current guests as a five-column grid, with an optional floor list and an
 * optional status header, each switched on or off by one of the two boolean arguments that
 * newInstance stores. First visibility, updates, base-class data requests and floor picks all go
 * through requestCurrRooserStatusList, and each passes the floor code kept in mCurrFloorCode. A
 * successful response is parsed into CurrentCustRooserListBean. Its room entries replace the grid
 * content and its floor entries feed the floor adapter. Tapping a room opens the VIP customer
 * screen for that guest's exterUserCode.
 */
package com.alnorix.family.fetures.customer.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.CurrentCustRooserListBean;
import com.alnorix.family.fetures.customer.adapter.CheckInRoomsAdapter;
import com.alnorix.family.fetures.customer.adapter.RoomsFloatAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 住客查询
 */
public class CheckInFragment extends BaseRefreshFragment<CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean> implements RoomsFloatAdapter.OnFloatSeclected {
    /**
     * Header row holding the theme, type and status filters; initView hides it unless the second
     * argument is true.
     */
    @BindView(R.id.ll_check_in_head)
    LinearLayout mLayoutStatus;

    /**
     * Grid adapter, created in getRecyclerAdapter and refilled on each valid response.
     */
    private CheckInRoomsAdapter mRoomsAdapter = null;

    @BindView(R.id.rv_float_list)
    RecyclerView mRvFloatsList;

    /**
     * Floor list adapter; it reports each pick back through floatSelected.
     */
    private RoomsFloatAdapter mFloorAdapter = null;
    /**
     * Floor code sent with every room request; it stays empty until a floor is picked, then is
     * kept so later refreshes stay on that floor.
     */
    private String mCurrFloorCode = "";

    /**
     * Local copy of the last room entries, cleared and refilled together with the grid on each
     * valid response.
     */
    private List<CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean> mCurrRooserStatusList
            = new ArrayList<>();

    private List<CurrentCustRooserListBean.DataBean.GetRooserFloorListOutputBeanListBean> mCurrDateFloorsList
            = new ArrayList<>();

    /**
     * The five columns here must match the span count given to GridSpacingItemDecoration in
     * addItemDecoration, or spacing is computed for the wrong column count.
     */
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mActivity, 5);
    }

    /**
     * Returns the same flag as isShowFloor, and false when no arguments were set.
     */
    @Override
    protected Object getFragmentParams() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getBoolean("FRAGMENT_PARAM1");
        }
        return false;
    }

    private boolean isShowFloor() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getBoolean("FRAGMENT_PARAM1");
        }
        return false;
    }

    private boolean isShowStatus() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getBoolean("FRAGMENT_PARAM2");
        }
        return false;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        // The gap size comes from the size_5 dimension in pixels, and the final true also spaces
        // the outer edges.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5,
                getResources().getDimensionPixelSize(R.dimen.size_5), true));
    }

    @Override
    protected BaseRecyclerAdapter<CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean> getRecyclerAdapter() {
        // Registers this fragment as click handler so taps reach onItemClick, and attaches the
        // adapter to the grid here as well as returning it to the base class.
        mRoomsAdapter = new CheckInRoomsAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER);
        mRoomsAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mRoomsAdapter);
        return mRoomsAdapter;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        //请求房态列表
        requestCurrRooserStatusList(mCurrFloorCode);
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        // Re-requests for the floor currently selected rather than resetting the floor code.
        requestCurrRooserStatusList(mCurrFloorCode);

    }

    /**
     * @param isShowFloor  是否显示楼层列表
     * @param isShowStatus 是否显示主题、类型、状态筛选
     */
    public static CheckInFragment newInstance(boolean isShowFloor, boolean isShowStatus) {
        // Example: newInstance(true, false) stores FRAGMENT_PARAM1 true and FRAGMENT_PARAM2 false,
        // so initView shows the floor list and hides the status header.
        CheckInFragment fragment = new CheckInFragment();
        Bundle args = new Bundle();
        args.putBoolean("FRAGMENT_PARAM1", isShowFloor);
        args.putBoolean("FRAGMENT_PARAM2", isShowStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_check_in;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        // The floor list scrolls as a single vertical column, separate from the five-column room
        // grid.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mRvFloatsList.setLayoutManager(manager);

        mFloorAdapter = new RoomsFloatAdapter(mActivity);
        mFloorAdapter.setOnFloatSelectedListener(this);
        mRvFloatsList.setAdapter(mFloorAdapter);

        // Visibility is read from the arguments once, at view creation; arguments changed later do
        // not affect an existing view.
        boolean isShowFloor = isShowFloor();
        mRvFloatsList.setVisibility(isShowFloor ? View.VISIBLE : View.GONE);
        boolean isShowStatus = isShowStatus();
        mLayoutStatus.setVisibility(isShowStatus ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        requestCurrRooserStatusList(mCurrFloorCode);
    }

    /**
     * 请求住客列表
     *
     * @param floorCode
     */
    private void requestCurrRooserStatusList(String floorCode) {
        // Shows the spinner at once; the success path and both failure paths below end it through
        // onComplete, and the failure paths do so only while the fragment is alive.
        mRefreshLayout.setRefreshing(true);
        // The two nulls leave the other query fields unset, so only the floor code varies between
        // calls.
        ClientApi.getCurrCustRooserList(mActivity, null, null,
                floorCode, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        if (checkDataVerify(response)) {
                            CurrentCustRooserListBean liveInMemberBean = FastJsonSdk
                                    .getJsonBean(response.toString(), CurrentCustRooserListBean.class);
                            if (liveInMemberBean != null && liveInMemberBean.getData() != null) {
                                // Both local lists are cleared only after the body parsed with
                                // non-null data, so a body that fails to parse leaves the previous
                                // lists in place.
                                if (mCurrRooserStatusList.size() > 0) {
                                    mCurrRooserStatusList.clear();
                                }
                                if (mCurrDateFloorsList.size() > 0) {
                                    mCurrDateFloorsList.clear();
                                }
                                List<CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean>
                                        getCrntCustRooserInfoOutputBeanList
                                        = liveInMemberBean.getData().getGetCrntCustRooserInfoOutputBeanList();

                                List<CurrentCustRooserListBean.DataBean.GetRooserFloorListOutputBeanListBean>
                                        getRooserFloorListOutputBeanList
                                        = liveInMemberBean.getData().getGetRooserFloorListOutputBeanList();

                                // An empty or missing room list clears the grid, so a floor with
                                // no guests shows no rooms.
                                if (getCrntCustRooserInfoOutputBeanList != null && getCrntCustRooserInfoOutputBeanList.size() > 0) {
                                    mCurrRooserStatusList.addAll(getCrntCustRooserInfoOutputBeanList);
                                    mRoomsAdapter.addNewAll(getCrntCustRooserInfoOutputBeanList);

                                } else {
                                    mRoomsAdapter.clearAll();
                                }
                                // An empty or missing floor list leaves the floor adapter
                                // untouched, so the floors shown before stay selectable.
                                if (getRooserFloorListOutputBeanList != null && getRooserFloorListOutputBeanList.size() > 0) {
                                    mCurrDateFloorsList.addAll(getRooserFloorListOutputBeanList);
                                    mFloorAdapter.setSrc(getRooserFloorListOutputBeanList);
                                }
                            }
                            // Ends the refresh whether or not the parsed bean carried data.
                            onComplete();

                        } else {
                            // On a rejected response checkDataFailed still receives the response
                            // even after the fragment is gone; only onComplete is guarded.
                            if (!isFragmentDestory()) {
                                onComplete();
                            }
                            checkDataFailed(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String response) {
                        // Network errors only stop the spinner; the grid keeps whatever it showed
                        // before.
                        if (!isFragmentDestory()) {
                            onComplete();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(int position, long id) {
        // The position indexes the adapter's current items, which the latest response replaced.
        CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean memberBean = mRoomsAdapter.getItem(position);
        String memberCode = memberBean.getExterUserCode();
        // Passes the literal "1" as the type argument, while CheckOutFragment and
        // CustomerSearchFragment pass "2" for their entries.
        UIHelper.ToVipCustomerActivity(mActivity, memberCode, "1");

    }

    @Override
    public void floatSelected(int pos, String floorCode) {
        mRefreshLayout.setRefreshing(true);
        // Storing the code first makes later pull-to-refresh and onFragmentUpdate calls reuse this
        // floor; pos is not used.
        mCurrFloorCode = floorCode;
        requestCurrRooserStatusList(mCurrFloorCode);

    }
}
