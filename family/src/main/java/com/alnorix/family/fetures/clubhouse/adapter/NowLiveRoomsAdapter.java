/*
 * Fills room tiles for the current-residents grid. The base adapter inflates check_in_room_item
 * into a CheckInRoomsVH, whose views ButterKnife binds. Each bind then copies the resident name,
 * room number and remaining-days text from one room-status bean into the tile. Each bind also sets
 * the colours, background and badge visibility, so a recycled tile keeps nothing from its previous
 * room.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NowLiveRoomsBean;

/**
 * One tile per occupied room, showing the resident's name, the room number and the remaining days
 * when present.
 */
public class NowLiveRoomsAdapter extends BaseRecyclerAdapter<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> {

    public NowLiveRoomsAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout params declared on the item's root are not
        // applied here.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_in_room_item, null);
        return new CheckInRoomsVH(v);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean item, int position) {
        CheckInRoomsVH vh = (CheckInRoomsVH) holder;
        // The remainder arrives as a string and is shown without parsing, so any non-empty text,
        // even "0", shows the badge.
        String left_days = item.getRemainderDate();
        String user_name = item.getExterName();
        String room_number = item.getRoomNo();

        // Name and room number are written on every bind with no empty check, unlike the remainder
        // below.
        vh.tv_name.setText(user_name);
        vh.tv_number.setText(room_number);

        // An empty remainder hides the badge icon. tv_left_days is cleared when no value is
        // present.
        if (!TextUtils.isEmpty(left_days)) {
            vh.iv_left_days.setVisibility(View.VISIBLE);
            vh.tv_left_days.setText(left_days);
        } else {
            vh.iv_left_days.setVisibility(View.GONE);
            vh.tv_left_days.setText("");
        }


        // Text colours and background are set on every bind and are the same for every room.
        vh.tv_number.setTextColor(mContext.getResources().getColor(R.color.room_left_days_boder_color));
        vh.tv_name.setTextColor(mContext.getResources().getColor(R.color.room_left_days_boder_color));
        vh.layout_room.setBackgroundResource(R.drawable.bg_left_days_room);
    }

    public class CheckInRoomsVH extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_room)
        RelativeLayout layout_room;

        @BindView(R.id.tv_room_name)
        TextView tv_name;

        @BindView(R.id.tv_room_number)
        TextView tv_number;

        @BindView(R.id.iv_left_days)
        ImageView iv_left_days;

        @BindView(R.id.tv_left_days)
        TextView tv_left_days;

        public CheckInRoomsVH(View itemView) {
            super(itemView);
            // Binds the five @BindView fields from itemView. The bind code relies on them being
            // set.
            ButterKnife.bind(this, itemView);
        }
    }


}
