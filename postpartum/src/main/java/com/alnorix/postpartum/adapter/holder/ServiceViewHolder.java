/*
 * Shows one service of a product as a read-only row. The row holds a checkbox mirroring the bean's
 * checked flag, a thumbnail, the name, the default and gift counts, the remaining count and an
 * amount. SummaryViewHolder builds its nested list from this class, and
 * ServiceViewHolder_ViewBinding fills the fields before fillData runs.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ChangeServiceProdBean;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.ImageUtil;

/**
 * @description 升级商品择时时的服务holder
 */
@HolderConfig(R.layout.item_choose_change_service)
public class ServiceViewHolder extends CommonSingleAdapter.CommonSingleHolder<ChangeServiceProdBean.ServiceBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_base_service_count)
    TextView tvBaseServiceCount;
    @BindView(R.id.tv_free_service_count)
    TextView tvFreeServiceCount;
    @BindView(R.id.tv_totle_amount)
    TextView tvTotleAmount;

    public ServiceViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(ChangeServiceProdBean.ServiceBean model) {
        Context context = itemView.getContext();
        // The checkbox is made unclickable so it cannot toggle on its own. Its state comes only
        // from model.isChecked() on each bind, and a tap is left to the row's click handling.
        cb.setClickable(false);
        cb.setChecked(model.isChecked());
        ImageUtil.load(context, model.getThumbUrl(), ivImage);
        tvServiceName.setText(model.getProdName());
        // This format string takes two arguments in order: the default count first, then the gift
        // count.
        tvBaseServiceCount.setText(String.format(context.getString(R.string.format_service_total_gift_count), CommonUtil.noEmpty(model.getDftCount()), CommonUtil.noEmpty(model.getGiftCount())));

        tvFreeServiceCount.setText(String.format(context.getString(R.string.format_lost_service_count), CommonUtil.noEmpty(model.getSurplusServiceCount())));
        // The amount is shown as the raw string from the bean, without a format string.
        tvTotleAmount.setText(model.getProdAmt());
    }
}
