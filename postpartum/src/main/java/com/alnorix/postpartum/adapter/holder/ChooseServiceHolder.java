/*
 * Row holder for a service choice list that fills six views from a ServiceDataForChoose: a check
 * box the user cannot click, an image loaded by URL, the service name, two count lines and the
 * total amount. onClickAfter does nothing.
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
import com.alnorix.postpartum.adapter.ServiceDataForChoose;
import com.alnorix.postpartum.util.ImageUtil;

public class ChooseServiceHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceDataForChoose, CommonSingleAdapter.AdapterCallback> {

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

    public ChooseServiceHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(ServiceDataForChoose data) {
        Context context = itemView.getContext();
        // The check box cannot be clicked, so it shows data.isCheck(), and a tap on it does not
        // toggle it by itself.
        cb.setClickable(false);
        cb.setChecked(data.isCheck());
        ImageUtil.load(context, data.getHolderUrl(), ivImage);
        tvServiceName.setText(data.getHolderServiceName());
        // Unlike ChooseServiceChangeHolder, this holder fills both count lines, from
        // getHolderFirst and getHolderSecond.
        tvBaseServiceCount.setText(data.getHolderFirst());
        tvFreeServiceCount.setText(data.getHolderSecond());
        tvTotleAmount.setText(data.getHolderAmount());
    }
}
