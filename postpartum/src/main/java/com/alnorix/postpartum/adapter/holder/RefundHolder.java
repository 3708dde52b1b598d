/*
 * Fills one refund row: shop and creator names, and a status whose text color depends on the
 * status code. It also places the customer name, refund amount and creation date each into a
 * format string from resources.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.RefundBean;
import com.alnorix.postpartum.util.CommonUtil;

@HolderConfig(R.layout.item_order_refund)
public class RefundHolder extends CommonSingleAdapter.CommonSingleHolder<RefundBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;

    public RefundHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(RefundBean bean) {
        // Joins the two names with a hyphen; for example "A" and "B" give "A-B".
        tvShop.setText(bean.getSubsyDispName() + "-" + bean.getCrtUserShowName());
        // The color comes from the status code and the text from the status name, which are two
        // separate fields of the bean.
        tvStatus.setTextColor(CommonUtil.getStatusTextColor(bean.getRecvyOrderRefundStatusCode()));
        tvStatus.setText(bean.getRecvyOrderRefundStatusName());
        tvCustomerName.setText(String.format(getString(R.string.format_customer_name), CommonUtil.noEmpty( bean.getUserShowName())));
        tvAmount.setText(String.format(getString(R.string.format_refund_amount), CommonUtil.noEmpty( bean.getRefundAmt())));
        tvCreateDate.setText(String.format(getString(R.string.format_create_date), CommonUtil.noEmpty( bean.getCrtShowTime())));

    }

    /**
     * Refund rows need no click handling here.
     */
    @Override
    public void onClickAfter(View v) {

    }
}
