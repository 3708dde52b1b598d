/*
 * Binds one health-record sub entry from PostpartumRepairCustomerBean to a row from
 * item_health_record_sub, filling a time line and a remark line. The rows are display-only, with
 * no click handling, so the binder holds no state beyond what each ViewHolder keeps.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * List row of a CrtUserHealthRecordSubOutputBeanBean.
 */
public class CrtUserHealthRecordSubOutputBeanViewBinder extends ItemViewBinder<PostpartumRepairCustomerBean.CrtUserHealthRecordSubOutputBeanBean, CrtUserHealthRecordSubOutputBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_health_record_sub, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final PostpartumRepairCustomerBean.CrtUserHealthRecordSubOutputBeanBean item) {
        // The time is shown exactly as the string from the bean, with no formatting; a null value
        // leaves the view empty.
        holder.tv_health_record_sub_time.setText(item.getCrtTime());
        holder.tv_health_record_sub_remark.setText(item.getRemark());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_health_record_sub_time;
        TextView tv_health_record_sub_remark;

        ViewHolder(View itemView) {
            super(itemView);
            tv_health_record_sub_time = (TextView) itemView.findViewById(R.id.tv_health_record_sub_time);
            tv_health_record_sub_remark = (TextView) itemView.findViewById(R.id.tv_health_record_sub_remark);
        }
    }
}
