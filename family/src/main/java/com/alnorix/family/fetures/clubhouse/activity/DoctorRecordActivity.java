/*
 * Record screen whose pages are DoctorRecordFragment instances, built by the count given to
 * builtChildFragment and held in the inherited mChildFragments. Page selection and activity
 * results go to the fragments, and the room number and the club mother and baby codes come from an
 * inherited field and from intent extras.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRecordActivity;
import com.alnorix.family.fetures.clubhouse.Fragment.DoctorRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;

public class DoctorRecordActivity extends BaseRecordActivity {
    @Override
    public int getLayoutId() {
        return R.layout.common_record_page;
    }

    @Override
    protected void onChildFragmentSelected(int index) {
        super.onChildFragmentSelected(index);
        // The cast holds because builtChildFragment here adds only DoctorRecordFragment instances.
        DoctorRecordFragment fragment = (DoctorRecordFragment) mChildFragments.get(index);
        fragment.onFragmentSelected(index);
    }

    /**
     * Returns the first fragment currently visible, or null when none is visible or the activity
     * is finishing.
     */
    private DoctorRecordFragment getVisibleFragment() {
        if (!isFinishing()) {
            for (int i = 0; i < mChildFragments.size(); i++) {
                DoctorRecordFragment fragment = (DoctorRecordFragment)mChildFragments.get(i);
                if (fragment.isVisible()) {
                    return fragment;
                }
            }
        }

        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void builtChildFragment(MotherBabyBean bean, int fixType) {
        // A fixType of 0 still creates one page at index 0; a positive value n creates n pages
        // indexed 0 to n-1, so 3 gives 0, 1 and 2.
        if (fixType == 0) {
            DoctorRecordFragment fragment = DoctorRecordFragment.newInstance(0, bean);
            mChildFragments.add(fragment);
        } else {
            for (int i = 0; i < fixType; i++) {
                DoctorRecordFragment fragment = DoctorRecordFragment.newInstance(i, bean);
                mChildFragments.add(fragment);
            }
        }
        // The base method runs after the list is filled, so it sees every page.
        super.builtChildFragment(bean, fixType);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getNurseRecordRole() {
        return super.getNurseRecordRole();
    }

    @Override
    public int getNurseRecordEntry() {
        return super.getNurseRecordEntry();
    }

    @Override
    public long getRecordStartTime() {
        return super.getRecordStartTime();
    }

    @Override
    public int getCurrFragmentIndex() {
        return super.getCurrFragmentIndex();
    }

    @Override
    public String getRecordUserRoomNumber() {
        // Comes from the inherited roomNo field, not from the intent.
        return roomNo;
    }

    @Override
    public String getRecordUserClubMotherCode() {
        // Returns null when the extra is absent.
        return getIntent().getStringExtra("key.nurse.club.user.mother.code");
    }

    @Override
    public String getRecordUserClubBabyCode() {
        return getIntent().getStringExtra("key.nurse.club.user.baby.code");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes only to the page on screen; if none is visible it is not forwarded.
        DoctorRecordFragment visibleFragment = getVisibleFragment();
        if (visibleFragment != null) {
            visibleFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void killSelf() {
        finish();
    }
}
