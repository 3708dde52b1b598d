/*
 * Shows a list of nurses, each row with avatar, full name and number of assigned rooms, loaded
 * once from the nurse list request when the screen initialises. The parsed response is kept in
 * mNurseListBean and serves two purposes: it fills the adapter, and it is looked up again when a
 * row is tapped. Adapter positions map one-to-one onto the response's nurse list, so tapping a row
 * finds that nurse's rooms by index. The tap then either opens the cancel-dispatch dialog or shows
 * a toast when the nurse has no rooms.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.BasePersonListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.BasePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean.DataBean.NurseRoomListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 护士管理的取消分派页面
 */
public class CancelDispatchActivity extends BaseRefreshActivity {
    /**
     * Created in getRecyclerAdapter and filled only by setAdapterList once the response arrives.
     */
    private BasePersonListAdapter mAdapter = null;
    /**
     * Stays null until a response passes checkDataVerify; item clicks read nurses and rooms from
     * here rather than from the adapter rows.
     */
    private NurseInfoListBean mNurseListBean = null;


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager((this));
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Kept in a field so setAdapterList can add rows after the asynchronous request completes.
        mAdapter = new BasePersonListAdapter(this,0);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
    }


    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.cancel_dispatch));
        // Pull-to-refresh is turned off, so the list is loaded only once, through initData.
        mRefreshLayout.setEnabled(false);
    }


    private void requestNurseInfoList() {
        // The response must pass checkDataVerify before it is parsed; a failed check or a network
        // error shows the error state, and a body without data shows the empty state.
        ClientApi.getNurseList(this, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject respJson) {
                if (checkDataVerify(respJson)) {
                    String jsonStr = respJson.toString();
                    // Stored even when parsing yields null, so later lookups see null and return
                    // nothing.
                    mNurseListBean = FastJsonSdk.getJsonBean(jsonStr, NurseInfoListBean.class);
                    if ((null != mNurseListBean) && (null != mNurseListBean.getData())) {

                        setAdapterList(mNurseListBean);
                    } else {
                        showNoData();
                    }
                } else {
                    // Skips UI updates when the activity is closing while the request was in
                    // flight; checkDataFailed below still runs either way.
                    if (!isFinishing()) {
                        showError();
                    }
                    checkDataFailed(respJson);
                }
            }

            @Override
            public void onErrorResponse(String exception) {
                if (!isFinishing()) {
                    showError();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The request starts only after the base class has finished its own data setup.
        requestNurseInfoList();
    }


    private void setAdapterList(NurseInfoListBean nurseInfoList) {
        if (null != nurseInfoList && null != nurseInfoList.getData()) {
            List<NurseRoomListBean> nurseRoomList = nurseInfoList.getData().getNurseRoomList();
            if (null != nurseRoomList && nurseRoomList.size() > 0) {
                List<String> list = new ArrayList<>();
                List<BasePersonListBean> listBean = new ArrayList<>();
                // Every nurse gets a row, including nurses with no rooms, so row index i always
                // equals index i in nurseRoomList; onItemClick depends on this.
                for (int i = 0; i < nurseRoomList.size(); i++) {

                    NurseRoomListBean nurseInfo = nurseRoomList.get(i);
                    String nurseName = CommonUtils.getFullName(nurseInfo.getUserFirstName(), nurseInfo.getUserLastName());
                    list.add(nurseName);
                    BasePersonListBean bean = new BasePersonListBean();
                    // Stays null for a nurse with no rooms; a nurse with three rooms gets the
                    // content "3".
                    String nurseRoomSize = null;
                    List<RoomListBean> roomList = nurseInfo.getRoomList();
                    if ((null != roomList) && (nurseInfo.getRoomList().size() > 0)) {
                        nurseRoomSize = String.valueOf(nurseInfo.getRoomList().size());
                    }
                    String avaUrl = nurseInfo.getUserAvtrUrl();
                    bean.setName(nurseName);
                    bean.setContent(nurseRoomSize);
                    bean.setAvaUrl(avaUrl);
                    listBean.add(bean);
                }

                if (listBean.size() > 0) {
                    mAdapter.addNewAll(listBean);
                }
            }
        }
    }

    /**
     * 获取护士分派的房间
     */
    private List<NurseRoomListBean.RoomListBean> getNurseRoomsInfo(int position) {
        // Returns null before a response is loaded; otherwise the tapped position is used directly
        // as an index into the cached nurse list.
        NurseInfoListBean nurseInfoList = getNurseList();
        if ((null != nurseInfoList) && (null != nurseInfoList.getData())) {
            return nurseInfoList.getData().getNurseRoomList().get(position).getRoomList();
        }
        return null;
    }

    /**
     * 获取护士的信息
     */
    private NurseRoomListBean getNurseRoom(int position) {
        NurseRoomListBean nurseRoom = null;
        NurseInfoListBean nurseInfoList = getNurseList();
        // Gives null when nothing is loaded or the nurse list is empty, instead of indexing into
        // it.
        if ((null != nurseInfoList) && (null != nurseInfoList.getData())) {
            List<NurseRoomListBean> roomListBean = nurseInfoList.getData().getNurseRoomList();
            if ((null != roomListBean) && (roomListBean.size() > 0)) {
                nurseRoom = roomListBean.get(position);
            }
        }
        return nurseRoom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void onItemClick(int position, long itemId) {
        // Both lookups use the same position against the same cached response, so the room list
        // and the nurse record belong together.
        List<RoomListBean> roomList = getNurseRoomsInfo(position);
        NurseRoomListBean nurseRoom = getNurseRoom(position);
        // Only nurses with at least one assigned room open the dialog; otherwise a toast explains
        // that there is nothing to cancel.
        if ((null == roomList) || roomList.size() < 1) {
            ToastUtils.with(this).show(getString(R.string.manager_rooms_empty));
            return;
        }

        showCancelDispatchDialog(nurseRoom,roomList,onSaveListener);


    }

    private View.OnClickListener onSaveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };



    /**
     * Read by getNurseRoomsInfo and getNurseRoom each time a row is tapped.
     */
    public NurseInfoListBean getNurseList() {
        return mNurseListBean;
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that the base class inflates.
        return R.layout.activity_cancel_dispatch;
    }


}
