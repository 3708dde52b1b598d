/*
 * Lists CoutListBean.DataBean entries in a RecyclerView, one item_left_list row each. Each row
 * shows a single text made of the person's last name followed directly by the first name. The mode
 * given to the constructor goes to BaseRecyclerAdapter unchanged.
 */
package com.alnorix.family.fetures.customer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;

import com.alnorix.family.fetures.clubhouse.bean.CoutListBean;

/**
 * Rows of DataBean: one line per item.
 */
public class LeftListAdapter extends BaseRecyclerAdapter<CoutListBean.DataBean> {

    public LeftListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_left_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CoutListBean.DataBean item, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The two parts are joined last name first, with no separator: userLastName "Ab" and
        // userFirstName "Cd" show as "AbCd". String concatenation prints a null part as the text
        // "null".
        vh.tv_left_user_name.setText(item.getUserLastName() + item.getUserFirstName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_left_user_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_left_user_name = (TextView) itemView.findViewById(R.id.tv_left_user_name);
        }
    }
}
