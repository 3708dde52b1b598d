/*
 * Displays one service record as a list row: @HolderConfig names the row layout,
 * ServiceRecordHolder_ViewBinding fills the @BindView fields, and fillData then writes the
 * record's project, package, staff member, count and date into them through localized format
 * strings. The remark block is the only part whose shape changes, and it is shown only when the
 * record has a remark. onClickAfter does nothing, so a tap adds no behaviour here.
 */
package com.alnorix.postpartum.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ServiceRecordBean;
import com.alnorix.postpartum.util.CommonUtil;

@HolderConfig(R.layout.item_service_record)
public class ServiceRecordHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceRecordBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.tv_service_member)
    TextView tvServiceMember;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_service_date)
    TextView tvServiceDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;


    public ServiceRecordHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ServiceRecordBean model) {
        // Each value passes through CommonUtil.noEmpty before String.format, and each of these
        // format strings may need at most one argument, or String.format throws.
        tvProject.setText(String.format(getString(R.string.format_service_project), CommonUtil.noEmpty(model.getRecvyProdName())));
        tvServiceOrder.setText(String.format(getString(R.string.format_service_order), CommonUtil.noEmpty(model.getRecvyPackageName())));
        tvServiceMember.setText(String.format(getString(R.string.format_service_member), CommonUtil.noEmpty(model.getMmatronName())));
        tvServiceCount.setText(String.format(getString(R.string.format_service_count_unit), CommonUtil.noEmpty(model.getRecvyProdCount())));
        tvServiceDate.setText(String.format(getString(R.string.format_service_date), CommonUtil.noEmpty(model.getServiceDate())));
        // The whole remark container is hidden for a null or empty remark, not just the text. The
        // text is set only in the visible branch, so a recycled row may hold an old remark inside
        // the hidden container.
        if (TextUtils.isEmpty(model.getRemark())) {
            llRemark.setVisibility(View.GONE);
        } else {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(model.getRemark());
        }
    }

    @Override
    public void onClickAfter(View v) {

    }
}
