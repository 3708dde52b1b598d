/*
 * Base screen for home nursing records: one mother fragment and one fragment per baby, switched by
 * a segment tab bar. ReqBaseInfo is called from initData and requestRetry. It reads the
 * mother-and-baby bean from the intent, builds the tab titles and picks the default tab from the
 * nurse role in the intent. It then adds the child fragments to the container and shows only the
 * selected one. mChildFragments must already hold the fragments in tab order, mother at index 0,
 * by then. mCurrFragmentIndex tracks the selected tab, and most IRecordFragment getters read
 * intent extras.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.Fragment.HomeLivingNursingRecordFragment;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.models.MamaAndBabyInfoBean;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeLivingBaseRecordActivity extends BaseActivity implements IRecordFragment, View.OnClickListener {

    /**
     * 用户提交按钮.
     */
    @Nullable
    @BindView(R.id.tv_submit)
    protected TextView mTvSubmit;

    /**
     * 选项菜单（对应当前Activity中的Fragment）.
     */
    @BindView(R.id.segment_menu)
    protected LinearLayout mLayoutSegmentMenu;

    /**
     * 选项控制.
     */
    @BindView(R.id.tl_option)
    protected SegmentTabLayout mTabLayout;

    /**
     * 子Fragment.
     */
    protected List<Fragment> mChildFragments = new ArrayList<>();

    /**
     * Index of the selected tab, 0 for the mother; set in setUpFragment and on each tab change.
     */
    protected int mCurrFragmentIndex = 0;

    /**
     * Set in ReqBaseInfo and returned by getRecordUserRoomNumber.
     */
    protected String roomNo;

    /**
     * 构建Fragment对象
     *
     */
    protected void builtChildFragment(MamaAndBabyInfoBean bean, int childFragmentSize) {
        int nurseRecordRole = getNurseRecordRole();// 护理录入的角色(1:妈妈；2:婴儿)
        // 默认的选中tab的下标
        int dftTabIndex = 0;

        // Any role other than mother or baby, including -1 when the extra is missing, keeps tab 0;
        // a baby role with no current baby gives -1 + 1 = 0, also the mother tab.
        if (nurseRecordRole == NURSE_FRAGMENT_MOTHER) {// 来自妈妈。
            // 这个是因为base下有一个母亲的信息
            dftTabIndex = 0;
        } else if (nurseRecordRole == NURSE_FRAGMENT_BABY) {
            // 这个是因为crntBabyBabyIndex，是从0开始的，但是这个是母亲在下标0表示母亲的fragment。
            // 所以crntBabyBabyIndex也是要加1
            dftTabIndex = getDftBabyIndex(bean) + 1;
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

        // With more than one fragment, each index below childFragmentSize is added and all but the
        // default are hidden. For example, size 3 with default 2 adds 0, 1 and 2 and hides 0 and
        // 1. A size of 0 or 1 adds only index 0.
        if (childFragmentSize > 1) {
            // 包含母子。
            for (int i = 0; i < childFragmentSize; i++) {
                fragmentTransaction.add(R.id.fl_content, mChildFragments.get(i), null);
                if (dftTabIndex == i) {
                    // 显示。
                    fragmentTransaction.show(mChildFragments.get(dftTabIndex));
                }

                if (i != dftTabIndex) {
                    fragmentTransaction.hide(mChildFragments.get(i));
                }
            }
        } else {
            fragmentTransaction.add(R.id.fl_content, mChildFragments.get(0), null);
            fragmentTransaction.show(mChildFragments.get(0));
        }

        // The add, show and hide operations all take effect together when the transaction commits.
        fragmentTransaction.commit();
    }

    /**
     * Reselecting the current tab does nothing; only a change of tab re-runs the show and hide
     * pass.
     */
    private OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            showOrHideFragment(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    private void showOrHideFragment(int position) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The hook runs before mCurrFragmentIndex is updated, so getCurrFragmentIndex still
        // returns the previous tab inside it.
        onChildFragmentSelected(position);
        mCurrFragmentIndex = position;

        // Walks the whole list, so exactly the fragment at position is shown and every other one
        // is hidden in a single commit.
        for (int i = 0; i < mChildFragments.size(); i++) {
            Fragment fragment = mChildFragments.get(i);
            if (i == position) {
                // 显示fragment;
                fragmentTransaction.show(fragment);
            } else {
                // 将其他无用的fragment隐藏
                fragmentTransaction.hide(fragment);
            }
        }

        fragmentTransaction.commit();
    }

    /**
     * Empty by default; position is the newly selected tab.
     */
    protected void onChildFragmentSelected(int position) {
    }

    /**
     * Returns the first fragment in list order that is not hidden, or null when the list is empty
     * or all fragments are hidden.
     */
    public Fragment getVisiableFragment() {
        if (mChildFragments != null && mChildFragments.size() > 0) {
            for (Fragment fragment : mChildFragments) {
                if (!fragment.isHidden()) {
                    return fragment;
                }
            }
        }

        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("住家月嫂");

    }

    /**
     * 获取当前的宝宝index（从0开始），没有当前宝宝时返回-1
     */
    private int getDftBabyIndex(MamaAndBabyInfoBean mamaAndBabyInfoBean) {
        // Scans the babies in list order and returns the index of the first whose flag equals "1",
        // skipping null entries and empty flags. For example, flags "0","1","1" give 1, and no
        // match gives -1.
        List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoList = mamaAndBabyInfoBean.getBabyInfoList();
        // 判断是否是当前宝宝
        if (babyInfoList != null && babyInfoList.size() > 0) {
            int babyCount = babyInfoList.size();
            for (int i = 0; i < babyCount; i++) {
                MamaAndBabyInfoBean.BabyInfoListBean babyInfo = babyInfoList.get(i);
                if (babyInfo != null) {
                    String curtBabyFlag = babyInfo.getCrntBabyFlg();
                    if (!TextUtils.isEmpty(curtBabyFlag)) {
                        // flag==1表示是当前宝宝，指的当前可查看的宝宝的index。

                        if (curtBabyFlag.equals("1")) {
                            return i;
                        }
                    }
                }
            }
        }

        return -1;
    }

    private void setUpFragment(MamaAndBabyInfoBean mamaAndBabyInfoBean) {
        List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoList = mamaAndBabyInfoBean.getBabyInfoList();
        // A null baby list gives a single mother tab and a fragment count of 0, which
        // builtChildFragment handles by adding and showing only fragment 0.
        if (babyInfoList == null) {
            String[] menuOptions = {getString(R.string.mami)};
            int nurseRecordRole = getNurseRecordRole();// 护理录入的角色(1:妈妈；2:婴儿)
            // The tab layout is read again from the view tree, and the listener is attached before
            // the current tab is set.
            mTabLayout = findViewById(R.id.tl_option);
            mTabLayout.setTabData(menuOptions);
            mTabLayout.setOnTabSelectListener(onTabSelectListener);

            if (nurseRecordRole == NURSE_FRAGMENT_MOTHER) {// 来自妈妈。
                mTabLayout.setCurrentTab(0);
                mCurrFragmentIndex = 0;
            }

            builtChildFragment(mamaAndBabyInfoBean, 0);
        } else {

            // One tab per baby plus the mother. For example, two babies give the mother string,
            // then the baby string with 1 appended, then the baby string with 2 appended.
            String[] menuOptions = new String[babyInfoList.size() + 1];

            for (int i = 0; i < menuOptions.length; i++) {
                if (i == 0) {
                    menuOptions[0] = getString(R.string.mami);
                } else {
                    menuOptions[i] = getString(R.string.baby).concat(String.valueOf(i));
                }
            }

            int nurseRecordRole = getNurseRecordRole();// 护理录入的角色(1:妈妈；2:婴儿)
            mTabLayout = findViewById(R.id.tl_option);
            mTabLayout.setTabData(menuOptions);
            mTabLayout.setOnTabSelectListener(onTabSelectListener);

            if (nurseRecordRole == NURSE_FRAGMENT_MOTHER) {// 来自妈妈。
                mTabLayout.setCurrentTab(0);
                mCurrFragmentIndex = 0;
            } else if (nurseRecordRole == NURSE_FRAGMENT_BABY && menuOptions.length > 0) {
                // Baby tabs start at 1, so the zero-based baby index is shifted by one; no current
                // baby (-1) lands on the mother tab.
                int dftTabIndex = getDftBabyIndex(mamaAndBabyInfoBean) + 1;
                mTabLayout.setCurrentTab(dftTabIndex);
                mCurrFragmentIndex = dftTabIndex;
            }

            builtChildFragment(mamaAndBabyInfoBean, menuOptions.length);
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // Loading is shown, then replaced by content at once in ReqBaseInfo, which makes no
        // network request.
        showLoading();
        ReqBaseInfo();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        ReqBaseInfo();
    }


    public void ReqBaseInfo() {
        Intent intent = getIntent();
        // setUpFragment dereferences this bean, so the caller must supply it under this key.
        MamaAndBabyInfoBean mamaAndBabyInfoBean = (MamaAndBabyInfoBean) intent.getSerializableExtra("key.exter.user.code");
        roomNo = "10000";
        showContent();
        setUpFragment(mamaAndBabyInfoBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public long getRecordStartTime() {
        Intent intent = getIntent();
        // Falls back to the current time when the extra is missing.
        return Long.valueOf(intent.getLongExtra("key.nurse.record.sacning.time", System.currentTimeMillis()));
    }

    @Override
    public String getRecordUserClubMotherCode() {
        Intent intent = getIntent();
        return intent.getStringExtra("key.nurse.club.user.mother.code");
    }

    @Override
    public String getRecordUserClubBabyCode() {
        Intent intent = getIntent();
        return intent.getStringExtra("key.nurse.club.user.baby.code");
    }

    @Override
    public String getRecordUserRoomNumber() {
        return roomNo;
    }

    /**
     * 数据录入护理的角色：1、妈妈；2、宝宝.
     */
    @Override
    public int getNurseRecordRole() {
        Intent intent = getIntent();
        // Returns -1 when the extra is missing, which matches neither role and so selects tab 0.
        return intent.getIntExtra("key.nurse.role.from", -1);
    }

    /**
     * 获取护理录入的入口.
     */
    @Override
    public int getNurseRecordEntry() {
        Intent intent = getIntent();
        return intent.getIntExtra("key.nurse.entry.from", NURSE_RECORD_FROM_NURSE);
    }

    @Override
    public int getCurrFragmentIndex() {
        return mCurrFragmentIndex;
    }

    public int getAccessType() {
        Intent intent = getIntent();
        // Defaults to the write access type when the extra is missing.
        return intent.getIntExtra("key.nurse.access.type", NURSE_RECORD_ACCRESS_TYPE_WRITE);
    }

    @Override
    @OnClick(R.id.tv_submit)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // The visible fragment is cast, so any child fragment that can be visible on submit
            // must be a HomeLivingNursingRecordFragment; when none is visible, nothing is
            // submitted.
            HomeLivingNursingRecordFragment homeLivingNursingRecordFragment = (HomeLivingNursingRecordFragment) getVisiableFragment();
            if (homeLivingNursingRecordFragment != null) {
                homeLivingNursingRecordFragment.submitRecord();
            }
        }
    }

}
