/*
 * Displays one floor's rooms in a four-column grid through ChoiceRoomsReadOnlyAdapter; the
 * arguments hold the floor code and, optionally, a room list loaded earlier. The first time the
 * page becomes visible it shows that list, or fetches the floor from ClientApi when no list was
 * passed, and a pull-to-refresh repeats the fetch. onAttach requires the host to implement
 * cancelSelcAll, and the adapter's cancel callback is forwarded there, while isSelcAll and
 * notifyChecked delegate select-all state to the adapter.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceRoomsReadOnlyAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Describe:选择房间号Fragmnet
 */

public class ChoiceRoomsReadOnlyFragment extends BaseRefreshFragment<NurseRoomListBean.DataBean.RoomListBean> implements ChoiceRoomsReadOnlyAdapter.NotifyRoomStateChanged {

    @Override
    public void setTitle() {

    }

    /**
     * Assigned only in getRecyclerAdapter; every method that reads it assumes the base class has
     * already built the adapter.
     */
    public ChoiceRoomsReadOnlyAdapter mAdapter = null;

    public static ChoiceRoomsReadOnlyFragment newInstance(String floorcode) {
        ChoiceRoomsReadOnlyFragment fragment = new ChoiceRoomsReadOnlyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_PARAM1", floorcode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With a bean stored under FRAGMENT_PARAM2, the first display needs no network call.
     */
    public static ChoiceRoomsReadOnlyFragment newInstance(String floorcode, NurseRoomListBean bean) {
        ChoiceRoomsReadOnlyFragment fragment = new ChoiceRoomsReadOnlyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_PARAM1", floorcode);
        bundle.putSerializable("FRAGMENT_PARAM2", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View parentView) {
        super.initView(parentView);
        // Load-more is off, so the list holds the single result the server returns for the floor.
        mRefreshLayout.setCanLoadMore(false);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        NurseRoomListBean dataBean = getRoomsBean();
        // The prefetched path is chosen whenever the bean and its data are non-null, regardless of
        // list size; an empty list then leaves the grid empty without fetching.
        if (dataBean != null && dataBean.getData() != null){
            List<NurseRoomListBean.DataBean.RoomListBean> roomList = dataBean.getData().getRoomList();
            if (roomList != null && roomList.size() > 0){
                mAdapter.addAll(roomList);//旧数据
            }
        }else{
            getNurseRoomList();
        }
    }

    private cancelSelcAll iCancelAll;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException for a host that does not implement cancelSelcAll.
        iCancelAll = (cancelSelcAll) context;
    }

    @Override
    protected void requestData(int page) {
        // Ignores page and always reloads the current floor.
        super.requestData(page);
        getNurseRoomList();
    }

    private void getNurseRoomList() {
        mRefreshLayout.setRefreshing(true);
        String floorCode = getCurrFloorCode();
        ClientApi.getNurseRoomList(mActivity, floorCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // Responses that arrive after destruction are dropped; in every other case
                // onComplete runs, ending the refresh shown at the start.
                if(isFragmentDestory()){
                    return;
                }
                if(checkDataVerify(response)){
                    onComplete();
                    NurseRoomListBean bean = FastJsonSdk.getJsonBean(response.toString(), NurseRoomListBean.class);
                    if(bean != null && bean.getData() != null){
                        List<NurseRoomListBean.DataBean.RoomListBean> roomList = bean.getData().getRoomList();//加载新数据
                        if(roomList != null && roomList.size() > 0){
                            // Only a non-empty fetched list reaches addNewAll; the prefetched path
                            // in onFragmentFirstVisible uses addAll instead.
                            mAdapter.addNewAll(roomList);
                        }
                    }
                }else{
                    if(!isFragmentDestory()){
                        onComplete();
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if(!isFragmentDestory()){
                    onComplete();
                }
            }
        });
    }

    @Override
    protected BaseRecyclerAdapter<NurseRoomListBean.DataBean.RoomListBean> getRecyclerAdapter() {
        mAdapter = new ChoiceRoomsReadOnlyAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setRoomStateChanged(this);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.size_10), true));
        mRecyclerView.setHasFixedSize(true);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span lookup makes the final adapter position full width: with 5 items,
                // positions 0 to 3 fill one row and position 4 takes all four cells.
                boolean fullWidth = position == mAdapter.getItemCount() - 1;
                return fullWidth ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        return gridLayoutManager;
    }




    public boolean isSelcAll() {
        return mAdapter.isSelecAll();
    }

    public void notifyChecked(boolean checked) {
        mAdapter.notifyAllCheckStatus(checked);
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_choice_rooms;
    }

    @Override
    public void onItemClick(int position, long itemId) {

    }

    @Override
    public void onClick(View view) {

    }

    private String getCurrFloorCode() {
        // Null when not attached to an activity; otherwise FRAGMENT_PARAM1, defaulting to null.
        if (getActivity() != null)
            return getArguments().getString("FRAGMENT_PARAM1", null);
        return null;
    }
    private NurseRoomListBean getRoomsBean() {
        // Returns the optional bean from FRAGMENT_PARAM2, or null when there are no arguments or
        // no value under that key.
        if (getArguments() != null)
            return (NurseRoomListBean) getArguments().getSerializable("FRAGMENT_PARAM2");
        return null;
    }

    @Override
    public void notifyRoomCancel() {
        // Passes the adapter's cancel signal to the host activity.
        iCancelAll.cancelSelcAll();
    }

    public interface cancelSelcAll {
        void cancelSelcAll();
    }
}
