/*
 * Shows each execution detail of a task as a RecyclerView row with the executing user's full name,
 * the execution description and the update time. The row layout is inflated once per holder and
 * its views are cached. Binding then fills them from one TaskExeDtlBeanListBean. The update time
 * arrives as a string of seconds and is turned into milliseconds before it is formatted as
 * "yyyy-MM-dd HH:mm" in the default locale.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;

import com.alnorix.family.fetures.clubhouse.bean.NormalTaskDetailBean;
import com.alnorix.family.tools.utils.CommonUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Rows of TaskExeDtlBeanListBean: one line per item.
 */
public class TaskDispatchDetailListAdapter extends BaseRecyclerAdapter<NormalTaskDetailBean.DataBean.TaskExeDtlBeanListBean> {

    public TaskDispatchDetailListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_dispatch_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NormalTaskDetailBean.DataBean.TaskExeDtlBeanListBean item, int position) {
        // Safe cast only because onCreateDefaultViewHolder creates this ViewHolder type.
        ViewHolder vh = (ViewHolder) holder;
        // The first and last names are joined by CommonUtils.getFullName, not concatenated here.
        vh.tv_task_exe_user.setText(CommonUtils.getFullName(item.getExeUserFirstName(), item.getExeUserLastName()));
        vh.tv_task_exe_desc.setText(item.getExeDesc());
        // A string count of seconds; TimeUtils expects milliseconds.
        String seconds = item.getUpdTime();
        // Null or "" shows an empty time. Otherwise the value must parse as a long, and it must
        // stay below Long.MAX_VALUE / 1000 so the product fits. For example, "60" becomes 60000 ms
        // and is formatted in the device's time zone.
        vh.tv_task_exe_time.setText(TextUtils.isEmpty(seconds) ? "" : TimeUtils.millis2String(Long.parseLong(seconds) * 1000,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_task_exe_user;
        TextView tv_task_exe_desc;
        TextView tv_task_exe_time;

        ViewHolder(View itemView) {
            super(itemView);
            // The views are found once here and reused on every bind of this holder.
            tv_task_exe_user = (TextView) itemView.findViewById(R.id.tv_task_exe_user);
            tv_task_exe_desc = (TextView) itemView.findViewById(R.id.tv_task_exe_desc);
            tv_task_exe_time = (TextView) itemView.findViewById(R.id.tv_task_exe_time);
        }
    }
}
