/*
 * Shows room entries in a RecyclerView, one row per room, with the room's name and number. Rows
 * flagged as abnormal get a different text color and background. setSrc replaces the held entries
 * and redraws. A caller can pass the position reported through OnRoomSelectedListener to
 * getItemDetail to get the entry behind the tapped row. One click listener serves every row and
 * finds the row through the holder stored as the item view's tag.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.CurrRooserStatusListBean;

import java.util.ArrayList;
import java.util.List;

public class RoomsAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter: setSrc copies the entries into it, so later changes to the caller's
     * list are not seen here.
     */
    private List<CurrRooserStatusListBean.DataBean.CrntRooserStatusSubListOutputBeanBean> mList = new ArrayList<>();
    private Context mContext = null;
    private OnRoomSelectedListener onRoomSelectedListener = null;

    /**
     * The context is kept for the color lookups done while binding.
     */
    public RoomsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears, then refills the list and redraws every row; the argument must not be null because
     * it goes straight into addAll.
     */
    public void setSrc(List<CurrRooserStatusListBean.DataBean.CrntRooserStatusSubListOutputBeanBean> _list) {
        if (null != mList && mList.size() > 0) {
            mList.clear();
        }
        mList.addAll(_list);
        notifyDataSetChanged();
    }

    public CurrRooserStatusListBean.DataBean.CrntRooserStatusSubListOutputBeanBean getItemDetail(int position) {
        // Returns null for an empty list or for a position at or past the end, e.g. position 3
        // when 3 entries are held.
        return null != mList && mList.size() > 0 && position < mList.size() ? mList.get(position) : null;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_item, null);
        RoomVH roomVH = new RoomVH(view);
        // Every row gets the same listener, and the holder goes into the tag so the position is
        // read at click time rather than fixed when the row was bound.
        roomVH.itemView.setOnClickListener(onClickListener);
        roomVH.itemView.setTag(roomVH);
        return roomVH;

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RoomVH holder = (RoomVH) v.getTag();
            if (null != onRoomSelectedListener) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
                // removed or an update is pending, and that value is passed to the listener
                // unchanged.
                onRoomSelectedListener.onSelected(holder.getAdapterPosition());
            }
        }

    };


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrRooserStatusListBean.DataBean.CrntRooserStatusSubListOutputBeanBean room_node = mList.get(position);
        RoomVH roomVH = (RoomVH) holder;
        String exterName = room_node.getExterName();
        String roomNo = room_node.getRoomNo();
        boolean isAbnormity = room_node.isIsAbnormity();
        // A null or empty value becomes empty text, so a reused view never keeps the previous
        // row's text.
        if (!TextUtils.isEmpty(exterName)) {
            roomVH.tv_room_name.setText(exterName);
        } else {
            roomVH.tv_room_name.setText("");
        }
        if (!TextUtils.isEmpty(roomNo)) {
            roomVH.tv_room_number.setText(roomNo);
        } else {
            roomVH.tv_room_number.setText("");
        }

        // Both branches set colors and background because holders are reused; if only the abnormal
        // style were set, a later normal row bound to the same view would keep it.
        if (isAbnormity) {
            roomVH.tv_room_name.setTextColor(mContext.getResources().getColor(R.color.room_special_boder_color));
            roomVH.tv_room_number.setTextColor(mContext.getResources().getColor(R.color.room_special_boder_color));
            roomVH.layout_room_info.setBackgroundResource(R.drawable.bg_special_room);
        } else {
            roomVH.tv_room_name.setTextColor(mContext.getResources().getColor(R.color.room_left_days_boder_color));
            roomVH.tv_room_number.setTextColor(mContext.getResources().getColor(R.color.room_left_days_boder_color));
            roomVH.layout_room_info.setBackgroundResource(R.drawable.bg_left_days_room);

        }
    }

    @Override
    public int getItemCount() {
        return null != mList && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one; passing null makes taps
     * do nothing.
     */
    public void setOnItemClickListener(OnRoomSelectedListener onItemClickListener) {
        this.onRoomSelectedListener = onItemClickListener;
    }

    public class RoomVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_room_number)
        TextView tv_room_number;

        @BindView(R.id.tv_room_name)
        TextView tv_room_name;

        @BindView(R.id.ll_room_info)
        LinearLayout layout_room_info;

        public RoomVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRoomSelectedListener {
        void onSelected(int position);
    }
}
