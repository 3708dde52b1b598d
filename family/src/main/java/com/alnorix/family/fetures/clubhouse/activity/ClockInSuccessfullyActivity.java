/*
 * A confirmation screen that sets up the shared title bar and fills two text views from the extras
 * of the launching intent.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;

/**
 * 打卡成功: the time and place of the clock-in (extras "clockTime", "pcd", "address").
 */
public class ClockInSuccessfullyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_successfully;
    }

    @Override
    protected void initViews() {
        // mIvBack and mTvTitle are base-activity fields, and the null checks skip them when they
        // are not set.
        if (mIvBack != null) {
            mIvBack.setVisibility(View.VISIBLE);
        }
        if (mTvTitle != null) {
            mTvTitle.setText("打卡成功");
        }
        ((TextView) findViewById(R.id.tv_clock_time)).setText(getIntent().getStringExtra("clockTime"));
        // The two extras are joined with no separator, and each null becomes "", so the text never
        // reads "null".
        String pcd = getIntent().getStringExtra("pcd");
        String address = getIntent().getStringExtra("address");
        ((TextView) findViewById(R.id.tv_clock_address)).setText((pcd == null ? "" : pcd) + (address == null ? "" : address));
    }
}
