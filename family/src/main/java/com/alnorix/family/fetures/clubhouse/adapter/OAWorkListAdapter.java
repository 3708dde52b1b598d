/*
 * Lists OAWorkBean entries as item_oa_work rows that show each entry's web title.
 * BaseRecyclerAdapter stores the items and supplies the create and bind hooks.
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

import com.alnorix.family.fetures.clubhouse.bean.OAWorkBean;

/**
 * Rows of OAWorkBean: one line per item.
 */
public class OAWorkListAdapter extends BaseRecyclerAdapter<OAWorkBean> {

    public OAWorkListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // Inflating against the parent without attaching lets RecyclerView add the row itself,
        // while the row keeps the layout's own size attributes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_oa_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, OAWorkBean item, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The title is the only bound field. A null title leaves the TextView empty, since
        // TextView treats null text as empty.
        vh.tv_oa_work_title.setText(item.getWebTitle());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_oa_work_title;

        ViewHolder(View itemView) {
            super(itemView);
            tv_oa_work_title = (TextView) itemView.findViewById(R.id.tv_oa_work_title);
        }
    }
}
