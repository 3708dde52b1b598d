/*
 * Shows one nurse's profile, with a header above and three tabbed child fragments below, all keyed
 * by the nurse code passed in the launching intent. onCreate binds the views, wires the calendar
 * button to a schedule dialog, and then calls initFragment. initFragment creates or recovers the
 * tab fragments and links the tab bar to them. The header stays blank until setNurseData, the
 * NurseDetailListener method, is called with a profile. For that reason, onCreate binds the header
 * views before any fragment exists.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivityV2;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.Fragment.DispatchOrderFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NurseCommentFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NurseDetailFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ScheduleDateDialogFragment;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class NurseDetailActivity extends BaseActivityV2 implements NurseDetailFragment.NurseDetailListener {

    TextView tvMmatronName;

    TextView tvMmatronCode;

    ImageView imvAvtr;

    TextView tvMmatronGradeName;

    TextView tvMmatronServPrice;

    TextView tvMmatronBelongCorpName;

    TextView tvMmatronServSpeciDesc;

    TextView tvServTimes;

    TextView tvMmatronStatusName;

    TextView tvMmatronEducatName;

    TextView tv_title;
    ImageView iv_back;
    ImageView iv_right;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * These are the tab labels. Their order fixes each tab position, and mFragments is sized from
     * this array and indexed by the same position. Adding a title therefore needs a matching
     * fragment in initFragment.
     */
    private String[] mTitles = {"基本信息", "派遣订单", "客户评价"};

    private BaseFragmentV2[] mFragments = new BaseFragmentV2[mTitles.length];

    @Override
    public int getLayoutId() {
        return R.layout.activity_nurse_detail;
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {


    }

    /**
     * Copies one profile into the header and the title bar. Each labelled field shows its label
     * prefix even when the value is empty. For example, an empty corp name shows just the label,
     * while a name of "A" shows the label followed by "A". The status text is set with no label at
     * all.
     */
    @Override
    public void setNurseData(NurseDetailBean.DataBean dataBean) {
        tvMmatronName.setText(dataBean.getMmatronName());
        tv_title.setText(dataBean.getMmatronName());
        tvMmatronCode.setText(dataBean.getMmatronBaseCode());

        ImageLoader.load(NurseDetailActivity.this, dataBean.getAvtrImgUrl(),
                imvAvtr, R.mipmap.ic_dft_ava);


        // This conditional has the same effect as the if/else pairs below: an empty grade leaves
        // only the label.
        tvMmatronGradeName.setText("级别："+(TextUtils.isEmpty(dataBean.getMmatronGradeName()) ? "" : dataBean.getMmatronGradeName()));

        if (TextUtils.isEmpty(dataBean.getMmatronBelongCorpName())) {
            tvMmatronBelongCorpName.setText("所属单位：");
        } else {
            tvMmatronBelongCorpName.setText("所属单位：" + dataBean.getMmatronBelongCorpName());
        }
        if (TextUtils.isEmpty(dataBean.getMmatronServSpeciDesc())) {
            tvMmatronServSpeciDesc.setText("服务类别：");
        } else {
            tvMmatronServSpeciDesc.setText("服务类别："+dataBean.getMmatronServSpeciDesc());

        }

        if (TextUtils.isEmpty(dataBean.getServTimes())) {
            tvServTimes.setText("服务次数：");
        } else {
            tvServTimes.setText("服务次数："+dataBean.getServTimes());
        }
        if (TextUtils.isEmpty(dataBean.getMmatronEducatName())) {
            tvMmatronEducatName.setText("文化程度:");
        } else {
            tvMmatronEducatName.setText("文化程度:"+dataBean.getMmatronEducatName());
        }
        tvMmatronStatusName.setText(dataBean.getMmatronStatusName());



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.calendar);

        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap. It receives the nurse code, read from the
                // intent at tap time, as its "MmatronBaseCode" argument.
                ScheduleDateDialogFragment fragment = new ScheduleDateDialogFragment();

                Bundle bundle = new Bundle();
                bundle.putString("MmatronBaseCode", getMmatronBaseCode());
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager().beginTransaction(), "DialogFragment");


            }
        });


        // These header views are bound before initFragment runs, so they already exist when a
        // child fragment calls setNurseData.
        tvMmatronName = (TextView) findViewById(R.id.tvMmatronName);

        tvMmatronCode = (TextView) findViewById(R.id.tvMmatronCode);

        imvAvtr = (ImageView) findViewById(R.id.imvAvtr);


        tvMmatronGradeName = (TextView) findViewById(R.id.tvMmatronGradeName);

        tvMmatronServPrice = (TextView) findViewById(R.id.tvMmatronServPrice);

        tvMmatronBelongCorpName = (TextView) findViewById(R.id.tvMmatronBelongCorpName);

        tvMmatronServSpeciDesc = (TextView) findViewById(R.id.tvMmatronServSpeciDesc);

        tvServTimes = (TextView) findViewById(R.id.tvServTimes);

        tvMmatronStatusName = (TextView) findViewById(R.id.tvMmatronStatusName);

        tvMmatronEducatName = (TextView) findViewById(R.id.tvMmatronEducatName);



        initFragment();


    }

    private void initFragment() {

        // If a NurseDetailFragment is already present, the fragments came back with the activity.
        // In that case the existing three are reused rather than added a second time. Otherwise
        // all three are created with the nurse code and loaded into fl_container, with index 0
        // shown first.
        BaseFragmentV2 nurseDetailFragment = findFragment(NurseDetailFragment.class);

        if (nurseDetailFragment == null) {

            mFragments[0] = NurseDetailFragment.newInstance(getMmatronBaseCode(), "");
            mFragments[1] = DispatchOrderFragment.newInstance(getMmatronBaseCode(), "");
            mFragments[2] = NurseCommentFragment.newInstance(getMmatronBaseCode(), "");

            loadMultipleRootFragment(R.id.fl_container, 0,
                    mFragments[0],
                    mFragments[1],
                    mFragments[2]);
        } else {
            mFragments[0] = nurseDetailFragment;
            mFragments[1] = findFragment(DispatchOrderFragment.class);
            mFragments[2] = findFragment(NurseCommentFragment.class);
        }


        // mTabEntities is a field that only grows, so this loop relies on initFragment running
        // once per activity instance; a second call would duplicate every tab.
        CommonTabLayout mTabLayout_3 = (CommonTabLayout) findViewById(R.id.tl_3);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }


        mTabLayout_3.setTabData(mTabEntities);
        // Selecting tab 0 matches the index passed to loadMultipleRootFragment, so the bar and the
        // visible fragment agree at start.
        mTabLayout_3.setCurrentTab(0);


        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position indexes mFragments directly, which is why the array order must
                // follow mTitles.
                showHideFragment(mFragments[position]);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Returns the "key.nurse.code" extra, or null when the launching intent has none. All three
     * fragments and the schedule dialog receive this value.
     */
    private String getMmatronBaseCode() {

        return getIntent().getStringExtra("key.nurse.code");

    }

}
