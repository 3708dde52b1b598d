/*
 * Shows a fixed list of web reports and opens the one tapped. initData shows a loading state and
 * waits 500 ms before it fills the list, and only if the fragment is still alive. The list field
 * is both the adapter's data and the lookup that onItemClick uses, so positions in the two always
 * match. Each report is routed to a screen by a fragment of its URL.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.DataCenterListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.H5Table;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据中心：报表列表
 */
public class ClubDataCenterFragment extends BaseTabFragment implements DataCenterListAdapter.OnItemClickListener{
    @BindView(R.id.rv_table)
    RecyclerView mRvTableList;

    /**
     * Shared by the adapter and onItemClick; entries are appended only in initListView, and their
     * order defines the item positions.
     */
    List<H5Table> list = new ArrayList<>();

    public ClubDataCenterFragment() {
    }


    /**
     * Stores the two strings in the arguments bundle; this class never reads them.
     */
    public static ClubDataCenterFragment newInstance(String param1, String param2) {
        ClubDataCenterFragment fragment = new ClubDataCenterFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
    }
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
    }

    @Override
    public void setTitle() {

    }
    /**
     * Each entry holds a display name, a report URL, a label icon and a header drawable; the icon
     * pair groups the reports into three sections: sales, nursing and customer service.
     */
    private void initListView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);

        mRvTableList.setLayoutManager(manager);
        list.add(new H5Table("销售渠道数据统计表", "https://reports.example/app/static/h5/report/#/channel?", R.mipmap.ic_table_lable_xs, R.drawable.ic_datacenter_xs));
        list.add(new H5Table("签约收入报表", "https://reports.example/app/static/h5/report/#/ContractRevenue?", R.mipmap.ic_table_lable_xs, R.drawable.ic_datacenter_xs));
        list.add(new H5Table("销售行为统计表", "https://reports.example/app/static/h5/report/#/sellaction?", R.mipmap.ic_table_lable_xs, R.drawable.ic_datacenter_xs));
        list.add(new H5Table("员工销售行为分析报表", "https://reports.example/app/static/h5/report/#/tabaction?", R.mipmap.ic_table_lable_xs, R.drawable.ic_datacenter_xs));
        list.add(new H5Table("员工销售效率分析统计表", "https://reports.example/app/static/h5/report/#/tabefficiency?", R.mipmap.ic_table_lable_xs, R.drawable.ic_datacenter_xs));
        list.add(new H5Table("间夜收入统计报表", "https://reports.example/app/static/h5/report/#/tabincome?", R.mipmap.ic_table_lable_xs, R.drawable.ic_datacenter_xs));
        list.add(new H5Table("员工销售金额分析统计表", "https://reports.example/app/static/h5/report/#/tabsum?", R.mipmap.ic_table_lable_xs, R.drawable.ic_datacenter_xs));

        // Entries from here on use the nursing icons, and the customer-service entries that follow
        // use a third pair.
        list.add(new H5Table("护士行为分析报表","https://reports.example/app/static/h5/report/#/tabnurse?",R.mipmap.ic_table_lable_hl, R.drawable.ic_table_head_hl));
        list.add(new H5Table("妈妈宝宝健康报表","https://reports.example/app/static/h5/report/#/mmclientpush",R.mipmap.ic_table_lable_hl, R.drawable.ic_table_head_hl));
        list.add(new H5Table("护理师行为分析报表","https://reports.example/app/static/h5/report/#/tabsitter?",R.mipmap.ic_table_lable_hl, R.drawable.ic_table_head_hl));
        list.add(new H5Table("医生行为分析报表","https://reports.example/app/static/h5/report/#/tabdoctor?",R.mipmap.ic_table_lable_hl, R.drawable.ic_table_head_hl));
        list.add(new H5Table("服务请求满意度统计","https://reports.example/app/static/h5/report/#/request?",R.mipmap.ic_table_lable_kf, R.drawable.ic_datacenter_kf));
        list.add(new H5Table("客户满意度评估表","https://reports.example/app/static/h5/report/#/satisfaction?",R.mipmap.ic_table_lable_kf, R.drawable.ic_datacenter_kf));
        list.add(new H5Table("客户行动","https://reports.example/app/static/h5/report/#/timeline?",R.mipmap.ic_table_lable_kf, R.drawable.ic_datacenter_kf));
        list.add(new H5Table("服务请求统计","https://reports.example/app/static/h5/report/#/tabrequest?",R.mipmap.ic_table_lable_kf, R.drawable.ic_datacenter_kf));
        list.add(new H5Table("投诉请求统计","https://reports.example/app/static/h5/report/#/tabcomplaint?",R.mipmap.ic_table_lable_kf, R.drawable.ic_datacenter_kf));
        // The adapter gets this fragment's own list, which keeps its positions aligned with the
        // list.get lookup in onItemClick.
        DataCenterListAdapter dataCenterListAdapter = new DataCenterListAdapter(list,mActivity);
        dataCenterListAdapter.setOnItemClickListener(this);
        mRvTableList.setAdapter(dataCenterListAdapter);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_data_center;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initData() {
        super.initData();
        // The loading state covers the delay; showContent in refreshData replaces it.
        showLoading();
        // The delayed task may run after the fragment is torn down, so it checks isFragmentDestory
        // before touching views.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFragmentDestory()) {
                    refreshData();
                }
            }
        }, 500L);
    }

    private void refreshData() {
        showContent();
        initListView();
    }

    @Override
    public void onItemClick(int position) {

        H5Table table = list.get(position);

        if (table.getReportUrl().contains("mmclientpush")){
            UIHelper.ToHelthReportActivity(mActivity,table.getReportUrl());
        }else if (table.getReportUrl().contains("timeline")){
            UIHelper.ToCustomerActListActivity(mActivity,table.getReportUrl());
        }else {
            UIHelper.ToH5TableActivity(mActivity, table.getReportUrl(), table.getReportName());
        }
    }
}
