/*
 * Renders one receipt record row: the receipt type code, a colored status badge, a signed and
 * colored amount, the date, the unpaid balance and an optional audit area. The same holder is
 * filled again for other rows, so fillData first resets any state that one branch changes and
 * another leaves alone. The audit view's clicks go to the holder itself as listener.
 */
package com.alnorix.postpartum.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ReceiptListBean;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.Constant;

@HolderConfig(R.layout.item_receipt_record)
public class ReceiptedHolder extends CommonSingleAdapter.CommonSingleHolder<ReceiptListBean.ReceiptedItemBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_recepit)
    TextView tvRecepit;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_receipt_amount)
    TextView tvReceiptAmount;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_surplus_amount)
    TextView tvSurplusAmount;
    @BindView(R.id.rl_audit)
    RelativeLayout rlAudit;
    @BindView(R.id.tv_audit)
    TextView tvAudit;

    public ReceiptedHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ReceiptListBean.ReceiptedItemBean bean) {
        // Restore full opacity first. A refused receipt dims these four views to 0.4, and without
        // this reset a recycled row would stay dim when it later shows a passed or other receipt.
        tvRecepit.setAlpha(1.0f);
        tvReceiptAmount.setAlpha(1.0f);
        tvDate.setAlpha(1.0f);
        tvSurplusAmount.setAlpha(1.0f);

        tvRecepit.setText( bean.getReceiptTypeCode());

        /*收据状态*/
        if (Constant.PASS.equals(bean.getReceiptStatusCode())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(bean.getReceiptStatusCodeShowName());
            tvStatus.setBackgroundResource(R.drawable.shape_green1_frame);
            tvStatus.setTextColor(CommonUtil.getColor(R.color.green_1));
        } else if (Constant.REFUSE.equals(bean.getReceiptStatusCode())) {
            // Refused receipts dim the row text to 40% opacity as well as showing the red badge.
            tvRecepit.setAlpha(0.4f);
            tvReceiptAmount.setAlpha(0.4f);
            tvDate.setAlpha(0.4f);
            tvSurplusAmount.setAlpha(0.4f);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(bean.getReceiptStatusCodeShowName());
            tvStatus.setBackgroundResource(R.drawable.shape_red16_frame);
            tvStatus.setTextColor(CommonUtil.getColor(R.color.red_16));
        } else {
            // Any status other than the two checked hides the badge entirely.
            tvStatus.setVisibility(View.GONE);
        }


        /*根据收据是加款还是减款, 如果减款则金额字体颜色为黑色,如果加款则金额字体颜色为黄色*/
        String receiptAmt = bean.getReceiptAmt();
        if (!TextUtils.isEmpty(receiptAmt)) {
            // The sign is read from the text only. "-50.00" is shown as is in black, while "50.00"
            // becomes "+50.00" in yellow.
            if (receiptAmt.startsWith("-")) {
                tvReceiptAmount.setTextColor(CommonUtil.getColor(R.color.black_3));
                tvReceiptAmount.setText(bean.getReceiptAmt());
            } else {
                tvReceiptAmount.setTextColor(CommonUtil.getColor(R.color.yellow_1));
                tvReceiptAmount.setText("+" + bean.getReceiptAmt());
            }
        } else {
            // An empty or null amount clears the text.
            tvReceiptAmount.setText("");
        }

        tvDate.setText(bean.getReceiptTime());
        tvSurplusAmount.setText(String.format(getString(R.string.format_surplus_amount), CommonUtil.noEmpty(bean.getUnPayAmt())));

        // The audit area shows only when the flag is exactly the string "1". Any other value,
        // including null, hides it.
        if ("1".equals(bean.getShowReceiptApproveBtn())){
            rlAudit.setVisibility(View.VISIBLE);

        }else {
            rlAudit.setVisibility(View.GONE);
        }

        // Registers the holder itself as the click listener on every fill. onClickAfter below does
        // nothing with the click.
        tvAudit.setOnClickListener(this);

    }

    @Override
    public void onClickAfter(View v) {

    }
}
