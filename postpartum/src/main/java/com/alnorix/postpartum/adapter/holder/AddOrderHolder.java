/*
 * Shows one RecvyServiceBean in an order-entry list. The row has a quantity stepper, an optional
 * gift stepper and, for package products, two nested lists of ChangeServiceItemHolder rows: the
 * package's own items and the added change items. The bean is the shared state. Each stepper
 * callback writes its count into the bean, then notifies the outer adapter, so fillData runs again
 * and redraws everything from the bean, including the remaining distribution count. The outer
 * callback is told of quantity and gift changes, and it supplies the activity and code for the
 * change-item chooser.
 */
package com.alnorix.postpartum.adapter.holder;

import android.app.Activity;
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
import com.alnorix.postpartum.models.ProductDetailBean;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.blankj.utilcode.util.ToastUtils;

@HolderConfig(R.layout.item_order_service)
public class AddOrderHolder extends CommonSingleAdapter.CommonSingleHolder<RecvyServiceBean,AddOrderHolder.AddOrderCallback> {
    /**
     * The host supplies the activity and subsystem code for the chooser and decides whether gift
     * counts are shown. It is notified after quantity and gift changes.
     */
    public interface AddOrderCallback extends CommonSingleAdapter.AdapterCallback{
        String getSubsyCode();

        Activity getActivity();

        void serviceCountChange(RecvyServiceBean data,boolean isAdd);

        void freshBottomHint();

