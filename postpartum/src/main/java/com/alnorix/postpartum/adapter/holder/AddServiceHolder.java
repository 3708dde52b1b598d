package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.adapter.ServiceData;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.util.ImageUtil;

/**
 * A service that can be added to an order: picture, name, counts and price, with a counter for
 * the number ordered. Tapping the picture or the name shows what the service contains.
 */
@HolderConfig(R.layout.item_add_service)
public class AddServiceHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceData, AddServiceHolder.ServiceCallback> {


    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_totle_amount)
    TextView tvTotleAmount;
    @BindView(R.id.tv_base_service_count)
    TextView tvBaseServiceCount;
    @BindView(R.id.tv_free_service_count)
    TextView tvFreeServiceCount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.count_layout)
    CountLayout countLayout;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.gift_count_layout)
    CountLayout giftCountLayout;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;

    private CountLayout.CountListener countListener;

    public AddServiceHolder(@NonNull View itemView) {
        super(itemView);
        // The lambda's countLayout parameter hides the field. The cast reads the count from the
        // widget that fired and hands it to the callback with the bound item.
        countListener = (countLayout, number) -> getCallback().countChange(getData(), ((CountLayout) countLayout).getCount());
        // Registered once per holder. getData() is read when the listener fires, so a change
        // always goes to the bean bound at that moment.
        countLayout.setCountListener(countListener);
        ivImage.setOnClickListener(this);
        tvServiceName.setOnClickListener(this);
    }

    @Override
    public void onClickAfter(View view) {
        getCallback().showServiceDetail(getData());
    }

    @Override
    public void fillData(ServiceData data) {
        ImageUtil.load(getContext(),data.getHolderUrl(),ivImage);
        tvServiceName.setText(data.getHolderServiceName());
        tvBaseServiceCount.setText(data.getHolderFirst());
        // The free-count view is always hidden in this row.
        tvFreeServiceCount.setVisibility(View.GONE);
        // Appending "" passes the amount as text, so setText never treats a numeric value as a
        // resource id.
        tvTotleAmount.setText(data.getHolderAmount()+"");
        // The counter shows the count stored in the bean, which the listener above keeps up to
        // date.
        countLayout.setCount(data.getHolderCount());
    }


    /**
     * countChange receives the item and the count the counter now shows.
     */
    public interface ServiceCallback extends CommonSingleAdapter.AdapterCallback {
        void countChange(ServiceData data, int count);

        void showServiceDetail(ServiceData data);
    }


}
