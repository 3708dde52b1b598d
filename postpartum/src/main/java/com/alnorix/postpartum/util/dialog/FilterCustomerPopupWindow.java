/*
 * Drop-down filter panel for a customer list, with a date range, sale, intention and source check
 * groups, and a store list that can be folded open. Showing it first posts a request for the
 * stores and puts an "all stores" entry at the head of the reply. It keeps the reply in Memory and
 * only then opens the popup, so the popup stays closed if the request errors or fails. fillData
 * copies a CustomerFilterData into the views and reads the store list back from Memory, and the
 * user's picks are written straight into that same object. Reset and confirm are passed to a
 * DialogListener, and only confirm closes the panel.
 */
package com.alnorix.postpartum.util.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.SubsyBeanForSearch;
import com.alnorix.postpartum.models.common.CommonCheckData;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterCustomerPopupWindow extends BasePopupWindow implements View.OnClickListener {


    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.v_split)
    View vSplit;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.scb_is_sale)
    SimpleCheckBox scbIsSale;
    @BindView(R.id.scb_customer_intention)
    SimpleCheckBox scbCustomerIntention;
    @BindView(R.id.scb_customer_source)
    SimpleCheckBox scbCustomerSource;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.scb_shop)
    SimpleCheckBox scbShop;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;
    /**
     * Receives reset and confirm; every call site checks for null, so leaving it unset is allowed.
     */
    private DialogListener listener;
    /**
     * Holds the view passed to showAsDropDownSelf so the asynchronous request callback can open
     * the popup under it later.
     */
    private View anchor;
    /**
     * Caller-owned filter state; setFilterData must be called before fillData runs, since fillData
     * and every picker and reset path use it without a null check.
     */
    private CustomerFilterData filterData;
    private NormalDialogManager dialog;
    /**
     * Store entries as last stored in Memory; assigned by checkSelect, and these same entries are
     * handed to scbShop.
     */
    private List<SubsyBeanForSearch.SubsyBean> subsyBeanList;
    /**
     * Only a check event changes the selection: the label and filterData take the picked store,
     * while an uncheck leaves the previous store in place. The cast holds because scbShop is only
     * given subsyBeanList.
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

    public FilterCustomerPopupWindow(Context context) {
        super(context);
        dialog = new NormalDialogManager(context);
    }

    /**
     * Pushes filterData into the views on every call; the date labels show empty text while the
     * dates are still their default empty strings.
     */
    @Override
    public void fillData() {
        tvStartTime.setText(filterData.getStartDate());
        tvEndTime.setText(filterData.getEndDate());
        scbIsSale.setDatas(filterData.getSaleDataList());
        scbCustomerIntention.setDatas(filterData.getCustomerIntentionList());
        scbCustomerSource.setDatas(filterData.getCustomerSourceList());
        // Must run before scbShop.setDatas, because this call is what assigns subsyBeanList from
        // Memory and marks the current store.
        checkSelect();
        scbShop.setDatas(subsyBeanList);
        scbShop.setListener(itemClickListener);
        // The label comes from filterData rather than from the list, so it shows the default
        // all-stores bean until a store is chosen.
        tvShop.setText(filterData.getSubsyBean().getSubsyDispName());
    }

    /**
     * Checks the entries that equal filterData's store and unchecks the rest, so a store picked in
     * an earlier showing is highlighted again. Depends on Memory already holding the reply stored
     * in onSuccess.
     */
    private void checkSelect() {
        subsyBeanList = Memory.getInstance().getSubsyBeanForSearch().getSubsyListForRecvySearchOutputBeanList();
        for (SubsyBeanForSearch.SubsyBean bean : subsyBeanList
        ) {
            bean.setCheck(bean.equals(filterData.getSubsyBean()));
        }
    }

    public void setFilterData(CustomerFilterData filterData) {
        this.filterData = filterData;
    }

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the label; filterData keeps its old start date unless the picker callback runs.
     */
    public void setStartDate(String date) {
        tvStartTime.setText(date);
    }

    public void setEndDate(String date) {
        tvEndTime.setText(date);
    }

    /**
     * Clicks come from the five bound views; any other id falls through the switch and does
     * nothing.
     */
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

    /**
     * Folds or unfolds the store list and swaps the arrow icon to match the new state.
     */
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
     * Passes the end label's current text as the second argument, so the start picker works
     * against whatever end date is on screen; an empty end label passes an empty string. The
     * chosen date is formatted once, and the same string goes to the label and to filterData.
     */
    private void showStartTimeDialog() {
        dialog.showYMDPickerDialogRange("", tvEndTime.getText().toString(), (date, v) -> {
            String dateStr = FormatUtil.getInstance().converToYmd(date);
            tvStartTime.setText(dateStr);
            filterData.setStartDate(dateStr);
        });
    }

    private void showEndTimeDialog() {
        dialog.showYMDPickerDialogRange(tvStartTime.getText().toString(), "", (date, v) -> {
            String dateStr = FormatUtil.getInstance().converToYmd(date);
            tvEndTime.setText(dateStr);
            filterData.setEndDate(dateStr);
        });
    }

    /**
     * Returns every field to its default while the popup stays open. Dates become empty strings in
     * both the labels and filterData, all four groups are cleared, and the first store and the
     * first sale option are checked again. Intention and source are left with nothing checked.
     */
    private void reset() {
        tvEndTime.setText("");
        tvStartTime.setText("");
        filterData.setStartDate("");
        filterData.setEndDate("");
        scbIsSale.clearCheckedStatus();
        scbCustomerSource.clearCheckedStatus();
        scbCustomerIntention.clearCheckedStatus();
        scbShop.clearCheckedStatus();
        // Index 0 is the all-stores bean inserted in onSuccess, so resetting the store means all
        // stores. get(0) needs a non-empty list, which that insert provides.
        scbShop.getDatas().get(0).setCheck(true);
        scbShop.fresh();
        tvShop.setText(scbShop.getDatas().get(0).getContent());
        filterData.setSubsyBean((SubsyBeanForSearch.SubsyBean) scbShop.getDatas().get(0));

        // Each group calls fresh after its check flags change, so the view shows the new check
        // state.
        scbIsSale.getDatas().get(0).setCheck(true);
        scbIsSale.fresh();

        if (listener != null) {
            listener.reset();
        }
    }

    /**
     * Dismisses first and then notifies, so the listener runs with the popup already closed and
     * reads the picks from filterData.
     */
    private void sure() {
        dismiss();
        if (listener != null) {
            listener.sure();
        }
    }

    @Override
    public void initView() {

    }

    /**
     * 请求门店列表
     */
    @Override
    public void showAsDropDownSelf(View anchor) {
        // Does not show the popup directly: the anchor is saved and the request's success callback
        // opens it, so each showing fetches the store list again.
        this.anchor = anchor;
        requestSubsyListForRecvySearch();

    }

    /**
     * 初始化页面数据
     */
    @SuppressLint("AutoDispose")
    private void requestSubsyListForRecvySearch() {

        // The request body is a JSON object with a single subsyCode key holding what
        // loadInterUserCode returns; a JSONException is only printed and the request is still
        // sent.
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", DataManager.getInstance().loadInterUserCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(object);
        HttpManager.getApiRetorfit().getSubsyListForRecvySearch(requestBody).compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<SubsyBeanForSearch>>(context, false) {
                    @Override
                    public void onSuccess(MyResult<SubsyBeanForSearch> result) {
                        //在列表开头加一个"全部"门店选项
                        SubsyBeanForSearch.SubsyBean bean = SubsyBeanForSearch.SubsyBean.buildAllSubsyBean();
                        // Inserting at index 0 puts the all-stores option first, and reset relies
                        // on that position. Example: a reply with stores A and B becomes [all, A,
                        // B] before it is stored.
                        result.getData().getSubsyListForRecvySearchOutputBeanList().add(0, bean);
                        Memory.getInstance().setSubsyBeanForSearch(result.getData());
                        // Memory already holds the reply at this point, which fillData's
                        // checkSelect needs when it reads the list back.
                        callSuperShowAsDropDownSelf(anchor);
                    }

                    @Override
                    public void onError(MyResult<SubsyBeanForSearch> result) {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Lets the anonymous callback reach the base class's showAsDropDownSelf; calling
     * showAsDropDownSelf on this object would hit this class's override and start another request.
     */
    private void callSuperShowAsDropDownSelf(View anchor) {
        super.showAsDropDownSelf(anchor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filter_customer;
    }

    public interface DialogListener {
        void reset();

        void sure();
    }

    /**
     * Filter values the caller keeps between showings. Dates default to empty strings, the store
     * defaults to the all-stores bean, and the sale and intention lists start from defaults built
     * from the context. customerSourceList has no default and is set only through its setter.
     */
    public static class CustomerFilterData {
        private String startDate = "";
        private String endDate = "";
        private List<? extends SimpleCheckBox.CheckData> saleDataList;
        private List<? extends SimpleCheckBox.CheckData> customerIntentionList;
        private List<? extends SimpleCheckBox.CheckData> customerSourceList;
        private SubsyBeanForSearch.SubsyBean subsyBean;

        public CustomerFilterData(Context context) {
            saleDataList = CommonCheckData.buildDefaultSalesData(context);
            customerIntentionList = CommonCheckData.buildDefaultIntentionData(context);
            subsyBean = SubsyBeanForSearch.SubsyBean.buildAllSubsyBean();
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

        public List<? extends SimpleCheckBox.CheckData> getSaleDataList() {
            return saleDataList;
        }

        public void setSaleDataList(List<? extends SimpleCheckBox.CheckData> saleDataList) {
            this.saleDataList = saleDataList;
        }

        public List<? extends SimpleCheckBox.CheckData> getCustomerIntentionList() {
            return customerIntentionList;
        }

        public void setCustomerIntentionList(List<? extends SimpleCheckBox.CheckData> customerIntentionList) {
            this.customerIntentionList = customerIntentionList;
        }

        public List<? extends SimpleCheckBox.CheckData> getCustomerSourceList() {
            return customerSourceList;
        }

        public void setCustomerSourceList(List<? extends SimpleCheckBox.CheckData> customerSourceList) {
            this.customerSourceList = customerSourceList;
        }
    }

}
