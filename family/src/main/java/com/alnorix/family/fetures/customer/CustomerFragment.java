/*
 * Shows a screen with a title bar, a search icon and two tabs backed by a ViewPager holding a
 * CheckInFragment and a CheckOutFragment. Tab selection records the current position in
 * mCurrFragmentIndex and toggles the search icon, and that position later decides the status value
 * sent by both the icon click and the inline search. The icon opens SearchUserActivity; the text
 * watcher instead swaps an embedded CustomerSearchFragment in or out of fl_container and, after a
 * short delay, asks it to load results for the typed keyword.
 */
package com.alnorix.family.fetures.customer;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.SearchUtils;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.customer.activity.SearchUserActivity;
import com.alnorix.family.fetures.customer.fragment.CheckInFragment;
import com.alnorix.family.fetures.customer.fragment.CheckOutFragment;
import com.alnorix.family.fetures.customer.fragment.CustomerSearchFragment;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 管家-用户
 */

public class CustomerFragment extends BaseFragment implements View.OnClickListener, SearchUtils.cancelListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tl_common)
    TabLayout mTabLayout;
    @BindView(R.id.common_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.customer_fragment_root)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.rl_common_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.fl_container)
    FrameLayout mSearchContainer;

    /**
     * mSearchFragment is created lazily by the first showSearchFragment call and then reused,
     * hidden and shown rather than re-added, so only one such child lives in fl_container.
     */
    private SearchUtils mSearchUtils = null;
    private CustomerSearchFragment mSearchFragment = null;
    /**
     * Tab position as set by onTabSelected; it stays 0 until a tab selection is reported.
     */
    private int mCurrFragmentIndex = 0;

    @Override
    public void setTitle() {
        // Requires a stored login whose subsy list has at least one entry, since get(0) throws on
        // an empty list; the first entry's name becomes the title.
        mTvTitle.setText(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyName());
    }

    @Override
    public void initView(View view) {
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_search_white);
        setUpTabLayout();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void hideSearchFragment() {
        // A no-op when the search fragment was never created; otherwise its list is cleared before
        // hiding, so old results are not seen when it is shown again.
        if (mSearchFragment != null) {
            mSearchFragment.clearListDate();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.hide(mSearchFragment);
            transaction.commit();
        }
    }

    private void showSearchFragment() {
        mSearchUtils.hideMaskView();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Adding only on the first call keeps a single instance in the container; a second add
        // would stack another fragment over it.
        if (mSearchFragment == null) {
            mSearchFragment = CustomerSearchFragment.newInstance();
            transaction.add(R.id.fl_container, mSearchFragment);
        } else {
            transaction.show(mSearchFragment);
        }
        transaction.commit();
    }

    private TextWatcher mSearchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // keyword is captured as final so the delayed task searches with the text of this
            // change, even if more text arrives within the delay.
            final String keyword = editable.toString();
            if (!TextUtils.isEmpty(keyword)) {
                mSearchContainer.setVisibility(View.VISIBLE);
                showSearchFragment();
            } else {
                mSearchContainer.setVisibility(View.GONE);
                mSearchUtils.showMaskView();
                hideSearchFragment();
            }
            // Each change posts its own task after 300 ms and none is cancelled, so fast typing
            // yields one request per change. The task runs only if the fragment is not destroyed
            // and the search fragment exists and is not hidden, so clearing the text posts a task
            // that does nothing once the hide is applied. Position 1 maps to status "1", 2 to "2",
            // any other to null; for example, the change that makes the text "ab" on position 1
            // calls requestCoutContractList("1", "ab").
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFragmentDestory() && mSearchFragment != null && !mSearchFragment.isHidden()) {
                        String checkStatus = null;
                        if (mCurrFragmentIndex == 1) {
                            checkStatus = "1";
                        } else if (mCurrFragmentIndex == 2) {
                            checkStatus = "2";
                        }
                        mSearchFragment.requestCoutContractList(checkStatus, keyword);
                    }
                }
            }, 300);
        }
    };

    @OnClick({R.id.iv_right})
    @Override
    public void onClick(View view) {
        // Reached through the binding's click listener on iv_right. The status is "2" on positions
        // 1 and 2 and null otherwise, so on position 0 the extra sent under key.user.cout.type is
        // null.
        switch (view.getId()) {
            case R.id.iv_right:
                // 跳转到搜索页面
                String checkStatus = null;
                if (mCurrFragmentIndex == 1) {
                    checkStatus = "2";
                } else if (mCurrFragmentIndex == 2) {
                    checkStatus = "2";
                }
                Intent intent = new Intent(mActivity, SearchUserActivity.class);
                intent.putExtra("key.user.cout.type", checkStatus);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    // 配置tablayout
    private void setUpTabLayout() {
        // The tab titles use the same string resources passed as page names in setUpAdapter; the
        // title check in onTabSelected depends on that match.
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.customer_tab_1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.customer_tab_3)));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String title = tab.getText().toString();
                mCurrFragmentIndex = tab.getPosition();
                // The icon is hidden on the customer_tab_1 tab and shown on any other; an empty
                // title leaves it as it was.
                if (!TextUtils.isEmpty(title)) {
                    if (title.equals(getString(R.string.customer_tab_1))) {
                        mIvRight.setVisibility(View.GONE);
                    } else {
                        mIvRight.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getResourceId() {
        return R.layout.cout_tab_viewpager_layout;
    }

    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void setUpAdapter() {
        // Page order fixes positions: 0 is the CheckInFragment and 1 the CheckOutFragment created
        // with "2", matching the positions read from mCurrFragmentIndex.
        CheckInFragment fragment1 = CheckInFragment.newInstance(true, true);
        CheckOutFragment fragment3 = CheckOutFragment.newInstance("2");
        fragments.add(fragment1);
        fragments.add(fragment3);
        String[] names = new String[]{getString(R.string.customer_tab_1), getString(R.string.customer_tab_3)};
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(),
                fragments, names);
        mViewPager.setAdapter(adapter);
        // With two pages, a limit of names.length keeps the other page alive instead of destroying
        // it when it goes off screen.
        mViewPager.setOffscreenPageLimit(names.length);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void searchCancel() {
        // Called through SearchUtils.cancelListener; it hides and clears the embedded search but
        // leaves the visibility of fl_container itself unchanged.
        hideSearchFragment();
    }
}
