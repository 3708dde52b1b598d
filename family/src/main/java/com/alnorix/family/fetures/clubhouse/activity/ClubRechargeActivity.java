/*
 * Hosts the club recharge screen. It shows the back arrow and the title in its own header views,
 * then loads ClubRechargeFragment into fl_container as the root fragment.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivityV2;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubRechargeFragment;

public class ClubRechargeActivity extends BaseActivityV2 {

    private Context mContext = this;
    private Activity mActivity = this;

    /**
     * Looked up by id in initViews, so activity_club_recharge must contain iv_back and tv_title.
     */
    ImageView mIvBack;
    TextView mTvTitle;

    @Override
    public void initViews(Bundle savedInstanceState) {

        mIvBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("立即充值");
        loadRootFragment(R.id.fl_container,  ClubRechargeFragment.newInstance("",""));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_club_recharge;
    }

    @Override
    public void initRxClick() {

    }

}
