/*
 * Shows one product that can be chosen from a list. It reuses the row layout of ServiceViewHolder
 * but fills fewer fields: the base count view is hidden, and the free-count view carries the
 * product's service count. The checkbox state comes from the bean on each bind, and
 * UpgradeListHolder_ViewBinding binds the fields.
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
import com.alnorix.postpartum.models.UpgradeOrderBean;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.ImageUtil;

/**
 * @description 可升级商品列表holder
 */
@HolderConfig(R.layout.item_choose_change_service)
public class UpgradeListHolder extends CommonSingleAdapter.CommonSingleHolder<UpgradeOrderBean, CommonSingleAdapter.AdapterCallback> {

    public UpgradeListHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    public void onClickAfter(View v) {

    }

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

    @Override
    public void fillData(UpgradeOrderBean model) {
        Context context = itemView.getContext();
        // Unclickable, so the box only mirrors model.isCheck() and a tap goes to the row's click
        // handling instead.
        cb.setClickable(false);
        cb.setChecked(model.isCheck());
        ImageUtil.load(context, model.getThumbUrl(), ivImage);
        tvServiceName.setText(model.getProdName());
        // Hidden because this bean supplies a single service count, which the next view shows
        // through a one-argument format string.
        tvBaseServiceCount.setVisibility(View.GONE);
        tvFreeServiceCount.setText(String.format(context.getString(R.string.format_service_count), CommonUtil.noEmpty(model.getServiceCount())));
        tvTotleAmount.setText(model.getProdAmt());
    }
}
