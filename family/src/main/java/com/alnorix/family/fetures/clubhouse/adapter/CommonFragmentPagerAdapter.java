/*
 * Feeds a ViewPager from a fixed list of fragments. Tab titles come from either a string array or
 * a string list, depending on which constructor was used.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 由fragment列表构造的ViewPager的adapter
 */
public class CommonFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = null;
    private String[] mTitles = null;
    private List<String> mTitleList = null;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> titles) {
        super(fm);
        this.mFragments = mFragments;
        this.mTitleList = titles;
    }

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragments, String[] titles) {
        super(fm);
        this.mFragments = mFragments;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        // Page count comes only from the fragment list; a title source with fewer entries throws
        // for the extra positions.
        return this.mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array is checked first, though each constructor fills only one source; with neither
        // set, or with the set one empty, the page has no title (null).
        if (mTitles != null && mTitles.length > 0) {
            return mTitles[position];
        } else if (mTitleList != null && mTitleList.size() > 0) {
            return mTitleList.get(position);
        }

        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return this.mFragments.get(position);
    }
}