        boolean showGift();
    }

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
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.count_layout)
    CountLayout countLayout;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;
    @BindView(R.id.gift_count_layout)
    CountLayout giftCountLayout;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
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
     * A count of 0 or less deletes this row from the shared list, and realData stays null, so the
     * host receives null for a deletion. Otherwise the new count is stored and the package items
     * are recomputed. isAdd is true only for the plus button. A full data-set notify is used
     * because later rows shift after a removal.
     */
    private CountLayout.CountListener countListener = new CountLayout.CountListener() {
        @Override
        public void onClick(View view, int id) {
            RecvyServiceBean realData = null;
            if (countLayout.getCount() <= 0){//删除该项
                getAllData().remove(getItemPosition());
            }else {
                realData = getData();
                realData.setHolderCount(countLayout.getCount());
                //套项数量改变，套内其他item数量随之改变
                resetItemData(countLayout.getCount());
            }
            //刷新一下条目，显示套内信息
            getAdapter().notifyDataSetChanged();
            getCallback().serviceCountChange(realData,id == R.id.iv_plus);
        }
    };

    /**
     * If nothing is left to distribute, a minus press is refused and the bean keeps its old gift
     * count. The notify that follows rebinds giftCountLayout from the bean, which undoes the
     * stepper's own change. Lowering the gift count lowers the total, so allowing it would push
     * the remainder below zero.
     */
    private CountLayout.CountListener giftCountListener = new CountLayout.CountListener() {
        @Override
        public void onClick(View view, int id) {
            if (getDistributionCount() <= 0 && id == R.id.iv_minus){
                ToastUtils.showShort(R.string.prod_count_over_distribution_count);
            }else {
                getData().setGiftCount(giftCountLayout.getCount());
            }
            getAdapter().notifyDataSetChanged();
            getCallback().freshBottomHint();
        }
    };


    /**
     * This drives the change-item list. Increases are refused when the remainder is 0 or less. A
     * count below zero removes the item from the bean's list and from the nested adapter's list,
     * and any other count is stored. Both adapters are notified so the remainder text is
     * recomputed.
     */
    private ChangeServiceItemHolder.ChangeServiceItemCallback changeServiceItemCallback = new ChangeServiceItemHolder.ChangeServiceItemCallback() {
        @Override
        public void countChange(ChangeServiceItemHolder.ChangeServiceData data, int count, boolean isAdd) {
            if (getDistributionCount() <= 0 && isAdd){
                ToastUtils.showShort(R.string.prod_count_over_distribution_count);
            }else {
                if (count < 0){
                    getData().getChangeList().remove(data);
                    changeAdapter.getAllData().remove(data);
                }else {
                    data.setHolderCount(count);
                }
            }
            changeAdapter.notifyDataSetChanged();
            getAdapter().notifyDataSetChanged();
        }

        @Override
        public void initCountLayout(CountLayout countLayout) {
            // The minimum of -1 lets the stepper go one step past zero; countChange treats that as
            // the delete signal.
            countLayout.setMin(-1);
            countLayout.setMinusEnableCount(0);
            countLayout.setShowCount(0);
        }
    };

    /**
     * This drives the package's own items. It uses the same guard on increases, but items are only
     * re-counted and never removed, because the minimum is 0.
     */
    private ChangeServiceItemHolder.ChangeServiceItemCallback serviceItemCallback = new ChangeServiceItemHolder.ChangeServiceItemCallback() {
        @Override
        public void countChange(ChangeServiceItemHolder.ChangeServiceData data, int count, boolean isAdd) {
            if (getDistributionCount() <= 0 && isAdd){
                ToastUtils.showShort(R.string.prod_count_over_distribution_count);
            }else {
                data.setHolderCount(count);
            }
            serviceAdapter.notifyDataSetChanged();
            //重新填充
            getAdapter().notifyDataSetChanged();
        }

        @Override
        public void initCountLayout(CountLayout countLayout) {
            countLayout.setMin(0);
            countLayout.setMinusEnableCount(1);
            countLayout.setShowCount(0);
        }
    };

    /**
     * Both nested adapters are created once per holder and refilled from the bean on every
     * fillData.
     */
    private CommonSingleAdapter<ChangeServiceItemHolder.ChangeServiceData, ChangeServiceItemHolder.ChangeServiceItemCallback> serviceAdapter,changeAdapter;
    /**
     * The bound views are used here directly, so they must already be set when this body runs.
     */
    public AddOrderHolder(@NonNull View itemView) {
        super(itemView);
        rvDistribution.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChange.setLayoutManager(new LinearLayoutManager(getContext()));
        tvAddChangeProject.setOnClickListener(this);
        serviceAdapter = new CommonSingleAdapter<>(ChangeServiceItemHolder.class,serviceItemCallback);
        rvDistribution.setAdapter(serviceAdapter);
        changeAdapter = new CommonSingleAdapter<>(ChangeServiceItemHolder.class,changeServiceItemCallback);
        rvChange.setAdapter(changeAdapter);
    }

    @Override
    protected void initAfter() {
        super.initAfter();
        // Gift visibility is decided once per holder, not on each bind.
        rlGiftCount.setVisibility(getCallback().showGift() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fillData(RecvyServiceBean data) {
        ImageUtil.load(itemView.getContext(), data.getThumbUrl(),ivImage);
        //名称
        tvServiceName.setText(data.getProdName());
        //基础次数
        tvBaseServiceCount.setText(data.getHolderFirst());
        //剩余服务次数
        tvFreeServiceCount.setVisibility(View.GONE);
        //小计
        tvTotleAmount.setText(data.getProdAmt()+"");
        //数量
        countLayout.setCount(data.getHolderCount());
        // The listeners are assigned again on every bind, together with the counts, so a recycled
        // holder acts on its current item.
        countLayout.setCountListener(countListener);

        giftCountLayout.setCount(data.getGiftCount());
        giftCountLayout.setCountListener(giftCountListener);

        // Both nested lists are shown only for a package product with a non-empty item list.
        // Otherwise they are hidden and keep their old data.
        if (hasItemProd()){
            //显示赠送数量
            tvDistributionCount.setText(String.format(getString(R.string.format_distribution_count),getDistributionCount()));
            serviceAdapter.setDatas(data.getRecvyProductDetailBeanList());
            changeAdapter.setDatas(data.getChangeList());
            llDistribution.setVisibility(View.VISIBLE);
            llChange.setVisibility(View.VISIBLE);
        }else {
            llDistribution.setVisibility(View.GONE);
            llChange.setVisibility(View.GONE);
        }
        //最后一项隐藏分割线
        if (getItemPosition() == getAllData().size() - 1){
            vDivider.setVisibility(View.GONE);
        }else {
            vDivider.setVisibility(View.VISIBLE);
        }
    }

    private boolean hasItemProd(){
        // The package flag goes through CommonUtil.isShowBotton, and the item list must be
        // non-null and non-empty.
        return CommonUtil.isShowBotton(getData().getIsPackageProduct())
                && getData().getRecvyProductDetailBeanList() != null
                && getData().getRecvyProductDetailBeanList().size() != 0;
    }

    //剩余赠送数量 = 总数（额外赠送数 + 套项默认数 * 套装数量） - 已分配给套项的数量
    private int getDistributionCount(){
        RecvyServiceBean data = getData();
        // Example: gift 1, default count "2" and holder count 3 give 1 + 6 = 7. Items counted 4
        // and 1 plus one change item at 1 leave 1. parseInt throws NumberFormatException if the
        // default count is not an integer string.
        int re = data.getProdGiftCountForRequest() + Integer.parseInt(data.getProdDfltCount()) * data.getHolderCount();
        if (data.getRecvyProductDetailBeanList() != null){
            for (ChangeServiceItemHolder.ChangeServiceData service : data.getRecvyProductDetailBeanList()) {
                re -= service.getHolderCount();
            }
        }
        if (data.getChangeList() != null){
            for (ChangeServiceItemHolder.ChangeServiceData service: data.getChangeList()) {
                re -= service.getHolderCount();
            }
        }
        return re;
    }

    private void resetItemData(int count) {
        // Does nothing for a non-package row.
        RecvyServiceBean data = getData();
        if (hasItemProd()){
            //清理项目
            for (ProductDetailBean bil : data.getRecvyProductDetailBeanList()) {
                bil.setHolderCount(Integer.parseInt(bil.getProdDfltCount()) * count);
            }
            if (data.getChangeList() != null){
                for (ChangeServiceItemHolder.ChangeServiceData item : data.getChangeList()) {
                    // Change items are set to zero rather than removed, so they stay listed after
                    // a quantity change.
                    item.setHolderCount(0);
                }
            }
        }
    }

    @Override
    public void onClickAfter(View view) {
        if (view.getId() == R.id.tv_add_change_project){
            // The chooser gets the row's position and the current change list. Nothing in this
            // holder applies its result.
            UIHelper.ToChooseOrderChangeList(
                    getCallback().getActivity(),
                    getCallback().getSubsyCode(),
                    getData().getRecvyProdServiceTypeCode(),
                    getItemPosition(),
                    getData().getChangeList());
        }
    }
}
