/*
 * Fills a list row for one change order from a ChangeServiceOrderBean. The customer name, meal
 * name, shop and change time each go into a formatted label, and the status text takes its color
 * from the status code. The row handles no clicks.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ChangeServiceOrderBean;
import com.alnorix.postpartum.util.CommonUtil;

@HolderConfig(R.layout.item_service_change)
public class ServiceChangeHolder extends CommonSingleAdapter.CommonSingleHolder<ChangeServiceOrderBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_meal_name)
    TextView tvMealName;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;

    public ServiceChangeHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void fillData(ChangeServiceOrderBean data) {
        // Each text value passes through CommonUtil.noEmpty before String.format places it into
        // its label resource.
        tvName.setText(String.format(getString(R.string.format_customer_name), CommonUtil.noEmpty(data.getExterUserName())));
        tvMealName.setText(String.format(getString(R.string.format_meal_name), CommonUtil.noEmpty(data.getProdName())));
        tvShop.setText(String.format(getString(R.string.format_sale_shop), CommonUtil.noEmpty(data.getSubsyDispName())));
        tvUpdateDate.setText(String.format(getString(R.string.format_change_time), CommonUtil.noEmpty(data.getCrtDispName())));
        // The color comes from the status code while the text comes from the status name, so both
        // must describe the same record state.
        tvStatus.setTextColor(CommonUtil.getStatusTextColor(data.getServiceChangeRecordStatusCode()));
        tvStatus.setText(data.getServiceChangeRecordStatusName());
    }

    @Override
    public void onClickAfter(View v) {

    }

}
