/*
 * Drives a record entry screen like the nurse variant, but with no first integer argument and with
 * its own bound footer and tips fields. The host activity must implement IRecordFragment, which
 * supplies the role and current tab index used by setViewFromScan. initView sets the tab strip and
 * tips text before the base initView; setViewFromScan then chooses mother or baby info by the
 * built index and role and runs the list set-up calls, leaving out the warning list for role 2.
 * submitRecord checks for input and adapter verification before the confirmation dialog.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;

import java.util.List;

public class NursingRecordFragment extends BaseRecordFragment implements View.OnClickListener {
    private static final String TAG = "NursingRecordFragment:";

    /**
     * These fields hide the same-named fields visible from the base class, so code in this class
     * works on the views bound by NursingRecordFragment_ViewBinding.
     */
    @BindView(R.id.ll_record_footer)
    LinearLayout mLayoutRecordFooter;
    @BindView(R.id.tv_detail_list_tips)
    TextView mTvDetailListTips;

    /**
     * Unlike the nurse variant no FRAGMENT_PARAM1 entry is stored, only the second int and the
     * serializable bean.
     */
    public static NursingRecordFragment newInstance(int param2, MotherBabyBean param3) {
        NursingRecordFragment fragment = new NursingRecordFragment();
        Bundle args = new Bundle();
        args.putInt("FRAGMENT_PARAM2", param2);
        args.putSerializable("FRAGMENT_PARAM3", param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_nursing_record;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement IRecordFragment fails here with ClassCastException.
        iRecordFragment = (IRecordFragment) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, setViewFromScan would dereference null, so it may only run while attached.
        if (iRecordFragment != null)
            iRecordFragment = null;
    }

    @Override
    protected void setViewFromScan() {
        int nurseRecordRole = iRecordFragment.getNurseRecordRole();
        int index = getFragmentBuiltIndex();
        onFragmentSelected(iRecordFragment.getCurrFragmentIndex());
        // Role 1 on the mother side always shows the detail list and footer, with no operation
        // parameter check.
        if (nurseRecordRole == 1) {//护理
            if (index == 0) {//妈妈
                mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
                mLayoutDetailList.setVisibility(View.VISIBLE);
                mLayoutRecordFooter.setVisibility(View.VISIBLE);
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

            // Role 2 never calls setUpWarningList, unlike role 1, so the warning list is not set
            // up in that role.
            if (index == 0) {//妈妈
                initRecordDetailList();
                updateMotherBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpDetailList();
            } else {//宝宝
                // On the baby side of role 2 the layouts are shown regardless of the operation
                // parameter.
                mLayoutDetailList.setVisibility(View.VISIBLE);
                mLayoutRecordFooter.setVisibility(View.VISIBLE);

                initRecordDetailList();
                updateBabyBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpDetailList();
            }
        }

    }


    @Override
    public void initView(View view) {
        // Tab settings and tips text are applied before super.initView; nothing here reads
        // iRecordFragment.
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
     * 初始化数据
     */
    private void setBaseViewData() {
        mTabLayout.setCenter();
        mTabLayout.setOnTabSelectListener(onTabSelectListener);
        // The mother-record tips text is set for every role and index.
        mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after Destroy keeps a repeated onDestroy from destroying the adapter twice.
        if (null != mDetailAdapter) {
            mDetailAdapter.Destroy();
            mDetailAdapter = null;
        }
    }

    @Override
    public void setTitle() {

    }

    public void submitRecord() {
        List<NcareDataDtlBeanListBean> ncareDataDtlBeanList = getRecordDetailListData();
        String nurseDesc = getNurseDesc();

        // Stops only when the list is null or empty and the description is also blank;
        // mDetailAdapter must be non-null for the next check.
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
                // Flips between VISIBLE and GONE; an INVISIBLE view becomes VISIBLE.
                mLayoutWarningContent.setVisibility(mLayoutWarningContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;

        }
    }


}
