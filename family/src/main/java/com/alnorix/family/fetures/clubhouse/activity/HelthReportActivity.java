/*
 * Hosts a three-tab pager of health-report pages. Each tab is a report fragment that receives the
 * H5 URL from the launching intent, plus a status and leave-reason pair that selects the records
 * it covers. Tabs and fragments are built once, in initViews through setUpAdapter; initData adds
 * nothing beyond the base class.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.HelthReportFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;

import java.util.ArrayList;
import java.util.List;

public class HelthReportActivity extends BaseActivity implements IFragment {

    @BindView(R.id.tl_common)
    TabLayout mTablayout;
    @BindView(R.id.common_viewpager)
    ViewPager mViewPager;

    @Override
    protected void initViews() {
        mTvTitle.setText("妈妈宝宝健康报表");
        setUpAdapter();
        mIvBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    private void setUpAdapter() {
        String[] titles = new String[]{"已入住", "已离所", "本月离所"};
        List<Fragment> fragments = new ArrayList<>();
        String h5Url = getH5Url();

        // Tab index maps to filter values: 0 gives status "1" with no leave reason, 1 gives status
        // "2" with reason "1", and 2 gives status "2" with reason "2".
        for (int i = 0; i < titles.length; i++) {
            String crtUserStatus = null;
            String czLeaveReason = null;
            if (i == 0){
                crtUserStatus = "1";
            }else{
                crtUserStatus = "2";
            }

            if (i == 1){
                czLeaveReason = "1";
            }else if (i == 2){
                czLeaveReason = "2";
            }
            // Fragments are created only when the URL contains this marker; otherwise the fragment
            // list stays empty while three tabs are still added.
            if(h5Url.contains("mmclientpush")){
                fragments.add(HelthReportFragment.newInstance(crtUserStatus, czLeaveReason, h5Url));
            }
            mTablayout.addTab(mTablayout.newTab().setText(titles[i]));
        }
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps all three pages alive while swiping.
        mViewPager.setOffscreenPageLimit(titles.length);
        // 与ViewPager关联
        mTablayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab_viewpager_layout;
    }

    private String getH5Url(){
        Intent intent = getIntent();
        // Returns null when the extra is missing.
        return intent.getStringExtra("key.h5.table.url");
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }

    @Override
    public void killToLogin() {

    }
}
