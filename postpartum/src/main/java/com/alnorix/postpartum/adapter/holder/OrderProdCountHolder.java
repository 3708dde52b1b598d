/*
 * Shows one product row as a name and a formatted count, and colours both texts by whether the
 * item is flagged as changed. Data comes through the nested HolderData interface, so any model
 * that exposes a name, a count and a change flag can be listed with this holder.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.util.CommonUtil;

@HolderConfig(R.layout.item_order_project_count)
public class OrderProdCountHolder extends CommonSingleAdapter.CommonSingleHolder<OrderProdCountHolder.HolderData, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_count)
    TextView tvCount;

    public OrderProdCountHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(OrderProdCountHolder.HolderData data) {
        tvProjectName.setText(data.getHolderProdName());
        tvCount.setText(String.format(getString(R.string.format_x_count), CommonUtil.noEmpty(data.getHolderCount())));
        // Both branches set the colour, so a reused holder never keeps the blue of a changed item
        // it showed before.
        if(data.getHolderIsChange()) {
            tvProjectName.setTextColor(CommonUtil.getColor(R.color.blue_3));
            tvCount.setTextColor(CommonUtil.getColor(R.color.blue_3));
        }else{
            tvProjectName.setTextColor(CommonUtil.getColor(R.color.black_1));
            tvCount.setTextColor(CommonUtil.getColor(R.color.black_1));
        }
    }

    /**
     * A model implements this contract to be shown here. fillData calls all three getters on every
     * bind.
     */
    public interface HolderData{
        String getHolderProdName();
        String getHolderCount();
        boolean getHolderIsChange();

    }
}
