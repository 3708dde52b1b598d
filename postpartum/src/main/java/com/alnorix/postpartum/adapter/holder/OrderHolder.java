/*
 * Shows one order summary per row: name, number, amount, type, shop, date and status. Each label
 * is a string resource filled with the field's value through CommonUtil.noEmpty. The two
 * right-hand lines change with the receivable amount, and rows ignore clicks.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.OrderBean;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.Constant;

@HolderConfig(R.layout.item_order)
public class OrderHolder extends CommonSingleAdapter.CommonSingleHolder<OrderBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_meal_name)
    TextView tvMealName;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_sale_shop)
    TextView tvSaleShop;
    @BindView(R.id.tv_create_day)
    TextView tvCreateDay;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_right_value_1)
    TextView tvRightValue1;
    @BindView(R.id.tv_right_value_2)
    TextView tvRightValue2;

    public OrderHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(OrderBean data) {
        String receivableAmount = data.getAccountsReceivableAmt();
        String surplusServiceCount = data.getSurplusServicCount();
        Context context = tvMealName.getContext();
        tvMealName.setText(data.getOrderName());
        // Each label takes its own format resource, so wording changes belong in the string
        // resources.
        tvOrderCode.setText(String.format(context.getString(R.string.format_order_code), CommonUtil.noEmpty(data.getOrderNo())));
        tvOrderMoney.setText(String.format(context.getString(R.string.format_order_amonut), CommonUtil.noEmpty(data.getOrderAmt())));
        tvOrderType.setText(String.format(context.getString(R.string.format_order_type), CommonUtil.noEmpty(data.getRecvyOrderTypeName())));
        tvSaleShop.setText(String.format(context.getString(R.string.format_sale_shop), CommonUtil.noEmpty(data.getSubsyDispName())));
        tvCreateDay.setText(String.format(context.getString(R.string.format_create_date), CommonUtil.noEmpty(data.getOrderSignDateShowName())));
        // The receivable line shows only when the amount is non-empty, is numeric and non-zero
        // (e.g. "0.00" fails), and the order is not cancelled; a non-numeric amount throws
        // NumberFormatException here. The first branch shows receivable then the remaining count,
        // and the second moves the count into the first line and hides the second. Both branches
        // set every line, so reused rows carry nothing over.
        if (!TextUtils.isEmpty(receivableAmount) && Float.parseFloat(receivableAmount) != 0 && !Constant.ORDER_STATUS_CANCEL.equals(data.getOrderStatusCode())) { // 应收不为空&&应收不为0&&订单状态不为00100003
            tvRightValue1.setText(String.format(context.getString(R.string.format_receivable), CommonUtil.noEmpty(receivableAmount)));
            tvRightValue2.setText(String.format(context.getString(R.string.format_service_lost_count), CommonUtil.noEmpty(surplusServiceCount)));
            tvRightValue2.setVisibility(View.VISIBLE);
        } else {
            tvRightValue1.setText(String.format(context.getString(R.string.format_service_lost_count), CommonUtil.noEmpty(surplusServiceCount)));
            tvRightValue2.setVisibility(View.GONE);
        }
        // The status colour comes from the status code, and the text from the status name.
        tvOrderStatus.setTextColor(CommonUtil.getStatusTextColor(data.getOrderStatusCode()));
        tvOrderStatus.setText(data.getOrderStatusName());
    }

    /**
     * No view in this row reacts to taps.
     */
    @Override
    public void onClickAfter(View view) {

    }
}
