/*
 * Drop-down filter panel for an order list, with a date range, an order-status group, a foldable
 * store list and an order-type group that appears only when FilterOrderData asks for it. Unlike
 * the customer panel, it makes no request: showing opens the popup at once. Its store list comes
 * from whatever FilterCustomerPopupWindow's request last stored in Memory. fillData copies a
 * FilterOrderData into the views and picks are written back into that object. Reset and confirm go
 * to a DialogListener, and only confirm closes the panel.
 */
package com.alnorix.postpartum.util.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.OrderTypeForSearch;
import com.alnorix.postpartum.models.SubsyBeanForSearch;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.Memory;

import java.util.List;

public class FilterOrderPopupWindow extends BasePopupWindow implements View.OnClickListener {
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.v_split)
    View vSplit;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.scb_order_status)
    SimpleCheckBox scbOrderStatus;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.scb_shop)
    SimpleCheckBox scbShop;
    @BindView(R.id.scb_order_type)
    SimpleCheckBox scbOrderType;
    @BindView(R.id.ll_order_type)
    LinearLayout llOrderType;
    private DialogListener listener;
    private View anchor;
    /**
     * Caller-owned state that fillData, the pickers and reset read and write; setFilterData must
     * be called before any of them.
     */
    private FilterOrderData filterData;
    private NormalDialogManager dialog;
    private List<SubsyBeanForSearch.SubsyBean> subsyBeanList;
    private List<OrderTypeForSearch> orderTypeForSearchList;
    private Context context;

    /**
     * Only a check updates the label and filterData; unchecking keeps the earlier store. The cast
     * holds because scbShop is only given subsyBeanList.
     */
    private SimpleCheckBox.OnItemClickListener itemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean isCheck) {
            if (isCheck) {
                SubsyBeanForSearch.SubsyBean bean = (SubsyBeanForSearch.SubsyBean) data;
                tvShop.setText(bean.getSubsyDispName());
                filterData.setSubsyBean(bean);
            }
        }
    };

    public FilterOrderPopupWindow(Context context) {
        super(context);
        this.context = context;
        dialog = new NormalDialogManager(context);
    }

    /**
     * Order matters: checkSelect fills subsyBeanList before scbShop.setDatas uses it, and the
     * order-type section is set up last.
     */
    @Override
    public void fillData() {
        tvStartTime.setText(filterData.getStartDate());
        tvEndTime.setText(filterData.getEndDate());
        scbOrderStatus.setDatas(filterData.getOrderDataList());
        checkSelect();
        scbShop.setDatas(subsyBeanList);
        scbShop.setListener(itemClickListener);
        tvShop.setText(filterData.getSubsyBean().getSubsyDispName());

        //订单类型
        showOrderType();
    }

    /**
     * When the flag is off, the whole section is hidden and its group gets no data, which reset
     * takes into account.
     */
    private void showOrderType() {
        if (filterData.showOrderType) {
            llOrderType.setVisibility(View.VISIBLE);
            scbOrderType.setDatas(filterData.getOrderTypeList());
        } else {
            llOrderType.setVisibility(View.GONE);
        }
    }

    /**
     * Checks each store equal to filterData's store and unchecks the rest. The store list must
     * already be in Memory, since this class never fetches it.
     */
    private void checkSelect() {
        subsyBeanList = Memory.getInstance().getSubsyBeanForSearch().getSubsyListForRecvySearchOutputBeanList();
        for (SubsyBeanForSearch.SubsyBean bean : subsyBeanList
        ) {
            bean.setCheck(bean.equals(filterData.getSubsyBean()));
        }
    }

    public void setFilterData(FilterOrderData filterData) {
        this.filterData = filterData;
    }

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_sure, R.id.rl_shop})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shop:
                toggleShop();
                break;
            case R.id.tv_start_time:
                showStartTimeDialog();
                break;
            case R.id.tv_end_time:
                showEndTimeDialog();
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_sure:
                sure();
                break;
        }
    }

    private void toggleShop() {
        if (scbShop.getVisibility() == View.VISIBLE) {
            scbShop.setVisibility(View.GONE);
            ivArrow.setImageResource(R.mipmap.ic_drm_sxdown);
        } else {
            scbShop.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.mipmap.ic_drm_sxup);
        }
    }

    /**
     * Passes the end label's text as the second argument, so the start picker works against the
     * end date on screen; the end picker mirrors this with the start label. The formatted string
     * is both stored in filterData and shown.
     */
    private void showStartTimeDialog() {
        dialog.showYMDPickerDialogRange("", tvEndTime.getText().toString(), (date, v) -> {
            String dateStr = FormatUtil.getInstance().converToYmd(date);
            filterData.setStartDate(dateStr);
            tvStartTime.setText(dateStr);
        });
    }

    private void showEndTimeDialog() {
        dialog.showYMDPickerDialogRange(tvStartTime.getText().toString(), "", (date, v) -> {
            String dateStr = FormatUtil.getInstance().converToYmd(date);
            filterData.setEndDate(dateStr);
            tvEndTime.setText(dateStr);
        });
    }

    /**
     * Leaves the first entry of each shown group as its only check. Index 0 of the store list is
     * the all-stores bean, so resetting the store means all stores. Each get(0) needs a non-empty
     * group.
     */
    private void reset() {
        scbOrderStatus.clearCheckedStatus();
        scbOrderStatus.getDatas().get(0).setCheck(true);
        scbOrderStatus.fresh();
        scbShop.clearCheckedStatus();
        scbShop.getDatas().get(0).setCheck(true);
        scbShop.fresh();
        tvShop.setText(scbShop.getDatas().get(0).getContent());
        filterData.setSubsyBean((SubsyBeanForSearch.SubsyBean) scbShop.getDatas().get(0));

        //订单类型
        if (filterData.showOrderType) {
            // Guarded by the same flag as showOrderType, because a hidden group never received
            // data and get(0) could not be relied on.
            scbOrderType.clearCheckedStatus();
            scbOrderType.getDatas().get(0).setCheck(true);
            scbOrderType.fresh();
        }

        // Dates reset to empty strings in both the labels and filterData, replacing the null they
        // hold in a new FilterOrderData; listener.reset runs last and the popup stays open.
        tvStartTime.setText("");
        tvEndTime.setText("");
        filterData.setEndDate("");
        filterData.setStartDate("");

        if (listener != null) {
            listener.reset();
        }
    }

    /**
     * Closes before notifying, so the listener reads the final picks from filterData after the
     * popup is gone.
     */
    private void sure() {
        dismiss();
        if (listener != null) {
            listener.sure();
        }
    }

    /**
     * Opens straight away through the base class; the customer panel waits until its request
     * succeeds.
     */
    @Override
    public void showAsDropDownSelf(View anchor) {
        this.anchor = anchor;
        super.showAsDropDownSelf(anchor);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filter_order;
    }

    public interface DialogListener {
        void reset();

        void sure();
    }

    /**
     * Filter values kept by the caller. The constructor sets only the store, to the all-stores
     * bean; dates start null, and the status and type lists must be supplied through setters
     * before fillData.
     */
    public static class FilterOrderData {
        private String startDate;
        private String endDate;
        private List<? extends SimpleCheckBox.CheckData> orderDataList;
        private SubsyBeanForSearch.SubsyBean subsyBean;

        //订单类型列表
        private List<? extends SimpleCheckBox.CheckData> orderTypeList;
        /**
         * Off by default, so the order-type section stays hidden unless the caller turns it on;
         * the popup reads this field directly rather than through isShowOrderType.
         */
        private boolean showOrderType = false;

        public FilterOrderData() {
            subsyBean = SubsyBeanForSearch.SubsyBean.buildAllSubsyBean();
        }

        public boolean isShowOrderType() {
            return showOrderType;
        }

        public void setShowOrderType(boolean showOrderType) {
            this.showOrderType = showOrderType;
        }

        public List<? extends SimpleCheckBox.CheckData> getOrderTypeList() {
            return orderTypeList;
        }

        public void setOrderTypeList(List<? extends SimpleCheckBox.CheckData> orderTypeList) {
            this.orderTypeList = orderTypeList;
        }

        public SubsyBeanForSearch.SubsyBean getSubsyBean() {
            return subsyBean;
        }

        public void setSubsyBean(SubsyBeanForSearch.SubsyBean subsyBean) {
            this.subsyBean = subsyBean;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public List<? extends SimpleCheckBox.CheckData> getOrderDataList() {
            return orderDataList;
        }

        public void setOrderDataList(List<? extends SimpleCheckBox.CheckData> orderDataList) {
            this.orderDataList = orderDataList;
        }
    }
}
