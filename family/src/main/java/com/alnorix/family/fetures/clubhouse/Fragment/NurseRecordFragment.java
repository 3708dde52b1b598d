/*
 * Drives a mother-or-baby record entry screen whose arguments are stored by newInstance and whose
 * host activity must implement IRecordFragment, since onAttach casts the context and later steps
 * ask it for the record role and current tab index. initView centers the tab strip and hooks its
 * listener, then setBaseViewData shows or hides the detail list and footer from the operation
 * parameter and role before the base initView runs. setViewFromScan selects the tab, picks mother
 * or baby info by the built index, and then runs the same list set-up sequence. submitRecord
 * checks that something was entered and that the detail adapter verifies before asking for
 * confirmation.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;

import java.util.List;

public class NurseRecordFragment extends BaseRecordFragment implements View.OnClickListener {
    private static final String TAG = "NurseRecordFragment:";


    /**
     * Packs both ints and the bean into the argument Bundle under fixed keys so they are restored
     * if the fragment is re-created; the bean goes in with putSerializable, so MotherBabyBean must
     * be Serializable.
     */
    public static NurseRecordFragment newInstance(int param1, int param2, MotherBabyBean param3) {
        NurseRecordFragment fragment = new NurseRecordFragment();
        Bundle args = new Bundle();
        args.putInt("FRAGMENT_PARAM1", param1);
        args.putInt("FRAGMENT_PARAM2", param2);
        args.putSerializable("FRAGMENT_PARAM3", param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_nurse_record;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement IRecordFragment fails here with ClassCastException, at
        // attach time rather than later.
        iRecordFragment = (IRecordFragment) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference after detach means setViewFromScan and setBaseViewData, which
        // dereference it, may only run while the fragment is attached.
        if (iRecordFragment != null)
            iRecordFragment = null;
    }


    @Override
    protected void setViewFromScan() {
        int nurseRecordRole = iRecordFragment.getNurseRecordRole();
        int index = getFragmentBuiltIndex();
        // The host's current tab is applied before any view is filled, so the tab state is already
        // set when the lists are built.
        onFragmentSelected(iRecordFragment.getCurrFragmentIndex());
        // Role 1, index 0 with operation parameter 1 sets the tips text and shows the detail list
        // and footer; with parameter 2 they stay as setBaseViewData left them, which is hidden.
        if (nurseRecordRole == 1) {//护理
            if (index == 0) {//妈妈
                if (getOperParam() == 1) {
                    mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
                    mLayoutDetailList.setVisibility(View.VISIBLE);
                    mLayoutRecordFooter.setVisibility(View.VISIBLE);
                }
                initRecordDetailList();
                updateMotherBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();

            } else {//宝宝
                initRecordDetailList();
                updateBabyBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            }
        } else if (nurseRecordRole == 2) {//保健
            if (index == 0) {//妈妈
                initRecordDetailList();
                updateMotherBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();

            } else {//宝宝
                if (getOperParam() == 1) {
                    mLayoutDetailList.setVisibility(View.VISIBLE);
                    mLayoutRecordFooter.setVisibility(View.VISIBLE);
                }
                initRecordDetailList();
                updateBabyBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            }
        }
    }


    @Override
    public void initView(View view) {

        mTabLayout.setCenter();
        mTabLayout.setOnTabSelectListener(onTabSelectListener);
        // Runs before super.initView, so visibility and the tab listener are in place before the
        // base class initializes.
        setBaseViewData();
        super.initView(view);
    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * 设置View数据
     */
    private void setBaseViewData() {
        // Parameter 1 shows the layouts only for role 1; parameter 2 hides them for every role;
        // parameter 1 with role 2, or any other value, leaves the layout's own visibility
        // untouched.
        int nurseRecordRole = iRecordFragment.getNurseRecordRole();
        if (getOperParam() == 1 && nurseRecordRole == 1) {
            mLayoutDetailList.setVisibility(View.VISIBLE);
            mLayoutRecordFooter.setVisibility(View.VISIBLE);
        } else if (getOperParam() == 2) {
            mLayoutDetailList.setVisibility(View.GONE);
            mLayoutRecordFooter.setVisibility(View.GONE);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is released and nulled, so a second pass through onDestroy finds null and
        // does not call Destroy again.
        if (null != mDetailAdapter) {
            mDetailAdapter.Destroy();
            mDetailAdapter = null;
        }
    }

    @Override
    public void setTitle() {

    }

    /**
     * Blocks submission only when both the detail list is null or empty and the description is
     * blank; for example one detail row with a blank description passes on to verification.
     * mDetailAdapter must be non-null here, and the confirmation dialog appears only when
     * checkDataVerify returns true.
     */
    public void submitRecord() {
        List<NcareDataDtlBeanListBean> ncareDataDtlBeanList = getRecordDetailListData();
        String nurseDesc = getNurseDesc();

        if ((null == ncareDataDtlBeanList || ncareDataDtlBeanList.size() < 1) && TextUtils.isEmpty(nurseDesc)) {
            ToastUtils.with(mActivity).show(getString(R.string.submit_empty_tips));
            return;
        }

        if (mDetailAdapter.checkDataVerify())
            showDialog(onOkClickListener, onCancelClickListener);
    }

    @Override
    @OnClick({R.id.ll_warning_msg_head})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_warning_msg_head://记录异常
                // Toggles only between VISIBLE and GONE; a view that is INVISIBLE is treated as
                // not visible and becomes VISIBLE.
                mLayoutWarningContent.setVisibility(mLayoutWarningContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;

        }
    }


}
