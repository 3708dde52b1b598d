/*
 * Shows the health report for the nurse rounds as a single list of mother and baby records, with
 * no paging. The list loads when the fragment first becomes visible and again whenever requestData
 * runs. requestUserInfoList reads the bundle arguments, asks ClientApi for the list and hands
 * non-empty data to HelthReportAdapter. Item clicks and view clicks do nothing.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.HelthReportAdapter;
import com.alnorix.family.fetures.clubhouse.bean.RooserMamaBabyInfoListBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 产房护士轮询的健康报告
 */
public class HelthReportFragment extends BaseRefreshFragment<RooserMamaBabyInfoListBean.DataBean>{
    private String TAG = "HelthReportFragment";
    private HelthReportAdapter mAdapter = null;
    /**
     * stateFlag is stored under FRAGMENT_PARAM1 and houseType under FRAGMENT_PARAM2;
     * getUserHouseType reads the first and getUserHouseCoutType reads the second.
     */
    public static HelthReportFragment newInstance(String stateFlag,String houseType, String url) {
        HelthReportFragment fragment = new HelthReportFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", stateFlag);
        args.putString("FRAGMENT_PARAM2", houseType);
        args.putString("FRAGMENT_PARAM3", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_helth_report;
    }
    @Override
    public void setTitle() {

    }

    @Override
    protected BaseRecyclerAdapter<RooserMamaBabyInfoListBean.DataBean> getRecyclerAdapter() {
        // Kept in mAdapter so the network callback can add rows to it.
        mAdapter = new HelthReportAdapter(mActivity,0);
         return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Load-more is off, and requestData ignores its page argument, so each request fetches the
        // whole list.
        mRefreshLayout.setCanLoadMore(false);
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        requestUserInfoList();
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        requestUserInfoList();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
    }

    /**
     * A query date is sent only when both arguments equal "2"; it is then the value from
     * DateUtil.getDefaultDateYearMonthString, and otherwise null. The first argument is also
     * passed to the API call as its third parameter.
     */
    private void requestUserInfoList(){
        String houseType = getUserHouseType();
        String coutType = getUserHouseCoutType();
        String queryDate = null;
        if(!TextUtils.isEmpty(houseType) && houseType.equals("2") && !TextUtils.isEmpty(coutType) && coutType.equals("2")){
            queryDate = DateUtil.getDefaultDateYearMonthString();
        }
        CommonUtil.Log('i', TAG + "requestUserInfoList:queryDate=" + queryDate + ",stateFlag:" + houseType);
        ClientApi.getMamaBabyRooserInfoList(mActivity,queryDate,houseType,new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject object) {
                // onComplete ends the refresh only after the response passes checkDataVerify; an
                // empty or missing data list leaves the adapter unchanged.
                if (checkDataVerify(object)) {
                    onComplete();
                    RooserMamaBabyInfoListBean bean = FastJsonSdk.getJsonBean(object.toString(),RooserMamaBabyInfoListBean.class);
                    if(bean != null && bean.getData() != null){
                        List<RooserMamaBabyInfoListBean.DataBean> userList = bean.getData();
                        if(userList.size() > 0){
                            mAdapter.addNewAll(userList);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {
                //如果fragment已经被销毁了，就提前退出不再处理
                if (isFragmentDestory()) {
                    return;
                }
                onComplete();
            }
        });
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        // Vertical dividers are added after the base decorations.
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, RecyclerView.VERTICAL));
    }
    //获取用户状态标识
    private String getUserHouseType(){
        return getArguments() != null ? getArguments().getString("FRAGMENT_PARAM1") : null;
    }
    //获取用户状态标识2
    private String getUserHouseCoutType(){
        return getArguments() != null ? getArguments().getString("FRAGMENT_PARAM2") : null;
    }
    private String getUrl(){
        return getArguments() != null ? getArguments().getString("FRAGMENT_PARAM3") : null;
    }

}
