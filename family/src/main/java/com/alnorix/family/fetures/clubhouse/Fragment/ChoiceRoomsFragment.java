/*
 * Shows the rooms of one floor in a four-column grid for selection. The floor code and an optional
 * prefetched room list travel as fragment arguments; on first visibility the prefetched list is
 * shown if present, otherwise the list is requested from ClientApi, and pull-to-refresh requests
 * it again. The hosting activity must implement cancelSelcAll, since onAttach casts the context to
 * it, and the adapter's cancel callback is passed on to it. Select-all state is read and set
 * through the adapter.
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
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceRoomsAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Describe:选择房间号Fragmnet
 */

public class ChoiceRoomsFragment extends BaseRefreshFragment<NurseRoomListBean.DataBean.RoomListBean> implements ChoiceRoomsAdapter.NotifyRoomStateChanged {

    @Override
    public void setTitle() {

    }

    /**
     * Created in getRecyclerAdapter, so it is null until the base class has asked for the adapter;
     * isSelcAll and notifyChecked need it to be set.
     */
    public ChoiceRoomsAdapter mAdapter = null;

    public static ChoiceRoomsFragment newInstance(String floorcode) {
        ChoiceRoomsFragment fragment = new ChoiceRoomsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_PARAM1", floorcode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * FRAGMENT_PARAM2 carries a room list loaded elsewhere, which lets onFragmentFirstVisible skip
     * the network request.
     */
    public static ChoiceRoomsFragment newInstance(String floorcode, NurseRoomListBean bean) {
        ChoiceRoomsFragment fragment = new ChoiceRoomsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_PARAM1", floorcode);
        bundle.putSerializable("FRAGMENT_PARAM2", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View parentView) {
        super.initView(parentView);
        // Only refresh is allowed: each refresh reloads the whole floor, and no paging is done.
        mRefreshLayout.setCanLoadMore(false);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        NurseRoomListBean dataBean = getRoomsBean();
        // When a prefetched bean with data is present, its list is shown and no request is made,
        // even if the list is empty; only a missing bean or missing data triggers
        // getNurseRoomList.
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
        // Throws ClassCastException if the host context does not implement cancelSelcAll.
        iCancelAll = (cancelSelcAll) context;
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        getNurseRoomList();
    }

    private void getNurseRoomList() {
        // The refresh indicator is shown before the call, and every callback path clears it
        // through onComplete unless the fragment is already destroyed.
        mRefreshLayout.setRefreshing(true);
        String floorCode = getCurrFloorCode();
        ClientApi.getNurseRoomList(mActivity, floorCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if(isFragmentDestory()){
                    return;
                }
                if(checkDataVerify(response)){
                    onComplete();
                    // A valid response with a null bean, null data or an empty room list leaves
                    // the adapter's items unchanged.
                    NurseRoomListBean bean = FastJsonSdk.getJsonBean(response.toString(), NurseRoomListBean.class);
                    if(bean != null && bean.getData() != null){
                        List<NurseRoomListBean.DataBean.RoomListBean> roomList = bean.getData().getRoomList();//加载新数据
                        if(roomList != null && roomList.size() > 0){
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
        mAdapter = new ChoiceRoomsAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setRoomStateChanged(this);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Four cells per row; the last adapter position spans all four, e.g. with 9 items position
        // 8 fills a row of its own while positions 0 to 7 take one cell each.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.size_10), true));
        mRecyclerView.setHasFixedSize(true);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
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
        // Returns null while detached from an activity; when attached it reads FRAGMENT_PARAM1
        // with a null default.
        if (getActivity() != null)
            return getArguments().getString("FRAGMENT_PARAM1", null);
        return null;
    }
    private NurseRoomListBean getRoomsBean() {
        if (getArguments() != null)
            return (NurseRoomListBean) getArguments().getSerializable("FRAGMENT_PARAM2");
        return null;
    }

    @Override
    public void notifyRoomCancel() {
        iCancelAll.cancelSelcAll();
    }

    /**
     * Implemented by the activity that hosts this fragment.
     */
    public interface cancelSelcAll {
        void cancelSelcAll();
    }
}
