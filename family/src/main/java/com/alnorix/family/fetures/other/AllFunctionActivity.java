/*
 * Lets the user choose which functions appear as shortcuts, in four groups: sale, nurse, service
 * and rooms. initData builds each group from the application-wide catalogue, flags the entries
 * whose resoCode is in the user's saved shortcut list, and shows each group in a five-column grid,
 * hiding groups with no entries. Tapping save collects each adapter's chosen list and stores the
 * combined list in the application cache. It then sends their resoCodes to the server and, on a
 * verified reply, sets a result and closes. saveUserScList reads all four adapters, so
 * setListAdapter must have run before save is tapped.
 */
package com.alnorix.family.fetures.other;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 全功能页面
 *
 */

public class AllFunctionActivity extends BaseActivity
        implements CommonHeadAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rc_market)
    RecyclerView market;

    @BindView(R.id.rc_nursing)
    RecyclerView nursing;

    @BindView(R.id.rc_customer)
    RecyclerView customer;

    @BindView(R.id.rc_house)
    RecyclerView house;

    @BindView(R.id.tv_tools_save)
    TextView mTvSave;

    @BindView(R.id.ll_sc_sale)
    LinearLayout mLayoutScSale;

    @BindView(R.id.ll_sc_nurse)
    LinearLayout mLayoutScNurse;

    @BindView(R.id.ll_sc_service)
    LinearLayout mLayoutScService;

    @BindView(R.id.ll_sc_rooms)
    LinearLayout mLayoutScRooms;

    /**
     * Created in setListAdapter and read by saveUserScList; each stays null until then.
     */
    private CommonHeadAdapter mSaleScAdapter = null;
    private CommonHeadAdapter mNurseScAdapter = null;
    private CommonHeadAdapter mServiceScAdapter = null;
    private CommonHeadAdapter mRoomsScAdapter = null;

    @Override
    protected void initData() {
        // The base setup runs first, before the grids are built.
        super.initData();
        setListAdapter();
    }

    /**
     * 更新功能项的状态
     *
     * @return 标记了选中状态的功能项副本
     */
    private List<FunDetail> updateScCfgList(List<FunDetail> list) {
        // Saved shortcuts are matched to catalogue entries by resoCode string, not by object
        // identity.
        List<FunDetail> userScList = VolleyHelperApplication.getInstance().getUserScList();
        List<FunDetail> fdList = new ArrayList<>();

        // Null or empty input yields an empty list, never null, so callers can call size()
        // directly.
        if (list != null && list.size() > 0) {
            // For example, with catalogue A, B, C and saved B, only B is set to selected; A and C
            // keep whatever isSelected they already had, since this branch only ever sets true.
            if (userScList.size() > 0) {
                for (FunDetail funDetail : userScList) {
                    for (int i = 0; i < list.size(); i++) {
                        FunDetail fd = list.get(i);

                        if (funDetail.resoCode.equals(fd.resoCode)) {
                            fd.isSelected = true;
                            // Puts the same object back, so the flag is changed in place on the
                            // catalogue objects the application holds.
                            list.set(i, fd);
                        }
                    }
                }
            } else {
                //当前用户没有标记过需要显示的配置功能，则将所有子功能都设置为未选择
                for (int i = 0; i < list.size(); i++) {
                    FunDetail fd = list.get(i);
                    fd.isSelected = false;
                    list.set(i, fd);
                }
            }
            // The returned list is new, but it holds the same FunDetail objects as the input.
            fdList.addAll(list);
        }
        return fdList;
    }


    /**
     * RC适配器
     */
    private void setListAdapter() {
        // Each group passes through updateScCfgList on its own, against the same saved list.
        List<FunDetail> saleScList = updateScCfgList(
                VolleyHelperApplication.getInstance().getSaleScList());

        List<FunDetail> nurseScList = updateScCfgList(
                VolleyHelperApplication.getInstance().getNurseScList());

        List<FunDetail> serviceScList = updateScCfgList(
                VolleyHelperApplication.getInstance().getServiceScList());

        List<FunDetail> roomsScList = updateScCfgList(
                VolleyHelperApplication.getInstance().getRoomsScList());

        // Five columns per row, e.g. 7 entries lay out as rows of 5 and 2.
        GridLayoutManager saleScLayoutManager = new GridLayoutManager(this, 5);
        saleScLayoutManager.setAutoMeasureEnabled(true);
        market.setLayoutManager(saleScLayoutManager);
        market.setHasFixedSize(true);
        // Auto-measure and disabled nested scrolling let each grid size to its content and leave
        // scrolling to the enclosing layout.
        market.setNestedScrollingEnabled(false);
        // Every section is shown first; sections whose list turns out empty are hidden after all
        // four grids are set up below.
        mLayoutScSale.setVisibility(View.VISIBLE);
        mSaleScAdapter = new CommonHeadAdapter(this, saleScList);
        mSaleScAdapter.setOnItemClickListener(this);
        market.setAdapter(mSaleScAdapter);

        GridLayoutManager nurseScLayoutManager = new GridLayoutManager(this, 5);
        nurseScLayoutManager.setAutoMeasureEnabled(true);
        nursing.setLayoutManager(nurseScLayoutManager);
        nursing.setHasFixedSize(true);
        nursing.setNestedScrollingEnabled(false);
        mLayoutScNurse.setVisibility(View.VISIBLE);
        mNurseScAdapter = new CommonHeadAdapter(this, nurseScList);
        mNurseScAdapter.setOnItemClickListener(this);
        nursing.setAdapter(mNurseScAdapter);

        GridLayoutManager serviceScLayoutManager = new GridLayoutManager(this, 5);
        serviceScLayoutManager.setAutoMeasureEnabled(true);
        customer.setLayoutManager(serviceScLayoutManager);
        customer.setHasFixedSize(true);
        customer.setNestedScrollingEnabled(false);
        mLayoutScService.setVisibility(View.VISIBLE);
        mServiceScAdapter = new CommonHeadAdapter(this, serviceScList);
        mServiceScAdapter.setOnItemClickListener(this);
        customer.setAdapter(mServiceScAdapter);

        GridLayoutManager roomsScLayoutManager = new GridLayoutManager(this, 5);
        roomsScLayoutManager.setAutoMeasureEnabled(true);
        house.setLayoutManager(roomsScLayoutManager);
        house.setHasFixedSize(true);
        house.setNestedScrollingEnabled(false);
        mLayoutScRooms.setVisibility(View.VISIBLE);
        mRoomsScAdapter = new CommonHeadAdapter(this, roomsScList);
        mRoomsScAdapter.setOnItemClickListener(this);
        house.setAdapter(mRoomsScAdapter);

        // An empty list means the catalogue had no entries for this group.
        if (saleScList.size() < 1) {
            mLayoutScSale.setVisibility(View.GONE);
        }

        if (nurseScList.size() < 1) {
            mLayoutScNurse.setVisibility(View.GONE);
        }

        if (serviceScList.size() < 1) {
            mLayoutScService.setVisibility(View.GONE);
        }

        if (roomsScList.size() < 1) {
            mLayoutScRooms.setVisibility(View.GONE);
        }

    }


    @Override
    protected void initViews() {

        // The back button and title views come from the base activity.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.all_function));
    }


    @Override
    public void onItemClick(int position, FunDetail detail, long id) {

    }

    private void saveUserScList() {

        // A null or empty list from any adapter is simply skipped below.
        List<FunDetail> saleScList = mSaleScAdapter.getLastNewScResoCodeList();
        List<FunDetail> nurseScList = mNurseScAdapter.getLastNewScResoCodeList();
        List<FunDetail> serviceScList = mServiceScAdapter.getLastNewScResoCodeList();
        List<FunDetail> roomCardScList = mRoomsScAdapter.getLastNewScResoCodeList();

        // Lists are joined in the order sale, nurse, service, rooms, and duplicates across groups
        // are kept; the combined list goes into the application cache before the request, so the
        // cache holds it whatever the server answers.
        List<FunDetail> updateScList = new ArrayList<>();
        List<String> updateScResoCode = new ArrayList<>();

        if (null != saleScList && saleScList.size() > 0) {
            updateScList.addAll(saleScList);
        }

        if (null != nurseScList && nurseScList.size() > 0) {
            updateScList.addAll(nurseScList);
        }

        if (null != serviceScList && serviceScList.size() > 0) {
            updateScList.addAll(serviceScList);
        }

        if (null != roomCardScList && roomCardScList.size() > 0) {
            updateScList.addAll(roomCardScList);
        }

        //本地缓存对象更新
        VolleyHelperApplication.getInstance().setUserScList(updateScList);

        // Only the resoCodes are sent to the server.
        for (FunDetail fd : updateScList) {
            updateScResoCode.add(fd.resoCode);
        }

        ClientApi.updateUserScList(this, updateScResoCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject data) {

                // checkDataVerify decides whether the reply counts as success.
                if (checkDataVerify(data)) {
                    ToastUtils.with(AllFunctionActivity.this)
                            .show(getString(R.string.save_successed));

                    Intent intent = new Intent();
                    // The caller gets KEY_FUNTION_SAVE_FINISH with an empty intent.
                    setResult(KEY_FUNTION_SAVE_FINISH, intent);

                    // finish runs 300 ms later on mHandler, after the success toast has been
                    // shown.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 300);
                } else {
                    // No toast is shown once the activity is finishing, and an empty error message
                    // shows none either.
                    if (!isFinishing()) {
                        String errorMsg = getFailedMsg(data);
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.with(AllFunctionActivity.this)
                                    .show(errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {
                // A transport failure shows the generic save-failed text while the activity is
                // still open.
                if (!isFinishing()) {
                    ToastUtils.with(AllFunctionActivity.this)
                            .show(getString(R.string.save_failed));
                }
            }
        });
    }

    @OnClick(R.id.tv_tools_save)
    @Override
    public void onClick(View v) {
        // The id check keeps any other view routed here from triggering a save.
        if (v.getId() == R.id.tv_tools_save) {
            saveUserScList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_function;
    }

}
