/*
 * Displays activity participants (ActUserDtl) in item_customer_act_user rows, with items and
 * context supplied by the base adapter. Each row's ViewHolder is built once, and every bind writes
 * user name, room number, phone and avatar into it.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.ActUserDtl;

/**
 * Rows of ActUserDtl: one line per item.
 */
public class CustomerActListAdapter extends BaseRecyclerAdapter<ActUserDtl> {

    public CustomerActListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_act_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ActUserDtl item, int position) {
        // The cast relies on the base adapter handing this method only holders created by
        // onCreateDefaultViewHolder.
        ViewHolder vh = (ViewHolder) holder;
        // All three text views are set on every bind, so a recycled row never keeps text from the
        // participant it showed before.
        vh.tv_act_user_name.setText(item.getUserName());
        vh.tv_act_user_room.setText(item.getRoomNum());
        vh.tv_act_user_phone.setText(item.getUserPhone());
        ImageLoader.load(mContext, item.getAvaUrl(), vh.iv_act_user_ava, R.mipmap.ic_err_dft_small);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_act_user_name;
        TextView tv_act_user_room;
        TextView tv_act_user_phone;
        ImageView iv_act_user_ava;

        /**
         * Each findViewById result is cast to the view type the layout must declare for that id. A
         * mismatched layout fails here with ClassCastException when the row is first created.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tv_act_user_name = (TextView) itemView.findViewById(R.id.tv_act_user_name);
            tv_act_user_room = (TextView) itemView.findViewById(R.id.tv_act_user_room);
            tv_act_user_phone = (TextView) itemView.findViewById(R.id.tv_act_user_phone);
            iv_act_user_ava = (ImageView) itemView.findViewById(R.id.iv_act_user_ava);
        }
    }
}
