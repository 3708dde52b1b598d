package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.util.ImageUtil;

public class OrderServiceHolder extends CommonSingleAdapter.CommonSingleHolder<RecvyServiceBean, OrderServiceHolder.OrderServiceCallback> {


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

    public OrderServiceHolder(@NonNull View itemView) {
        super(itemView);
        // The lambda's countLayout parameter hides the field. The cast reads the count from the
        // widget that fired, writes it back into the bound bean, then tells the callback.
        countListener = (countLayout, number) -> {
            getData().setHolderCount(((CountLayout) countLayout).getCount());
            getCallback().countChange();
        };
        // Registered once per holder. getData() is read when the listener fires, so a change
        // always goes to the bean bound at that moment.
        countLayout.setCountListener(countListener);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(RecvyServiceBean data) {
        ImageUtil.load(getContext(),data.getThumbUrl(),ivImage);
        tvServiceName.setText(data.getProdName());
        tvBaseServiceCount.setText(data.getHolderFirst());
        // The free-count view is always hidden in this row.
        tvFreeServiceCount.setVisibility(View.GONE);
        // Appending "" passes the amount as text, so setText never treats a numeric value as a
        // resource id.
        tvTotleAmount.setText(data.getProdAmt()+"");
        // The counter shows the count stored in the bean, which the listener above keeps up to
        // date.
        countLayout.setCount(data.getHolderCount());
    }


    /**
     * countChange is called only after the bean already holds the new count.
     */
    public interface OrderServiceCallback extends CommonSingleAdapter.AdapterCallback {
        void countChange();
    }


}
