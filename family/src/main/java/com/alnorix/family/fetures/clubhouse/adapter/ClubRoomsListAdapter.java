/*
 * Lists room types with their occupancy and the change against last month. setSrc swaps in a new
 * list and triggers a full redraw. onBindViewHolder then builds each row's text from the item's
 * strings. When both occupancy values are present, it parses them as integers and shows the
 * difference with an up or down icon. The adapter keeps its own list, filled by copying from the
 * one it is given.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.TextTool;
import com.alnorix.family.fetures.clubhouse.bean.RoomsIntegerDataBean;

import java.util.ArrayList;
import java.util.List;

public class ClubRoomsListAdapter extends RecyclerView.Adapter {


    /**
     * Owned list that setSrc refills; it is only assigned here, so it is never null.
     */
    private List<RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean> mRoomDatas = new ArrayList<>();
    private Context mContext = null;

    /**
     * src must not be null, since ArrayList.addAll throws on a null collection; an empty src
     * leaves the list empty and shows no rows.
     */
    public void setSrc(List<RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean> src) {
        if(mRoomDatas != null && mRoomDatas.size()>0){
            mRoomDatas.clear();
        }
        mRoomDatas.addAll(src);
        this.notifyDataSetChanged();
    }

    public ClubRoomsListAdapter(Context ctx) {
        super();
        this.mContext = ctx;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.roomlist_item, parent, false);
        serviceListVH holder = new serviceListVH(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomsIntegerDataBean.DataBean.RooserIntegerDataSubOutputBeanBean itemData = mRoomDatas.get(position);
        serviceListVH tmpHolder = (serviceListVH) holder;
        String roomName = itemData.getRoomTypeName();
        String roomOccupancy = itemData.getRoomOccupancy();
        String roomOccupancyLastMonth = itemData.getRoomOccupancyLastMonth();
        // All three views are blanked first because holders are reused; a row missing its data
        // would otherwise keep another row's text and icon.
        tmpHolder.tv_content.setText("");
        tmpHolder.tv_degree.setText("");
        tmpHolder.iv_level.setImageDrawable(null);
        if(!TextUtils.isEmpty(roomName) && !TextUtils.isEmpty(roomOccupancy) ){
            tmpHolder.tv_content.setText(new StringBuffer().append(roomName).append(mContext.getResources().getString(R.string.occupancy)).append(roomOccupancy).toString());
        }

        if(!TextUtils.isEmpty(roomOccupancy) && !TextUtils.isEmpty(roomOccupancyLastMonth)){
            // Both strings pass through TextTool.getNumberString before parsing, and
            // Integer.parseInt throws NumberFormatException if what comes back is not a plain
            // integer.
            int roomOccupancy_i = Integer.parseInt(TextTool.getNumberString(roomOccupancy));
            int roomOccupancyLastMonth_i = Integer.parseInt(TextTool.getNumberString(roomOccupancyLastMonth));
            // Example: parsed values 85 and 80 give 5, shown as the go_up text plus "5%" with the
            // up icon; 70 and 80 give -10, shown as the go_down text plus "10%" with the down
            // icon. A difference of 0 counts as up.
            int degree  = roomOccupancy_i - roomOccupancyLastMonth_i;
            if(degree >= 0 ){
                StringBuffer sb = new StringBuffer().append(mContext.getResources().getString(R.string.go_up)).append(String.valueOf(degree)).append("%");
                tmpHolder.tv_degree.setText(sb.toString());
                tmpHolder.iv_level.setImageResource(R.mipmap.ic_club_service_up);
            }else {
                StringBuffer sb = new StringBuffer().append(mContext.getResources().getString(R.string.go_down)).append(String.valueOf(Math.abs(degree))).append("%");
                tmpHolder.tv_degree.setText(sb.toString());
                tmpHolder.iv_level.setImageResource(R.mipmap.ic_club_service_down);
            }
        }

    }

    @Override
    public int getItemCount() {
        return (mRoomDatas != null && mRoomDatas.size()>0) ? mRoomDatas.size() : 0;
    }

    public class serviceListVH extends RecyclerView.ViewHolder {

        public TextView tv_content = null;
        public TextView tv_degree = null;
        public ImageView iv_level = null;


        public serviceListVH(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_degree = (TextView) itemView.findViewById(R.id.tv_degree);
            iv_level = (ImageView) itemView.findViewById(R.id.iv_level);

        }
    }
}
