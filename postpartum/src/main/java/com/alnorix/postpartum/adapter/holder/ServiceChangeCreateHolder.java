/*
 * Lets the user split a pool, made of the row's gift count plus its lost count, across two nested
 * lists of ChangeServiceItemHolder rows: a fixed product list and a change list whose entries can
 * be removed. Every count edit, whether on the gift widget or in either list, first checks the
 * remaining pool from getDistributionCount. It refuses any edit that would shrink the pool or draw
 * more from it once nothing remains. It then refreshes the nested adapter and the outer one, so
 * fillData redraws the remaining count. The add-change text opens a chooser through UIHelper,
 * passing this row's position and change list.
 */
package com.alnorix.postpartum.adapter.holder;

import android.app.Activity;
import android.view.View;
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
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.util.UIHelper;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

@HolderConfig(R.layout.item_service_change_create)
public class ServiceChangeCreateHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceChangeCreateHolder.HolderData, ServiceChangeCreateHolder.ServiceChangeCallback> {
    @BindView(R.id.tv_meal_name)
    TextView tvMealName;
    @BindView(R.id.tv_lost_count)
    TextView tvLostCount;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.gift_count_layout)
    CountLayout giftCountLayout;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;
    @BindView(R.id.tv_distribution_count)
    TextView tvDistributionCount;
    @BindView(R.id.rv_distribution)
    RecyclerView rvDistribution;
    @BindView(R.id.ll_distribution)
    LinearLayout llDistribution;
    @BindView(R.id.tv_blue_tag)
    TextView tvBlueTag;
    @BindView(R.id.tv_add_change_project)
    TextView tvAddChangeProject;
    @BindView(R.id.rv_change)
    RecyclerView rvChange;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.v_divider)
    View vDivider;

    /**
     * Lowering the gift count shrinks the pool, so a minus tap with nothing remaining is refused
     * and the stored gift count is kept. The outer refresh then rebinds the row, and fillData puts
     * the stored count back into the widget. Example: gift 2, lost 3 and 5 assigned leave 0, so
     * minus is refused; with 4 assigned, 1 remains and the widget's new count is stored.
     */
    private CountLayout.CountListener giftCountListener = new CountLayout.CountListener() {
        @Override
        public void onClick(View v, int id) {
            if (getDistributionCount() == 0 && id == R.id.iv_minus) {
                ToastUtils.showShort(R.string.prod_count_over_deployment_count);
            } else {
                getData().setHolderGiftCount(giftCountLayout.getCount());
            }
            getAdapter().notifyDataSetChanged();
        }
    };
    /**
     * changeAdapter drives rvChange and serviceAdapter drives rvDistribution; both show
     * ChangeServiceItemHolder rows but get different callbacks, so only change entries can be
     * removed.
     */
    private CommonSingleAdapter<ChangeServiceItemHolder.ChangeServiceData, ChangeServiceItemHolder.ChangeServiceItemCallback> changeAdapter;
    private CommonSingleAdapter<ChangeServiceItemHolder.ChangeServiceData, ChangeServiceItemHolder.ChangeServiceItemCallback> serviceAdapter;

    private ChangeServiceItemHolder.ChangeServiceItemCallback changeServiceItemCallback = new ChangeServiceItemHolder.ChangeServiceItemCallback() {
        @Override
        public void countChange(ChangeServiceItemHolder.ChangeServiceData data, int count, boolean isAdd) {
            // An increase with isAdd set is refused when nothing remains, so the remaining
            // count cannot drop below zero.
            if (getDistributionCount() == 0 && isAdd) {
                ToastUtils.showShort(R.string.prod_count_over_deployment_count);
            } else if (count < 0) {
                getData().getHolderProdChangeList().remove(data);
            } else {
                data.setHolderCount(count);
            }
            // Both adapters refresh even after a refused edit, so the nested list and the outer
            // row, with its remaining-count text, are redrawn.
            changeAdapter.notifyDataSetChanged();
            getAdapter().notifyDataSetChanged();
        }

        @Override
        public void initCountLayout(CountLayout cl) {
            // -1 lies below any stored count and serves only as the removal signal checked in
            // countChange.
            cl.setMin(-1);
            cl.setMinusEnableCount(0);
            cl.setShowCount(0);
        }
    };

    private ChangeServiceItemHolder.ChangeServiceItemCallback serviceItemCallback = new ChangeServiceItemHolder.ChangeServiceItemCallback() {
        @Override
        public void countChange(ChangeServiceItemHolder.ChangeServiceData data, int count, boolean isAdd) {
            // Same guard as the change list, but product entries are only recounted, never
            // removed.
            if (getDistributionCount() == 0 && isAdd) {
                ToastUtils.showShort(R.string.prod_count_over_deployment_count);
            } else {
                data.setHolderCount(count);
            }
            serviceAdapter.notifyDataSetChanged();
            getAdapter().notifyDataSetChanged();
        }

        @Override
        public void initCountLayout(CountLayout cl) {
            cl.setMin(0);
            cl.setMinusEnableCount(1);
            cl.setShowCount(0);
        }
    };

    public ServiceChangeCreateHolder(@NonNull View view) {
        super(view);
        // fillData overrides this per row from isHolderShowGift.
        rlGiftCount.setVisibility(View.VISIBLE);
        // Each nested list gets its layout manager and adapter once here; later binds only replace
        // the adapters' data.
        rvDistribution.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChange.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clicks on the add-change text are handled by id in onClickAfter.
        tvAddChangeProject.setOnClickListener(this);
        serviceAdapter = new CommonSingleAdapter<>(ChangeServiceItemHolder.class, serviceItemCallback);
        rvDistribution.setAdapter(serviceAdapter);
        changeAdapter = new CommonSingleAdapter<>(ChangeServiceItemHolder.class, changeServiceItemCallback);
        rvChange.setAdapter(changeAdapter);
    }

    @Override
    public void fillData(HolderData data) {
        tvMealName.setText(data.getHolderProdName());
        tvLostCount.setText(String.format(getString(R.string.format_lost_count), String.valueOf(data.getHolderLostCount())));
        giftCountLayout.setCount(data.getHolderGiftCount());
        giftCountLayout.setCountListener(giftCountListener);
        // Recomputed on each bind, so the text follows the outer refresh that ends every count
        // edit.
        tvDistributionCount.setText(String.format(getString(R.string.format_distribution_count), getDistributionCount()));
        serviceAdapter.setDatas(data.getHolderProdList());
        changeAdapter.setDatas(data.getHolderProdChangeList());
        llDistribution.setVisibility(View.VISIBLE);
        llChange.setVisibility(View.VISIBLE);
        if (data.isHolderShowGift()) {
            rlGiftCount.setVisibility(View.VISIBLE);
        } else {
            rlGiftCount.setVisibility(View.GONE);
        }
        if (getItemPosition() == getAllData().size() - 1) {
            vDivider.setVisibility(View.GONE);
        } else {
            vDivider.setVisibility(View.VISIBLE);
        }
    }

    // Gift and lost counts minus everything already assigned in both lists
    private int getDistributionCount() {
        // Example: gift 2 and lost 5 give 7; product counts 3 and 1 leave 3; one change entry of 2
        // leaves 1. The gift term uses the above-zero getter, a null list is skipped, and the
        // result is negative when stored counts exceed the pool.
        HolderData d = getData();
        int count = d.getHolderGiftCountAboveZero() + d.getHolderLostCount();
        if (d.getHolderProdList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData cm : d.getHolderProdList()) {
                count = count - cm.getHolderCount();
            }
        }
        if (d.getHolderProdChangeList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData cm : d.getHolderProdChangeList()) {
                count = count - cm.getHolderCount();
            }
        }
        return count;
    }

    @Override
    public void onClickAfter(View v) {
        switch (v.getId()) {
            case R.id.tv_add_change_project:
                // Passes the activity and subsy code from the callback, together with this row's
                // position and its current change list, to the chooser.
                UIHelper.ToChooseChangeTo(getCallback().getActivity(), getCallback().getSubsyCode(), getItemPosition(), getData().getHolderProdChangeList());
                break;
        }
    }

    public interface ServiceChangeCallback extends CommonSingleAdapter.AdapterCallback {
        Activity getActivity();

        String getSubsyCode();

        void serviceCountChange();
    }

    /**
     * The product list is wildcard-typed and only read here, while the change list holds
     * ChangeServiceBean entries that countChange removes in place.
     */
    public interface HolderData {
        String getHolderProdName();

        int getHolderLostCount();

        int getHolderGiftCount();

        void setHolderGiftCount(int count);

        int getHolderGiftCountAboveZero();

        boolean isHolderShowGift();

        List<? extends ChangeServiceItemHolder.ChangeServiceData> getHolderProdList();

        List<ChangeServiceBean> getHolderProdChangeList();

        void setHolderProdChangeList(List<ChangeServiceBean> holderProdChangeList);
    }

}
