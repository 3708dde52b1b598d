/*
 * Shows one product of an order, with its image, name, amount, count and gift count. For package
 * products it also shows a nested list of the sub-items. The callback decides whether gift counts
 * and dividers appear. The row data arrives through OrderDetailData, so different models can feed
 * the same layout.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.util.ImageUtil;

import java.util.List;

@HolderConfig(R.layout.item_order_detail)
public class OrderDetailHolder extends CommonSingleAdapter.CommonSingleHolder<OrderDetailHolder.OrderDetailData, OrderDetailHolder.OrderDetailCallback> {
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
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;
    @BindView(R.id.ll_meal_item)
    LinearLayout llMealItem;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_meal_hint)
    TextView tvMealHint;

    /**
     * Nested adapter for package sub-items, created once per holder and refilled on each fillData.
     */
    private CommonSingleAdapter<OrderProdCountHolder.HolderData, CommonSingleAdapter.AdapterCallback> itemAdapter;

    public OrderDetailHolder(@NonNull View itemView) {
        super(itemView);
        rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        // No callback is passed, so the sub-item rows get none.
        itemAdapter = new CommonSingleAdapter<>(OrderProdCountHolder.class, null);
        rvItem.setAdapter(itemAdapter);
    }

    @Override
    protected void initAfter() {
        super.initAfter();
        // The gift row depends only on the callback, not on the item, so it is set once here
        // instead of in every fillData.
        if (getCallback().showGift()) { // 是否显示赠送次数
            rlGiftCount.setVisibility(View.VISIBLE);
        } else {
            rlGiftCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(OrderDetailData data) {
        ImageUtil.load(getContext(), data.getHolderUrl(), ivImage);
        tvServiceName.setText(data.getHolderServiceName());
        tvTotleAmount.setText(data.getHolderAmount());
        tvBaseServiceCount.setText(data.getHolderFirst());
        tvFreeServiceCount.setVisibility(View.GONE);
        // Count and gift count are decorated, e.g. count "3" shows "x3" and gift count "2" shows
        // "2次".
        tvCount.setText("x" + data.getHolderCount());
        tvGiftCount.setText(data.getHolderGiftCount() + "次");
        // For non-package items the nested list is only hidden, and it keeps the previous item's
        // sub-items.
        if (data.getHolderIsPackage()) {
            llMealItem.setVisibility(View.VISIBLE);
            itemAdapter.setDatas(data.getHolderItems());
        } else {
            llMealItem.setVisibility(View.GONE);
        }

        // 判断是否有子项发生变化, 决定是否显示提示
        boolean hasChange = false;
        // The loop runs even for non-package items, so getHolderItems must not return null. Once
        // any item reports a change, the rest are skipped: with flags false, true, false, the
        // third item is not checked and the hint shows.
        for (OrderProdCountHolder.HolderData item : data.getHolderItems()) {
            if (hasChange) { // 已有变化则不再判断
                continue;
            }
            hasChange = item.getHolderIsChange();
        }
        tvMealHint.setVisibility(hasChange ? View.VISIBLE : View.GONE);
        // The divider separates rows only in gift mode and never follows the last row; with three
        // rows, positions 0 and 1 show it and position 2 does not.
        if (getCallback().showGift() && getItemPosition() != getAllData().size() - 1) {
            vDivider.setVisibility(View.VISIBLE);
        } else {
            vDivider.setVisibility(View.GONE);
        }
    }


    public interface OrderDetailData {
        String getHolderUrl();

        String getHolderServiceName();

        String getHolderAmount();

        String getHolderFirst();

        String getHolderSecond();

        String getHolderCount();

        String getHolderGiftCount();

        boolean getHolderIsPackage();

        List<? extends OrderProdCountHolder.HolderData> getHolderItems();
    }

    public interface OrderDetailCallback extends CommonSingleAdapter.AdapterCallback {

        boolean showGift();
    }
}
