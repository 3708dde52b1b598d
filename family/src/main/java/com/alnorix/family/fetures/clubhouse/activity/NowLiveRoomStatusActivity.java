/*
 * Shows the room status for one date and one floor as a five-column grid, with a floor list beside
 * it and a date picker row. The query date and floor code are kept in fields. The first load, a
 * pull-to-refresh, a picked date and a picked floor all call requestCurrFloorRoomsData with the
 * current pair. Each verified response replaces roomList and the grid's contents and, when floors
 * come back, the floor list. Tapping a room that has an exterUserCode fetches that guest's
 * check-in info and opens the next record screen with it.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.NowLiveRoomsAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.NowRoomsFloatAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.NowLiveRoomsBean;
import com.alnorix.family.models.ExterUserCinBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NowLiveRoomStatusActivity extends BaseRefreshActivity<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean>
        implements View.OnClickListener, IFragment, NowRoomsFloatAdapter.OnFloatSeclected {

    /**
     * Created in getRecyclerAdapter; the response handler replaces its items with the latest room
     * list.
     */
    private NowLiveRoomsAdapter mAdapter = null;
    private NowRoomsFloatAdapter mFloorAdapter = null;
    /**
     * Starts empty and becomes the code passed to floatSelected; it is sent with every room-status
     * request.
     */
    private String mCurrFloorCode = "";
    /**
     * initData sets this to today's date, and updateMonthView replaces it with the picked date.
     */
    private String mCurrQueryDate = "";
    private Context mContext = this;
    /**
     * Mirrors the latest response in adapter order, because onItemClick looks up the tapped room
     * here by position.
     */
    List<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> roomList = new ArrayList();

    @BindView(R.id.rv_float_list)
    RecyclerView mRvFloorList;
    @BindView(R.id.tv_statement_data)
    TextView mTvDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nowliveroom_status;
    }

    @Override
    protected BaseRecyclerAdapter<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> getRecyclerAdapter() {
        mAdapter = new NowLiveRoomsAdapter(this, 0);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Five columns, the same span count given to the spacing decoration below.
        return new GridLayoutManager(this, 5);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        // The first argument must match the grid's span count of 5, or the spacing would be
        // computed for the wrong column count.
        mRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(5, getResources().getDimensionPixelSize(R.dimen.size_5), true));
    }

    @Override
    protected void initData() {
        super.initData();
        // Today's date is stored first, so later refreshes and floor changes query the same day
        // until another date is picked.
        mCurrQueryDate = DateUtil.getDateYearMonthDayString();
        requestCurrFloorRoomsData(mCurrQueryDate);
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // A pull-to-refresh reloads the list for the stored date and floor.
        requestCurrFloorRoomsData(mCurrQueryDate);
    }

    private void requestCurrFloorRoomsData(String queryday) {
        // The spinner is shown before the request, and the callbacks call onComplete to end it.
        mRefreshLayout.setRefreshing(true);
        ClientApi.requestCurrRoomStatusInfoList(this, queryday, mCurrFloorCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                // Only a response that passes checkDataVerify is parsed.
                if (checkDataVerify(jsonObject)) {
                    onComplete();
                    NowLiveRoomsBean bean =
                            FastJsonSdk.getJsonBean(jsonObject.toString(), NowLiveRoomsBean.class);
                    if (null != bean && null != bean.getData()) {
                        // Clearing before addAll replaces the list instead of appending: 12 rooms
                        // followed by a response with 8 leaves 8.
                        roomList.clear();
                        roomList.addAll(
                                bean.getData().getCrntRooserStatusSubListOutputBean());
                        List<NowLiveRoomsBean.DataBean.RooserFloorListOutputBeanBean> floors =
                                bean.getData().getRooserFloorListOutputBean();
                        if (null != roomList && roomList.size() > 0) {
                            mAdapter.addNewAll(roomList);
                        } else {
                            // An empty response clears the grid, so rooms from the previous date
                            // or floor do not stay on screen.
                            mAdapter.clearAll();
                        }
                        // The floor list is only replaced when floors are returned; an empty list
                        // keeps the floors already shown.
                        if (null != floors && floors.size() > 0) {
                            mFloorAdapter.setSrc(floors);
                        }
                    }
                } else if (!isFinishing()) {
                    onComplete();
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
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.room_online_room));
        // The label is set on its own; mCurrQueryDate is set separately in initData.
        mTvDate.setText(DateUtil.getCurrYMDDate());
        initFloorList();
    }

    private void initFloorList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvFloorList.setLayoutManager(manager);
        mFloorAdapter = new NowRoomsFloatAdapter(this);
        // Floor taps come back to this activity through floatSelected.
        mFloorAdapter.setOnFloatSelectedListener(this);
        mRvFloorList.setAdapter(mFloorAdapter);
    }

    @Override
    public void killToLogin() {
        ExpiredToReLogin();
    }

    @Override
    protected void updateMonthView(int year, int month, int day) {
        super.updateMonthView(year, month, day);
        // The floor code is left as it is, so the new date is queried for the same floor.
        mCurrQueryDate = DateUtil.getSelcDateYearMonthDayString(year, month, day);
        requestCurrFloorRoomsData(mCurrQueryDate);
    }

    @OnClick({R.id.ll_chose_date})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chose_date:
                popUpTimePickerView(mTvDate, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, long id) {

        // The adapter position indexes roomList directly, which holds because both were filled
        // from the same response.
        NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean roomInfoListBean = roomList.get(position);
        // Rooms without an exterUserCode ignore taps.
        if (!TextUtils.isEmpty(roomInfoListBean.getExterUserCode())) {
            Map<String, Object> params = new HashMap<>();
            params.put("exterUserCode", roomInfoListBean.getExterUserCode());
            // The subsidiary code comes from the first entry of the logged-in user's subsidiary
            // list.
            params.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
            // The request runs on the io scheduler and results are observed on the main thread, so
            // onSuccess can start an activity directly.
            HttpManager.getApiStoresSingleton().getExterUserCinInfo(MySPUtils.getLoginInfo().getToken(),
                    CommonUtils.map2RequestBody(params)).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxCallBack<MyResult<ExterUserCinBean>>(this) {
                        @Override
                        public void onSuccess(MyResult<ExterUserCinBean> result) {
                            // Three values from the tapped room are copied onto the fetched info
                            // before it is passed to the next screen.
                            result.getData().setExterUserCode(roomInfoListBean.getExterUserCode());
                            result.getData().setCinDesc(roomInfoListBean.getCinDesc());
                            result.getData().setCinInfoCode(roomInfoListBean.getCinInfoCode());
                            UIHelper.ToNextEnterRoomRecordActivity(mContext, result.getData());
                        }

                        @Override
                        public void onError(MyResult<ExterUserCinBean> result) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void floatSelected(int position, String code) {
        mRefreshLayout.setRefreshing(true);
        // The floor code is stored before the request, so later refreshes and date changes stay on
        // this floor.
        mCurrFloorCode = code;
        requestCurrFloorRoomsData(mCurrQueryDate);
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }
}
