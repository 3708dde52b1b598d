/*
 * Fills one upgrade-order list row from an UpgradeOrderItemBean: tag, shop, status, customer,
 * amount and creation date. CommonUtil picks the status text colour from the status code. The last
 * three values pass through CommonUtil.noEmpty and are then placed into localized format strings.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.UpgradeOrderItemBean;
import com.alnorix.postpartum.util.CommonUtil;

@HolderConfig(R.layout.item_order_upgrade)
public class OrderUpgradeHolder extends CommonSingleAdapter.CommonSingleHolder<UpgradeOrderItemBean, CommonSingleAdapter.AdapterCallback> {
  @BindView(R.id.tv_tag)
  TextView tvTag;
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

  public OrderUpgradeHolder(@NonNull View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(UpgradeOrderItemBean data) {
    tvTag.setText(data.getRecvyOrderTypeName());
    tvShop.setText(data.getSubsyName());
    // The colour comes from the status code, while the shown text comes from the separate name
    // field. Both must be set on every bind so that recycled rows stay consistent.
    tvStatus.setTextColor(CommonUtil.getStatusTextColor(data.getUpgradeOrderStatusCode()));
    tvStatus.setText(data.getUpgradeOrderStatusName());
    // Each of these templates takes exactly one argument.
    tvCustomerName.setText(String.format(getString(R.string.format_customer_name), CommonUtil.noEmpty(data.getUserShowName())));
    tvAmount.setText(String.format(getString(R.string.format_receivable_amount), CommonUtil.noEmpty(data.getUpgradeOrderAmt())));
    tvCreateDate.setText(String.format(getString(R.string.format_create_date), CommonUtil.noEmpty(data.getCrtShowTime())));
  }

  @Override
  public void onClickAfter(View view) {

  }
}
