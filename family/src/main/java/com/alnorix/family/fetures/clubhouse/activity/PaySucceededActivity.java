/*
 * Shows the payment-success screen. initViews turns on the back button, sets the title and fills
 * three labelled text views from the PayResult parcelable passed under "key.pay.result".
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.bean.PayResult;

/**
 * 支付成功: the paid order (extra "key.pay.result"): order number, amount and pay time.
 */
public class PaySucceededActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_succeeded;
    }

    @Override
    protected void initViews() {
        // The base activity's back and title views are checked for null, so a layout without them
        // still opens.
        if (mIvBack != null) {
            mIvBack.setVisibility(View.VISIBLE);
        }
        if (mTvTitle != null) {
            mTvTitle.setText("支付成功");
        }
        PayResult result = getIntent().getParcelableExtra("key.pay.result");
        // Without the extra nothing is filled in, and the three text views keep whatever the
        // layout gives them.
        if (result != null) {
            ((TextView) findViewById(R.id.tv_order_no)).setText("订单号：" + result.getOrderNo());
            ((TextView) findViewById(R.id.tv_pay_amount)).setText("金额：" + result.getPayYuebPoints());
            ((TextView) findViewById(R.id.tv_pay_time)).setText("支付时间：" + result.getOrderPayTime());
        }
    }
}
