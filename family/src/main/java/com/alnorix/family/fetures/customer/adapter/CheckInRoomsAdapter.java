/*
 * Shows GetCrntCustRooserInfoOutputBeanListBean items in a RecyclerView, one item_check_in_room
 * row per item. On bind, the room number and the user name are copied into two text views. The
 * mode passed to the constructor goes to BaseRecyclerAdapter unchanged, and that base class calls
 * the two default hooks here.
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

import com.alnorix.family.fetures.clubhouse.bean.CurrentCustRooserListBean;

/**
 * Rows of GetCrntCustRooserInfoOutputBeanListBean: one line per item.
 */
public class CheckInRoomsAdapter extends BaseRecyclerAdapter<CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean> {

    public CheckInRoomsAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // Inflating with the parent and false lets the row take its layout params from the
        // RecyclerView without being attached to it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_in_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean item, int position) {
        // The cast relies on onCreateDefaultViewHolder returning this ViewHolder type.
        ViewHolder vh = (ViewHolder) holder;
        vh.tv_check_in_room_no.setText(item.getRoomNo());
        vh.tv_check_in_user.setText(item.getUserName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_check_in_room_no;
        TextView tv_check_in_user;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding a recycled row only sets text and
            // calls no findViewById.
            tv_check_in_room_no = (TextView) itemView.findViewById(R.id.tv_check_in_room_no);
            tv_check_in_user = (TextView) itemView.findViewById(R.id.tv_check_in_user);
        }
    }
}
