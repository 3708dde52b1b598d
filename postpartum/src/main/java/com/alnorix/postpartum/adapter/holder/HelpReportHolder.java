/*
 * Displays the guide name of a help report entry in one text view. The row handles no clicks
 * itself, because onClickAfter is empty.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.HelpReportBean;

@HolderConfig(R.layout.item_help_report)
public class HelpReportHolder extends CommonSingleAdapter.CommonSingleHolder<HelpReportBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_content)
    TextView tvContent;

    public HelpReportHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(HelpReportBean data) {
       tvContent.setText(data.getGuideToUseName());
    }
}
