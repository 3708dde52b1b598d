/*
 * Renders one unreceipted payment entry: the receipt type code, a signed and coloured amount, the
 * time, the remaining unpaid amount, and an approval area that appears only when a flag is set.
 * UnReceiptedHolder_ViewBinding binds the fields, and fillData also keeps the last bound bean in
 * data.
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

@HolderConfig(R.layout.item_receipt_record)
public class UnReceiptedHolder extends CommonSingleAdapter.CommonSingleHolder<ReceiptListBean.UnReceiptedItemBean, CommonSingleAdapter.AdapterCallback> {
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

    private ReceiptListBean.UnReceiptedItemBean data;

    public UnReceiptedHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    public void fillData(ReceiptListBean.UnReceiptedItemBean model) {
        this.data = model;

        tvRecepit.setText(model.getReceiptTypeCode());

        // The status view is hidden on every bind, so rows of this type never show it.
        tvStatus.setVisibility(View.GONE);

        // The sign is read from the text, not from a parsed number. For example, "-50" is shown as
        // is in black_3, "50" becomes "+50" in yellow_1, and a null or empty value clears the text
        // while leaving whatever colour the view already had.
        String receiptAmt = model.getReceiptAmt();
        if (!TextUtils.isEmpty(receiptAmt)) {
            if (receiptAmt.startsWith("-")) {
                tvReceiptAmount.setTextColor(CommonUtil.getColor(R.color.black_3));
                tvReceiptAmount.setText(model.getReceiptAmt());
            } else {
                tvReceiptAmount.setTextColor(CommonUtil.getColor(R.color.yellow_1));
                tvReceiptAmount.setText("+" + model.getReceiptAmt());
            }
        } else {
            tvReceiptAmount.setText("");
        }

        tvDate.setText(model.getReceiptTime());

        tvSurplusAmount.setText(String.format(getString(R.string.format_surplus_amount), CommonUtil.noEmpty(model.getUnPayAmt())));


        // Only the exact string "1" shows the approval area; null or any other value hides it.
        // Calling equals on the constant means a null flag cannot throw.
        if ("1".equals(model.getShowReceiptApproveBtn())) {
            rlAudit.setVisibility(View.VISIBLE);
        } else {
            rlAudit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickAfter(View v) {

    }
}
