/*
 * Shows one product's details in a list row. fillData writes the name, a formatted line of count,
 * amount and service time, and the service type into views bound by layout id. It hides the code
 * view.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ProductDetailBean;
import com.alnorix.postpartum.util.CommonUtil;

@HolderConfig(R.layout.item_service_detail)
public class ProductDetailHolder extends CommonSingleAdapter.CommonSingleHolder<ProductDetailBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_count_amount_time)
    TextView tvCountAmountTime;
    @BindView(R.id.tv_service_code)
    TextView tvServiceCode;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;

    public ProductDetailHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ProductDetailBean bean) {
        tvServiceName.setText(bean.getProdName());
        // The format string takes three arguments in this order: default count, amount, service
        // time. Only count and time pass through noEmpty; the amount goes in unchanged.
        tvCountAmountTime.setText(String.format(getString(R.string.format_count_amount_time), CommonUtil.noEmpty( bean.getProdDfltCount()), bean.getProdAmt(), CommonUtil.noEmpty(bean.getServiceTime())));
        // Hidden on every fill, so this holder never shows the service code view.
        tvServiceCode.setVisibility(View.GONE);
        tvServiceType.setText(bean.getRecvyProdServiceTypeName());


    }

    /**
     * Product detail rows need no click handling here.
     */
    @Override
    public void onClickAfter(View v) {

    }
}
