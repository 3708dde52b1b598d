/*
 * Shows the current status of every room on one floor as a five-column grid. The floor code and
 * room type come from newInstance. The floor code and the current date string from DateUtil drive
 * requestCurrFloorRoomsData, which runs on first visibility and on every update. A verified
 * response with rooms is passed to the adapter through setSrc. A tap on a room reaches onSelected,
 * which opens the nurse record screen for that room with its occupant codes.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.SimpleItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.RoomsAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CurrRooserStatusListBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 房间信息
 */
public class RoomsFragment extends BaseTabFragment implements RoomsAdapter.OnRoomSelectedListener {
    @BindView(R.id.rv_rooms)
    RecyclerView mRvRooms;

    private RoomsAdapter mRoomAdapter = null;

    /**
     * roomType is stored under FRAGMENT_PARAM1 and read back by getFragmentParams. floorCode is
     * stored under FRAGMENT_PARAM2 and read by getCurrFloorCode.
     */
    public static RoomsFragment newInstance(int roomType, String floorCode) {
        Bundle args = new Bundle();
        args.putInt("FRAGMENT_PARAM1", roomType);
        args.putString("FRAGMENT_PARAM2", floorCode);
        RoomsFragment fragment = new RoomsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_rooms;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        requestCurrFloorRoomsData();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        requestCurrFloorRoomsData();
    }

    /**
     * Unlike getCurrFloorCode, this reads the arguments without a null check, so it relies on the
     * fragment having been created with arguments, as newInstance does.
     */
    @Override
    protected Object getFragmentParams() {
        // 默认1 ,获取房间类型
        return getArguments().getInt("FRAGMENT_PARAM1", 1);
    }

    /**
     * 获取楼层代码
     */
    private String getCurrFloorCode() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getString("FRAGMENT_PARAM2");
        }
        return null;
    }

    private void updateAdapterData(List<CurrRooserStatusListBean.DataBean.CrntRooserStatusSubListOutputBeanBean> src) {
        mRoomAdapter.setSrc(src);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
        // The span count 5 is given both to the GridLayoutManager and to SimpleItemDecoration, so
        // the spacing follows the column count; change both together.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 5);
        mRvRooms.setLayoutManager(manager);
        mRvRooms.addItemDecoration(new SimpleItemDecoration(getResources().getDimensionPixelSize(R.dimen.size_10), 5));
        mRoomAdapter = new RoomsAdapter(mActivity);
        // The fragment itself is the listener, so taps arrive in onSelected with the adapter
        // position.
        mRoomAdapter.setOnItemClickListener(this);
        mRvRooms.setAdapter(mRoomAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 请求当前楼层房间信息
     */
    private void requestCurrFloorRoomsData() {
        // The spinner is switched off on every outcome except an error that arrives after
        // isFragmentDestory reports true.
        mLayoutRefresh.setRefreshing(true);
        // 获取当前日期
        String currDate = DateUtil.getDateYearMonthDayString();
        String mFloorCode = getCurrFloorCode();

        ClientApi.requestCurrRoomStatusInfoList(mActivity, currDate, mFloorCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {

                // The spinner stops before parsing, so the early returns below still leave it off.
                if (checkDataVerify(response)) {
                    mLayoutRefresh.setRefreshing(false);
                    CurrRooserStatusListBean bean = FastJsonSdk.getJsonBean(response.toString(), CurrRooserStatusListBean.class);
                    // A missing body, data field or room list returns early and leaves the rooms
                    // already in the adapter on screen.
                    if (bean == null || bean.getData() == null) {
                        return;
                    }
                    CurrRooserStatusListBean.DataBean data = bean.getData();
                    List<CurrRooserStatusListBean.DataBean.CrntRooserStatusSubListOutputBeanBean> outputBean = data.getCrntRooserStatusSubListOutputBean();

                    if (outputBean == null || outputBean.size() <= 0) {
                        return;
                    }
                    updateAdapterData(outputBean);

                } else {
                    mLayoutRefresh.setRefreshing(false);

                }

            }

            @Override
            public void onErrorResponse(String code) {
                if (!isFragmentDestory()) {
                    mLayoutRefresh.setRefreshing(false);
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSelected(int pos) {
        // Negative positions are ignored, and a null item from getItemDetail does nothing.
        if (pos < 0) return;
        CurrRooserStatusListBean.DataBean.CrntRooserStatusSubListOutputBeanBean item = mRoomAdapter.getItemDetail(pos);
        if (item != null) {
            String exterUserQrCode = item.getExterUserQrCode();
            // Only the first baby code is passed on; a null or empty list gives null.
            List<String> babyCode = item.getBabyCode();
            String babyCodeStr = null;
            if (babyCode != null && babyCode.size() > 0) {
                babyCodeStr = babyCode.get(0);
            }
            String roomNo = item.getRoomNo();
            String exterName = item.getExterName();
            String roomName = null;
            // The room name joins room number and external name with no separator, so roomNo "301"
            // and exterName "A" give "301A". If either is empty, roomName stays null.
            if (!TextUtils.isEmpty(roomNo) && !TextUtils.isEmpty(exterName)) {
                roomName = roomNo.concat(exterName);
            }
            // The room number is passed both inside roomName and on its own.
            UIHelper.ToNurseRecordActivity(mActivity, 1, NURSE_RECORD_FROM_NURSE, NURSE_RECORD_ACCRESS_TYPE_READ, roomName, exterUserQrCode, babyCodeStr, roomNo);
        }
    }
}
