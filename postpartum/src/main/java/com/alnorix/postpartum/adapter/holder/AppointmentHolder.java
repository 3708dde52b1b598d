/*
 * Binds one booking bean to five text views; the row reacts to no taps of its own.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ServiceAppointmentBean;
import com.alnorix.postpartum.util.CommonUtil;

/**
 * Row of one service booking: service, customer, booking time, store and status.
 */
@HolderConfig(R.layout.item_service_appointment)
public class AppointmentHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceAppointmentBean, CommonSingleAdapter.AdapterCallback> {

    private final TextView tvProdName;
    private final TextView tvStatus;
    private final TextView tvCustomerName;
    private final TextView tvBookingTime;
    private final TextView tvShop;

    public AppointmentHolder(@NonNull View itemView) {
        super(itemView);
        tvProdName = itemView.findViewById(R.id.tv_prod_name);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvCustomerName = itemView.findViewById(R.id.tv_customer_name);
        tvBookingTime = itemView.findViewById(R.id.tv_booking_time);
        tvShop = itemView.findViewById(R.id.tv_shop);
    }

    @Override
    public void fillData(ServiceAppointmentBean data) {
        tvProdName.setText(CommonUtil.noEmpty(data.getProdName()));
        // The status text and its colour come from two fields, the status name and the status
        // code, and the colour is looked up through CommonUtil.
        tvStatus.setText(data.getBookingStatusName());
        tvStatus.setTextColor(CommonUtil.getStatusTextColor(data.getBookingStatusCode()));
        // Each label is a format string resource filled with the value after CommonUtil.noEmpty.
        tvCustomerName.setText(String.format(getString(R.string.format_customer_name), CommonUtil.noEmpty(data.getResvUserName())));
        tvBookingTime.setText(String.format(getString(R.string.format_booking_time), CommonUtil.noEmpty(data.getBookingTime())));
        tvShop.setText(String.format(getString(R.string.format_shop), CommonUtil.noEmpty(data.getSubsyDispName())));
    }

    /**
     * Nothing in this holder registers it as a click listener, so this stays empty; whole-row taps
     * go through the adapter's item click listener.
     */
    @Override
    public void onClickAfter(View view) {

    }
}
