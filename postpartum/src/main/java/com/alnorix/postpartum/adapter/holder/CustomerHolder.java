/*
 * Renders one customer row: name, plus intention and status coloured by their own text, then
 * source and phone, an optional creation date and an optional receivable amount. The data comes
 * through the CustomerData interface, so any model that implements it can be shown. The
 * constructor makes the holder the click listener for the telephone area and the receivable-detail
 * link. onClickAfter routes those clicks by view id either to dialing a number or to opening an
 * order list built from the customer's codes and name, reading the values through getData().
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.UIHelper;

@HolderConfig(R.layout.item_important_work)
public class CustomerHolder extends CommonSingleAdapter.CommonSingleHolder<CustomerHolder.CustomerData, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_intention)
    TextView tvCustomerIntention;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_customer_info)
    RelativeLayout rlCustomerInfo;
    @BindView(R.id.tv_customer_source)
    TextView tvCustomerSource;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_receivable)
    TextView tvReceivable;
    @BindView(R.id.tv_receivable_detail)
    TextView tvReceivableDetail;
    @BindView(R.id.iv_telephone)
    ImageView ivTelephone;
    @BindView(R.id.rl_telephone)
    RelativeLayout rlTelephone;
    @BindView(R.id.rl_line)
    RelativeLayout rlLine;
    @BindView(R.id.ll_receivable)
    LinearLayout llReceivable;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;

    public CustomerHolder(@NonNull View itemView) {
        super(itemView);
        // The bound fields are dereferenced right after super, so the superclass constructor must
        // already have bound the views, or these calls fail with a NullPointerException.
        rlTelephone.setOnClickListener(this);
        tvReceivableDetail.setOnClickListener(this);
    }

    @Override
    public void onClickAfter(View view) {
        switch (view.getId()){
            case R.id.rl_telephone:
                // The number dialed comes from getMakePhoneForHolder, not from getPhoneForHolder,
                // which supplies the phone text shown in the row.
                CommonUtil.makePhone(itemView.getContext(),getData().getMakePhoneForHolder());
                break;
            case R.id.tv_receivable_detail:
                UIHelper.ToOrderList(itemView.getContext(), getData().getUserCodeForHolder(), getData().getSubsyCodeForHolder(),getData().getNameForHolder());
                break;
        }
    }

    @Override
    public void fillData(CustomerData data) {
        Context context = itemView.getContext();
        tvCustomerName.setText(data.getNameForHolder());
        tvCustomerIntention.setText(data.getIntentNameForHolder());
        tvCustomerIntention.setTextColor(CommonUtil.getCustomerIntentColorByName(data.getIntentNameForHolder()));
        tvStatus.setText(data.getStatusForHolder());
        tvStatus.setTextColor(CommonUtil.getCustomerCustTypeColorByName(data.getStatusForHolder()));
        tvCustomerSource.setText(String.format(context.getString(R.string.format_customer_source), CommonUtil.noEmpty(data.getSourceForHolder())));
        tvCustomerPhone.setText(String.format(context.getString(R.string.format_telephone), CommonUtil.noEmpty(data.getPhoneForHolder())));

        //创建日期
        if(data.getCreateDateForHolder() != null){
            // Only null hides the date row; an empty string still makes it visible.
            tvCreateDate.setVisibility(View.VISIBLE);
            tvCreateDate.setText(String.format(getString(R.string.format_create_time), CommonUtil.noEmpty(data.getCreateDateForHolder())));
        } else {
            tvCreateDate.setVisibility(View.GONE);
        }
        //应收款
        if(TextUtils.isEmpty(data.getAccountAmtForHolder()) || Float.parseFloat(data.getAccountAmtForHolder())<=0){
            // Hidden when the amount is null, empty, or parses to zero or less, for example "0" or
            // "-5.5", while "120.50" shows the row. A non-numeric string makes Float.parseFloat
            // throw NumberFormatException; null never reaches the parse because isEmpty is checked
            // first.
            llReceivable.setVisibility(View.GONE);
        } else {
            llReceivable.setVisibility(View.VISIBLE);
            tvReceivable.setText(String.format(context.getString(R.string.format_amount), CommonUtil.noEmpty(data.getAccountAmtForHolder())));
        }


    }

    /**
     * What a customer model must provide for this holder. Every value is a String, including the
     * amount, which fillData parses as a float.
     */
    public interface CustomerData {
        String getNameForHolder();
        String getIntentNameForHolder();
        String getStatusForHolder();
        String getSourceForHolder();
        String getPhoneForHolder();
        String getAccountAmtForHolder();
        String getMakePhoneForHolder();
        String getUserCodeForHolder();
        String getSubsyCodeForHolder();
        String getCreateDateForHolder();
        String getCustFromForHolder();
        String isEditForHolder();
    }
}
