/*
 * Binds one RecvyServiceOrderBean to a service-order list row: a thumbnail, the display name with
 * creation time, the update time and the bill count. The update-time format is a string resource
 * id taken from the ServiceBillCallback, so each screen using this holder can choose its own
 * wording. The row handles no clicks of its own.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.RecvyServiceOrderBean;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.ImageUtil;

/**
 * 服务订单
 */
@HolderConfig(R.layout.item_service_bill)
public class ServiceBillHolder extends CommonSingleAdapter.CommonSingleHolder<RecvyServiceOrderBean, ServiceBillHolder.ServiceBillCallback> {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_shop)
    TextView  tvShop;
    @BindView(R.id.tv_update_time)
    TextView  tvUpdateTime;
    @BindView(R.id.tv_bill_count)
    TextView  tvBillCount;

    public ServiceBillHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(RecvyServiceOrderBean data) {
        ImageUtil.load(getContext(), data.getThumbUrl(), ivImage);
        // Joins the display name and creation time with a single space: name "A" and time "T" give
        // "A T".
        tvShop.setText(data.getDispName() + " " + data.getCrtTime());
        // The callback's getTimeFormat() result is passed to getString, and the update time is its
        // single format argument.
        tvUpdateTime.setText(String.format(getString(getCallback().getTimeFormat()), CommonUtil.noEmpty(data.getUpdTime())));
        tvBillCount.setText(String.format(getString(R.string.format_bill_count), CommonUtil.noEmpty(data.getServiceCount())));
    }

    /**
     * Left empty, so clicks on this row trigger nothing here.
     */
    @Override
    public void onClickAfter(View v) {

    }

    public interface ServiceBillCallback extends CommonSingleAdapter.AdapterCallback {
        int getTimeFormat();
    }
}
