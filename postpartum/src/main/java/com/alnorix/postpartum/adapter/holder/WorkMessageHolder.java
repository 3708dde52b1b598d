/*
 * Shows one task as a two-line row, with the task name as the title and its description as the
 * content. onClickAfter does nothing.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.MonthTaskBean;

@HolderConfig(R.layout.item_my_work_msg)
public class WorkMessageHolder extends CommonSingleAdapter.CommonSingleHolder<MonthTaskBean.TaskBaseBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public WorkMessageHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    public void fillData(MonthTaskBean.TaskBaseBean model) {
        // Both values are set as returned, with no format string or empty-value handling.
        tvTitle.setText(model.getTaskName());
        tvContent.setText(model.getTaskDesc());
    }

    @Override
    public void onClickAfter(View v) {

    }
}
