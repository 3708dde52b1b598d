/*
 * List row holder for one business report; its layout id is given in HolderConfig, and fillData
 * writes the report name into the single text view.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.BusinessReportBean;

@HolderConfig(R.layout.item_business_report)
public class BusinessReportHolder extends CommonSingleAdapter.CommonSingleHolder<BusinessReportBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_content)
    TextView tvContent;

    public BusinessReportHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(BusinessReportBean data) {
        // Only the report name is shown, and onClickAfter is empty, so a tap on this row does
        // nothing here.
        tvContent.setText(data.getReportName());
    }
}
