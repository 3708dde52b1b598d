/*
 * Fills RecyclerView rows with the course list items of a UserClassListInfoBean, one text view per
 * row holding the item's activ name. The layout is inflated once per holder and the text view is
 * cached. Each bind only sets that text from the item.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;

import com.alnorix.family.fetures.clubhouse.bean.UserClassListInfoBean;

/**
 * Rows of GetVipCourseDtlListOutputBeanListBean: one line per item.
 */
public class UserClassListAdapter extends BaseRecyclerAdapter<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> {

    public UserClassListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean item, int position) {
        // Valid only while onCreateDefaultViewHolder returns this ViewHolder type.
        ViewHolder vh = (ViewHolder) holder;
        vh.tv_user_class_name.setText(item.getActivName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_user_class_name;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so rebinding skips findViewById.
            tv_user_class_name = (TextView) itemView.findViewById(R.id.tv_user_class_name);
        }
    }
}
