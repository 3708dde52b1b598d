/*
 * Shows a club room-management tab with a three-column grid of function buttons, filtered by
 * permission codes, above a list of occupancy figures per room type for a chosen month. Adapter
 * setup builds the grid and the list adapter, and initData loads the figures for the default
 * month. Each first show or update of the tab reloads the room-type labels and codes. These are
 * kept in fields and passed on when the room-message button is tapped. Picking a date re-requests
 * the figures for that month, and button taps are routed by matching the item's display name
 * against the string resources used to build it.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.PermissionsResource;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ClubRoomsListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.fetures.clubhouse.bean.RoomsIntegerDataBean;
import com.alnorix.family.fetures.clubhouse.bean.RoomsLableBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ClubRoomsFragment extends BaseTabFragment implements View.OnClickListener ,CommonHeadAdapter.OnItemClickListener  {
    private final static String TAG = "ClubFragment:ClubRoomsFragment:";

    @BindView(R.id.rv_common_head_list) RecyclerView mRVList;
    @BindView(R.id.rv_roomlist) RecyclerView mRCList;
    @BindView(R.id.ll_chose_date) LinearLayout mLayoutChoseDate;
    @BindView(R.id.tv_statement_data) TextView mTvDate;

    /**
     * Created in setReqRCList, and the occupancy response writes its rows into it, so the list
     * must be set up before any figures response is handled.
     */
    private ClubRoomsListAdapter mAdapter = null;

    /**
     * Parallel arrays: entry i of the label array names the room type whose code is entry i of the
     * code array, and index 0 holds the "all" label with an empty code. Both stay null until a
     * label request succeeds with at least one type.
     */
    private String[] mRoomLableList = null;
    private String[] mRoomCodeList = null;

    /**
     * Puts the two strings into the arguments bundle under fixed keys before the fragment is
     * attached.
     */
    public static ClubRoomsFragment newInstance(String param1, String param2) {
        ClubRoomsFragment fragment = new ClubRoomsFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        requestRoomTypeLables();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        requestRoomTypeLables();
    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
        setUpHeader();
    }

    // 按权限构建房务功能按钮列表
    private List<FunDetail> getRoomsBtnList() {
        // A button is created only for codes that the permission lookup returns, in the returned
        // order. Each name set here must match a branch in onItemClick, because taps are
        // dispatched by name, not by code.
        List<FunDetail> funList = new ArrayList<>();

        String[] btnCodes = {
                "FBB0024",
                "FBB0025",
                "FBB0017",
                "FBB0018",
                "FBB0019",
                "FBB0038"
        };

        List<String> enableBtns = PermissionsResource.getEnableBtns(mActivity, btnCodes);

        for (String btnCode : enableBtns) {
            FunDetail funDetail = new FunDetail();
            if (btnCode.equals("FBB0024")) {
                funDetail.funName = getString(R.string.room_online_room);
                funDetail.funIcon = R.mipmap.ic_online_room;
            } else if (btnCode.equals("FBB0025")) {
                funDetail.funName = getString(R.string.room_room_msg);
                funDetail.funIcon = R.mipmap.ic_room_msg;
            } else if (btnCode.equals("FBB0017")) {
                funDetail.funName = getString(R.string.room_enter_room);
                funDetail.funIcon = R.mipmap.ic_enter_record;
            } else if (btnCode.equals("FBB0018")) {
                funDetail.funName = getString(R.string.room_out_room);
                funDetail.funIcon = R.mipmap.ic_out_record;
            } else if (btnCode.equals("FBB0019")) {
                funDetail.funName = getString(R.string.room_change_room);
                funDetail.funIcon = R.mipmap.ic_change_room;
            }
            else if (btnCode.equals("FBB0038")) {
                funDetail.funName = getString(R.string.room_change_stay);
                funDetail.funIcon = R.mipmap.ic_fwzy_xuzhudengji;
            }
            funList.add(funDetail);
        }

        return funList;
    }

    private void setUpHeader() {
        // Starts the date label at the current date; the same text view is what the date picker is
        // opened with.
        mTvDate.setText(DateUtil.getCurrDate());
        // Three buttons per row, so six permitted buttons fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mRVList.setLayoutManager(layoutManager);
        CommonHeadAdapter roomsAdapter = new CommonHeadAdapter(mActivity, getRoomsBtnList());
        roomsAdapter.setOnItemClickListener(this);
        mRVList.setAdapter(roomsAdapter);
        // Creates mAdapter, which the occupancy callback writes into.
        setReqRCList();
    }

    private void refreshData(){
        // Requests figures for the default year-month string; the picker path builds its own
        // year-month key instead.
        requestRooserIntegerData(DateUtil.getDefaultDateYearMonthString());
    }



    @Override
    protected void initData() {
        super.initData();
        // Shows the loading state; each response branch below switches back to content.
        showLoading();
        refreshData();
    }

    private void requestRooserIntegerData(String searchTime) {
        ClientApi.getRoomsIntegerData(mActivity, null, searchTime,
                new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject jsonObject) {
                        // Content is shown before parsing, so a null bean or null data leaves the
                        // previous list rows unchanged.
                        if (checkDataVerify(jsonObject)) {
                            showContent();
                            RoomsIntegerDataBean iRoomsDataBean = FastJsonSdk.getJsonBean(jsonObject.toString(), RoomsIntegerDataBean.class);
                            if (iRoomsDataBean != null) {
                                if (iRoomsDataBean.getData() != null) {
                                    String occupancyRate = iRoomsDataBean.getData().getOccupancy();
                                    String lastOccupancyRate = iRoomsDataBean.getData().getOccupancyLastMonth();

                                    final List<RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean> roomsSubDatas = iRoomsDataBean
                                            .getData().getRooserIntegerDataSubOutputBean();

                                    // 构建房务统计当月入住率数据
                                    RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean rooserBean
                                            = new RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean();
                                    // The summary row is built even when either rate is empty; it
                                    // is then inserted with no name or rates set.
                                    if (!TextUtils.isEmpty(occupancyRate) && !TextUtils.isEmpty(lastOccupancyRate)) {
                                        rooserBean.setRoomOccupancy(occupancyRate);
                                        rooserBean.setRoomOccupancyLastMonth(lastOccupancyRate);
                                        //设置名字为本月
                                        rooserBean.setRoomTypeName(mActivity.getResources().getString(R.string.club_curr_month));
                                    }

                                    if (roomsSubDatas != null) {
                                        // Inserts the monthly summary ahead of the per-type rows,
                                        // so adapter position 0 is this row. The list taken from
                                        // the parsed bean is modified in place.
                                        roomsSubDatas.add(0,rooserBean);
                                        mAdapter.setSrc(roomsSubDatas);
                                    }
                                }
                            }
                        } else {
                            // UI state is changed only while the fragment is alive, but the
                            // failure handler runs in either case.
                            if(!isFragmentDestory()){
                                showContent();
                            }
                            checkDataFailed(jsonObject);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errMsg) {
                        // A network error only clears the loading state; the list keeps whatever
                        // it last showed.
                        if(!isFragmentDestory()) {
                            showContent();
                        }
                    }
                });
    }



    private void setReqRCList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // Auto-measure with nested scrolling off lets the list measure to its full content and
        // leave scrolling to its parent.
        layoutManager.setAutoMeasureEnabled(true);
        mRCList.addItemDecoration(new RVItemDecoration(mActivity, 1));
        mRCList.setLayoutManager(layoutManager);
        mRCList.setHasFixedSize(true);
        mRCList.setNestedScrollingEnabled(false);
        mAdapter = new ClubRoomsListAdapter(mActivity);
        mRCList.setAdapter(mAdapter);
    }



    private void requestRoomTypeLables(){
        ClientApi.requestGetRoomTypeLableList(mActivity, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                if (checkDataVerify(jsonObject)) {
                    RoomsLableBean roomsLableBean = FastJsonSdk.getJsonBean(jsonObject.toString(),RoomsLableBean.class);
                    if(roomsLableBean != null){
                        if(roomsLableBean.getData() != null){
                            List<RoomsLableBean.DataBean> tempList = roomsLableBean.getData();
                            int size = tempList.size();
                            // A response with zero types leaves the previous arrays as they were.
                            if(size >0){
                                List<String> tempRoomLable = new ArrayList<>();
                                List<String> tempRoomCode = new ArrayList<>();

                                // Index 0 is the "all" filter with an empty code, so the arrays
                                // are one longer than the number of kept types.
                                tempRoomLable.add(0,getString(R.string.filer_type_all));
                                tempRoomCode.add(0,"");

                                mRoomLableList = null;
                                // These size+1 allocations are replaced at the end by arrays built
                                // from the two lists.
                                mRoomLableList = new String[size+1];

                                mRoomCodeList = null;
                                mRoomCodeList = new String[size+1];

                                for(int i = 0;i<size;i++){
                                    RoomsLableBean.DataBean dataBean = tempList.get(i);
                                    String roomTypeName = dataBean.getRoomTypeName();
                                    String roomTypeCode = dataBean.getRoomTypeCode();
                                    // A type with an empty name is dropped together with its code,
                                    // so the two lists stay index-aligned. For example, three
                                    // types with one unnamed give arrays of length three: "all"
                                    // plus two types.
                                    if(!TextUtils.isEmpty(roomTypeName)) {
                                        tempRoomLable.add(roomTypeName);
                                        tempRoomCode.add(roomTypeCode);
                                    }
                                }

                                // toArray copies into arrays sized to the kept entries, so types
                                // skipped for an empty name leave no empty slots.
                                mRoomLableList  = tempRoomLable.toArray(new String[tempRoomLable.size()]);
                                mRoomCodeList = tempRoomCode.toArray(new String[tempRoomCode.size()]);
                            }
                        }
                    }
                } else {
                    checkDataFailed(jsonObject);
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }


    @Override
    protected void updateMonthView(int year, int month, int day) {
        super.updateMonthView(year, month, day);
        requestRooserIntegerData(String.valueOf(year).concat(String.format(Locale.US, "%02d", month)));
    }

    @Override
    @OnClick(R.id.ll_chose_date)
    public void onClick(View view) {
        if (view.getId() == R.id.ll_chose_date) {
            popUpTimePickerView(mTvDate);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_rooms;
    }

    @Override
    public void initView(View root) {

    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onItemClick(int position, FunDetail item, long id) {
        String title = item.funName;
        if (title.equals(getString(R.string.room_online_room))) {
            UIHelper.ToNowLiveRoomStatusActivity(mActivity);
        } else if (title.equals(getString(R.string.room_room_msg))) {
            UIHelper.ToRoomMsgListActivity(mActivity, mRoomLableList, mRoomCodeList);
        } else if (title.equals(getString(R.string.room_enter_room))) {
            UIHelper.ToEnterRoomRecordActivity(mActivity);
        } else if (title.equals(getString(R.string.room_out_room))) {
            UIHelper.ToOutRoomRecordActivity(mActivity);
        } else if (title.equals(getString(R.string.room_change_room))) {
            UIHelper.ToChangeRoomRecordActivity(mActivity);
        }else if(title.equals(getString(R.string.room_change_stay))){
            UIHelper.ToContinuedRegistrationActivity(mActivity);
        }
    }
}
