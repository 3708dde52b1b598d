/*
 * Shows one order with its services listed inside it. fillData sets the order title and hands the
 * bean's service list to a nested adapter whose rows are ServiceViewHolder. The constructor wires
 * the nested RecyclerView once per holder, so a recycled holder keeps its adapter and only swaps
 * the data. Clicks on inner items go to the listener that the SummaryViewCallback supplies.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ChangeServiceProdBean;
import com.alnorix.postpartum.util.CommonUtil;

/**
 * @description 升级商品择时时的订单holder
 */
@HolderConfig(R.layout.item_summary_change_service)
public class SummaryViewHolder extends CommonSingleAdapter.CommonSingleHolder<ChangeServiceProdBean, SummaryViewHolder.SummaryViewCallback> {
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.rv_service)
    RecyclerView rvService;

    /**
     * Each holder owns one nested adapter, created by a field initializer and therefore ready
     * before the constructor body uses it.
     */
    private CommonSingleAdapter<ChangeServiceProdBean.ServiceBean, CommonSingleAdapter.AdapterCallback> adapter = new CommonSingleAdapter<>(ServiceViewHolder.class, null);

    public SummaryViewHolder(@NonNull View itemView) {
        super(itemView);
        // rvService is used here, so it must already be bound by the time super(itemView) returns.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        rvService.setLayoutManager(layoutManager);
        rvService.setAdapter(adapter);
        // The inner click listener is read from the callback once, at construction, and is not
        // refreshed on later binds.
        adapter.setItemClickListener(getCallback().getOnItemClickListener());
    }


    @Override
    public void onClickAfter(View v) {

    }


    @Override
    public void fillData(ChangeServiceProdBean model) {
        tvOrder.setText(String.format(getString(R.string.format_order), CommonUtil.noEmpty(model.getProdName())));
        // Each bind replaces the nested list's data with this order's service list.
        adapter.setDatas(model.getRecvyOrderProdListToServiceOutputBeanList());
    }

    /**
     * Supplies the click listener for the nested service list.
     */
    public interface SummaryViewCallback extends CommonSingleAdapter.AdapterCallback {
        /**
         * Lets the owner of the outer adapter receive clicks on inner services while still using
         * the base callback type.
         */
        CommonSingleAdapter.OnItemClickListener<ChangeServiceProdBean.ServiceBean> getOnItemClickListener();
    }


}
