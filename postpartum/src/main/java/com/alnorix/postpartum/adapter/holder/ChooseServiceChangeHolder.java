/*
 * Row holder for choosing a service to change to. fillData loads the service image by URL and
 * shows the name, the first content line and the amount from any ChooseServiceChangeData, and the
 * check box shows the item's check flag. The second count line is always hidden. onClickAfter does
 * nothing, so this holder never changes the check state itself.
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
import com.alnorix.postpartum.util.ImageUtil;

@HolderConfig(R.layout.item_choose_change_service)
public class ChooseServiceChangeHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseServiceChangeHolder.ChooseServiceChangeData, CommonSingleAdapter.AdapterCallback> {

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

    public ChooseServiceChangeHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(ChooseServiceChangeData data) {
        Context context = itemView.getContext();
        // The check box is made non-clickable so a tap on it cannot change its state apart from
        // the data; it only mirrors isCheck.
        cb.setClickable(false);
        cb.setChecked(data.isCheck());
        ImageUtil.load(context, data.getHolderUrl(), ivImage);
        tvServiceName.setText(data.getHolderName());
        tvBaseServiceCount.setText(data.getHolderFirstContent());
        // In this holder the free count view is hidden for every item and is never filled.
        tvFreeServiceCount.setVisibility(View.GONE);
        tvTotleAmount.setText(data.getHolderAmt());
    }

    public interface ChooseServiceChangeData {
        void setCheck(boolean isCheck);

        boolean isCheck();

        String getHolderUrl();

        String getHolderName();

        String getHolderFirstContent();

        String getHolderAmt();
    }
}
