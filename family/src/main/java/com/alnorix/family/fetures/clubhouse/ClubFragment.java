/*
 * Hosts the clubhouse screen: after a short delay it asks PermissionsResource which of nine
 * permission codes the user holds, turns each granted code into a tab title, and builds one child
 * fragment per granted title into a ViewPager linked to the TabLayout. initView shows a loading
 * state and schedules setUpTablayout, which calls builtFragments last, so mFragmentList stays null
 * until then. onActivityResult relies on getVisibleFragment to pass complaint results to the child
 * the user is looking at, and the top-right icon opens a contact screen.
 */
package com.alnorix.family.fetures.clubhouse;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.PermissionsResource;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubComplainFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubDataCenterFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubMarketFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubNurseFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubRoomsFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubSatisfactionFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubServiceFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.CooperationFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.PostpartumRepairFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

/*
* @描述    月子会所 Fragment
 */

public class ClubFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_tab_name)
    TextView mTvTabName;
    @BindView(R.id.ll_tab_name)
    LinearLayout mLayoutTabName;


    //标题
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    //标题部分tabLayout
    @BindView(R.id.tl_common)
    TabLayout mTabLayout;

    @BindView(R.id.vp_club)
    ViewPager mViewPager;

    /**
     * Null until builtFragments runs; after that it holds only the children whose tab titles were
     * granted, in the fixed order of the checks there.
     */
    private List<Fragment> mFragmentList = null;

    @BindView(R.id.ll_common_tab)
    LinearLayout mTabParentLayout;
    /**
     * Runs from the delayed callback in initView, so views are bound by then; it replaces the
     * loading state with content before building tabs.
     */
    private void setUpTablayout() {
        mViewPager.setVisibility(View.VISIBLE);
        showContent();

        // Codes are matched by index below; indexes 7 and 8 map to club_tab_9 and club_tab_10, and
        // no code maps to club_tab_8.
        String[] tabPermission = {"PB0007A", "PB0007C", "PB0007B", "PB0007E", "PB0007D", "PB0007G", "PB0007F", "PB0007I", "PB0007J"};

        List<String> enableBtns = PermissionsResource.getEnableBtns(mActivity, tabPermission);

        // Titles follow the order in which getEnableBtns returns granted codes; a code not found
        // in tabPermission takes the continue branch, so getString is never called with an id of
        // 0.
        List<String> mUserTabs = new ArrayList<>();
        for (String btn : enableBtns) {
            int arrayId = 0;
            if (btn.equals(tabPermission[0])) {
                arrayId = R.string.club_tab_1;
            } else if (btn.equals(tabPermission[1])) {
                arrayId = R.string.club_tab_2;
            } else if (btn.equals(tabPermission[2])) {
                arrayId = R.string.club_tab_3;
            } else if (btn.equals(tabPermission[3])) {
                arrayId = R.string.club_tab_4;
            } else if (btn.equals(tabPermission[4])) {
                arrayId = R.string.club_tab_5;
            } else if (btn.equals(tabPermission[5])) {
                arrayId = R.string.club_tab_6;
            } else if (btn.equals(tabPermission[6])) {
                arrayId = R.string.club_tab_7;
            } else if (btn.equals(tabPermission[7])) {
                arrayId = R.string.club_tab_9;
            } else if (btn.equals(tabPermission[8])) {
                arrayId = R.string.club_tab_10;
            }else{
                continue;
            }
            mUserTabs.add(getString(arrayId));
        }
        mTabParentLayout.setVisibility(View.VISIBLE);
        builtTabLayout(mUserTabs);
        builtFragments(mUserTabs);
    }


    private void builtTabLayout(List<String> mTabNames) {
        for (int i = 0; i < mTabNames.size(); i++) {
            mTabLayout.newTab()
                    .setText(mTabNames.get(i));
        }
    }

    /**
     * Returns the first child whose user-visible hint is set, or null when the list is null, empty
     * or has no child flagged as visible.
     */
    private Fragment getVisibleFragment() {
        Fragment visibleFragment = null;
        if (mFragmentList != null && mFragmentList.size() > 0) {
            for (Fragment f : mFragmentList) {
                if (f.getUserVisibleHint()) {
                    visibleFragment = f;
                    break;
                }
            }
        }
        return visibleFragment;
    }

    /**
     * Each tabExist check compares against the localized title, so a fragment is added only when
     * setUpTablayout produced its title string.
     */
    private void builtFragments(List<String> mUserTabs) {
        mFragmentList = new ArrayList<>();
		// 不同的Fragment对应不同的月子会所Tab项
        if (PermissionsResource.tabExist(mUserTabs, getString(R.string.club_tab_1))) {
            //0-数据中心
            mFragmentList.add(ClubDataCenterFragment.newInstance("", ""));
        }
        if (PermissionsResource.tabExist(mUserTabs, getString(R.string.club_tab_2))) {
            //1-投诉建议统计
            mFragmentList.add(ClubComplainFragment.newInstance("", ""));
        }
        if (PermissionsResource.tabExist(mUserTabs, getString(R.string.club_tab_3))) {
            //2-到店转化率
            mFragmentList.add(ClubMarketFragment.newInstance("", ""));
        }
        if (PermissionsResource.tabExist(mUserTabs, getString(R.string.club_tab_4))) {
            //3-护士_上门服务
            mFragmentList.add(ClubNurseFragment.newInstance("", ""));
        }
        if (PermissionsResource.tabExist(mUserTabs, getString(R.string.club_tab_5))) {
            //4-服务完成时长
            mFragmentList.add(ClubServiceFragment.newInstance("", ""));
        }
        if (PermissionsResource.tabExist(mUserTabs, getString(R.string.club_tab_6))) {
            //5-客户满意度
            mFragmentList.add(ClubSatisfactionFragment.newInstance("", ""));
        }
        if (PermissionsResource.tabExist(mUserTabs, getString(R.string.club_tab_7))) {
            //6-房间状况
            mFragmentList.add(ClubRoomsFragment.newInstance("", ""));
        }
        if (PermissionsResource.tabExist(mUserTabs, getString(R.string.club_tab_9))) {
            //7-产后修复
            mFragmentList.add(PostpartumRepairFragment.newInstance("", ""));
        }
        if (PermissionsResource.tabExist(mUserTabs, getString(R.string.club_tab_10))) {
            //8-定点合作
            mFragmentList.add(CooperationFragment.newInstance("", ""));
        }

        //设置Tab模式
        mTabLayout.setTabMode(mFragmentList.size() > 7 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);

        // Fragments and titles reach the adapter as two separate lists; with more than 7 fragments
        // the tabs scroll, so 8 or 9 granted tabs scroll while 7 stay fixed.
        CommonFragmentPagerAdapter mPagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, mUserTabs);
        mViewPager.setAdapter(mPagerAdapter);
        //缓存全部页面
        mViewPager.setOffscreenPageLimit(mUserTabs.size());
        // Linking after setAdapter lets the TabLayout take its tabs and titles from the adapter's
        // pages; the offscreen limit equal to the tab count keeps every page alive, e.g. 6 tabs
        // give a limit of 6.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void setTitle() {
        // Shows the name of the first subsidiary in the stored login info; getSubsyInfoList must
        // hold at least one entry.
        mTvTitle.setText(((SubsyInfoListBean) MySPUtils.getLoginInfo().getSubsyInfoList().get(0)).getSubsyName());
    }

    @Override
    protected void setUpAdapter() {

    }

    @Override
    public void initView(View parentView) {
        showLoading();
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_contact);
        // The 300 ms delay runs on mHandler; the isFragmentDestory check stops the callback from
        // touching the views of a fragment destroyed while the delay was pending.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isFragmentDestory()){
                    setUpTablayout();
                }
            }
        },300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only results whose code equals KEY_COMPLAIN_TODO_FINISH and that carry data are
            // forwarded; the visible child is cast to ClubComplainFragment and receives the same
            // three arguments, and nothing is sent when no child is visible.
            if (resultCode == KEY_COMPLAIN_TODO_FINISH) {
                //将结果转发给当前可见的投诉Fragment
                ClubComplainFragment currentFragment = (ClubComplainFragment) getVisibleFragment();
                if (currentFragment != null)
                    currentFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    protected void initData() {
        super.initData();
    }



    @Override
    public int getResourceId() {
        return R.layout.fragment_club;
    }

	/**
	 * The generated binding attaches this only to iv_right, so the view argument is not checked
	 * before UIHelper opens the screen.
	 */
	@OnClick(R.id.iv_right)
    @Override
    public void onClick(View view) {
      UIHelper.ToClubContractActivity(mActivity);
    }
}
