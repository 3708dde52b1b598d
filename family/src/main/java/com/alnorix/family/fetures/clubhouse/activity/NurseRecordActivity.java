/*
 * Fills the record screen's page list with one fragment per page. The entry point from
 * getNurseRecordEntry chooses the fragment type: NurseRecordFragment for the nurse entry,
 * NursingRecordFragment for the nursing entry. When a page is selected, the activity tells that
 * page's fragment. The layout is common_record_page, and the remaining lifecycle overrides only
 * delegate to the superclass.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRecordActivity;
import com.alnorix.family.common.base.fragment.BaseRecordFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NurseRecordFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NursingRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;

public class NurseRecordActivity extends BaseRecordActivity {
    @Override
    protected void onChildFragmentSelected(int pos) {
        super.onChildFragmentSelected(pos);
        int entry = getNurseRecordEntry();
        // Each cast must match the type that builtChildFragment created for the same entry; any
        // other entry value leaves only the superclass handling.
        if (entry == NURSE_RECORD_FROM_NURSE) {
            ((NurseRecordFragment)mChildFragments.get(pos)).onFragmentSelected(pos);
        } else if (entry == NURSE_RECORD_FROM_NURSING) {
            ((NursingRecordFragment)mChildFragments.get(pos)).onFragmentSelected(pos);
        }
    }

    @Override
    protected void builtChildFragment(MotherBabyBean bean, int count) {
        BaseRecordFragment child;
        // The access type comes from an intent extra and defaults to write access when the extra
        // is missing.
        int accessType = getIntent().getIntExtra("key.nurse.access.type", NURSE_RECORD_ACCRESS_TYPE_WRITE);
        int entry = getNurseRecordEntry();
        if (entry == NURSE_RECORD_FROM_NURSE) {
            // A count of 0 still produces one page at index 0, so an entry that matches is never
            // left without fragments; a count of 3 produces indexes 0, 1 and 2.
            if (count == 0) {
                child = NurseRecordFragment.newInstance(accessType, 0, bean);
                mChildFragments.add(child);
            } else {
                for (int i = 0; i < count; i++) {
                    child = NurseRecordFragment.newInstance(accessType, i, bean);
                    mChildFragments.add(child);
                }
            }
        } else if (entry == NURSE_RECORD_FROM_NURSING) {
            if (count == 0) {
                // Nursing fragments are built with only an index and the bean; they take no access
                // type.
                child = NursingRecordFragment.newInstance(0, bean);
                mChildFragments.add(child);
            } else {
                for (int i = 0; i < count; i++) {
                    child = NursingRecordFragment.newInstance(i, bean);
                    mChildFragments.add(child);
                }
            }
        }
        // The superclass call runs only after mChildFragments already holds this entry's new
        // fragments.
        super.builtChildFragment(bean, count);
    }

    @Override
    protected void initViews() {
        super.initViews();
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
    public void killSelf() {
        // Closing the screen just finishes the activity.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_record_page;
    }
}
