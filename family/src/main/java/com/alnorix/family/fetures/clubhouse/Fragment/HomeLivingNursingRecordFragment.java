/*
 * Record-entry fragment built on HomeLivingBaseRecordFragment, from which it takes its views,
 * adapters and list set-up steps. newInstance stores a position index and a MamaAndBabyInfoBean as
 * arguments, and onAttach takes the host as an IRecordFragment. setViewFromScan then chooses which
 * panels to reveal and which set-up steps to run from the host's nurse record role and this
 * fragment's built index: position 0 takes the mother branch and any other position takes the baby
 * branch. submitRecord checks that something was entered and that the detail adapter verifies
 * before it shows the confirmation dialog.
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
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.models.MamaAndBabyInfoBean;

import java.util.List;

/**
 * @desc: 护理护婴记录填写
 */
public class HomeLivingNursingRecordFragment extends HomeLivingBaseRecordFragment implements View.OnClickListener {

    private static final String TAG = "HomeLivingNursingRecordFragment:";

    @BindView(R.id.tv_detail_list_tips)
    TextView mTvDetailListTips;

    @BindView(R.id.ll_record_footer)
    LinearLayout mLayoutRecordFooter;


    /**
     * @desc: 构造方法
     */
    public static HomeLivingNursingRecordFragment newInstance(final int index, final MamaAndBabyInfoBean mamaAndBabyInfo) {

        // The index and bean go into the arguments Bundle, not into fields, so Android can restore
        // them when it recreates the fragment; putSerializable needs the bean to be Serializable.
        HomeLivingNursingRecordFragment fragment = new HomeLivingNursingRecordFragment();

        Bundle args = new Bundle();
        args.putInt("FRAGMENT_PARAM2", index);
        args.putSerializable("FRAGMENT_PARAM3", mamaAndBabyInfo);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting Context must implement IRecordFragment, or this cast throws
        // ClassCastException during attach; setViewFromScan reads this reference, so it must run
        // only while the fragment is attached.
        iRecordFragment = (IRecordFragment) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (iRecordFragment != null) {
            iRecordFragment = null;
        }
    }

    @Override
    protected void setViewFromScan() {
        // onFragmentSelected runs with the host's current index before any branch, so it is called
        // for every role value; only roles 1 and 2 then touch the views, and any other role leaves
        // them as they were.
        int nurseRecordRole = iRecordFragment.getNurseRecordRole();
        int position = getFragmentBuiltIndex();
        onFragmentSelected(iRecordFragment.getCurrFragmentIndex());
        // For role 1 only position 0 makes the detail list and footer visible, and both positions
        // run setUpWarningList; for role 2 only a non-zero position makes them visible, and
        // setUpWarningList is never called. No branch sets these layouts back to GONE.
        if (nurseRecordRole == 1) {
            //0-母亲 1-婴儿
            if (position == 0) {
                mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
                mLayoutDetailList.setVisibility(View.VISIBLE);
                mLayoutRecordFooter.setVisibility(View.VISIBLE);
                initRecordDetailList();
                updateMotherBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            } else {
                initRecordDetailList();
                updateBabyBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            }
        }
        else if (nurseRecordRole == 2) {
            //0-母亲 1-婴儿
            if (position == 0) {
                initRecordDetailList();
                updateMotherBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpDetailList();
            } else {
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
        // Runs before the parent's initView, so the tab listener and the default mother tip text
        // are set first.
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
     * 设置base view
     */
    private void setBaseViewData() {
        //设置基础详情navi
        mTabLayout.setCenter();
        mTabLayout.setOnTabSelectListener(onTabSelectListener);
        //默认为母亲详情列表
        mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDetailAdapter != null) {
            mDetailAdapter.Destroy();
            mDetailAdapter = null;
        }
    }

    /**
     * 判断必填项不能为空
     */
    public void submitRecord() {
        List<NcareDataDtlBeanListBean> detailListData = getRecordDetailListData();
        String note = getNurseDesc();
        // Java groups this as (list non-null and non-empty) or (note non-empty), so a note alone
        // is enough to pass; the dialog then appears only if checkDataVerify returns true, and
        // with neither input a toast is shown instead.
        if (detailListData != null && detailListData.size() >= 1 || !TextUtils.isEmpty(note)) {
            if (mDetailAdapter.checkDataVerify()) {
                showDialog(onOkClickListener, onCancelClickListener);
            }
        } else {
            ToastUtils.with(mActivity).show(getString(R.string.submit_empty_tips));
        }

    }

    @Override
    @OnClick(R.id.ll_warning_msg_head)
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_warning_msg_head:
                // Any state other than VISIBLE, INVISIBLE included, switches to VISIBLE.
                mLayoutWarningContent.setVisibility(mLayoutWarningContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_home_living_nursing_record;
    }

    @Override
    public void setTitle() {

    }

}
