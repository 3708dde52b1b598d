/*
 * Shows three ClassFragment pages in a ViewPager with matching tabs. Each page is created with a
 * status and a leave flag chosen by its index.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClassFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassActivity extends BaseActivity implements IFragment {
  @BindView(R.id.common_viewpager)
  ViewPager mViewPager;
  @BindView(R.id.tl_common)
  TabLayout mTablayout;

  @Override
  public int getLayoutId() {
    return R.layout.tab_viewpager_layout;
  }

  @Override
  protected void initViews() {
    mIvBack.setVisibility(View.VISIBLE);
    mTvTitle.setText(getString(R.string.vip_class));
    setUpAdapter();
  }

  @Override
  protected void initData() {
    super.initData();
  }

  private void setUpAdapter() {
    String[] titles = {"已入住", "已离所", "本月离所"};
    List<Fragment> fragments = new ArrayList<>();
    for (int i = 0; i < titles.length; i++) {
      // Maps index to arguments: 0 gives status "1" and leave flag null, 1 gives "2" and "1", and
      // 2 gives "2" and "2".
      String status = (i == 0 ? "1" : "2");
      String leaveFlag = (i == 1 ? "1" : (i == 2 ? "2" : null));
      fragments.add(ClassFragment.newInstance(status, leaveFlag));
      mTablayout.addTab(mTablayout.newTab().setText(titles[i]));
    }

    CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
    mViewPager.setAdapter(adapter);
    // A limit equal to the page count keeps all three fragments alive, so switching tabs does not
    // recreate them.
    mViewPager.setOffscreenPageLimit(titles.length);
    // Links the tabs to the pager so that selecting either one updates the other.
    mTablayout.setupWithViewPager(mViewPager);
  }

  @Override
  public List<ClubTab> getClubTabs() {
    return null;
  }

  @Override
  public void killToLogin() {
    // Session expiry reported through the IFragment contract goes to the inherited
    // ExpiredToReLogin.
    this.ExpiredToReLogin();
  }
}
