/*
 * Shows room entries (RoomInfoListBean.DataBean) in item_room_msg rows with two texts, the room
 * number and the room type code. BaseRecyclerAdapter holds the items and calls the create and bind
 * hooks.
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

import com.alnorix.family.fetures.clubhouse.bean.RoomInfoListBean;

/**
 * Rows of DataBean: one line per item.
 */
public class RoomMsgListAdapter extends BaseRecyclerAdapter<RoomInfoListBean.DataBean> {

    public RoomMsgListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_room_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, RoomInfoListBean.DataBean item, int position) {
        // The cast relies on the base adapter handing this method only holders from
        // onCreateDefaultViewHolder.
        ViewHolder vh = (ViewHolder) holder;
        vh.tv_room_msg_no.setText(item.getRoomNo());
        // The type is shown as the raw value from getRoomTypeCode, with no mapping to a name here.
        vh.tv_room_msg_type.setText(item.getRoomTypeCode());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_room_msg_no;
        TextView tv_room_msg_type;

        /**
         * Both TextViews are found once when the row is created, so a rebind only sets their text.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tv_room_msg_no = (TextView) itemView.findViewById(R.id.tv_room_msg_no);
            tv_room_msg_type = (TextView) itemView.findViewById(R.id.tv_room_msg_type);
        }
    }
}
