package com.alnorix.family.fetures.clubhouse.activity;

import com.alnorix.family.fetures.clubhouse.Fragment.HomeLivingNursingRecordFragment;
import com.alnorix.family.models.MamaAndBabyInfoBean;

/**
 * Nursing record of a home-living customer: one HomeLivingNursingRecordFragment page for the
 * mother and one per baby.
 */
public class HomeLivingNursingRecordActivity extends HomeLivingBaseRecordActivity {

    @Override
    protected void builtChildFragment(MamaAndBabyInfoBean bean, int count) {
        // A count of 0 still creates the mother's page at index 0.
        int pages = Math.max(count, 1);
        for (int i = 0; i < pages; i++) {
            mChildFragments.add(HomeLivingNursingRecordFragment.newInstance(i, bean));
        }
        super.builtChildFragment(bean, count);
    }

    @Override
    protected void onChildFragmentSelected(int position) {
        super.onChildFragmentSelected(position);
        ((HomeLivingNursingRecordFragment) mChildFragments.get(position)).onFragmentSelected(position);
    }

    @Override
    public void killSelf() {
        finish();
    }
}
