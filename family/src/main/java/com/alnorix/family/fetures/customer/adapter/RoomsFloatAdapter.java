/*
 * Shows floor items as item_rooms_float rows, marks one row as selected, and tells an optional
 * listener the position and floor code when the user taps a different row. setSrc replaces the
 * list and resets the selection to the first row. Taps update mSelected and redraw the whole list.
 */
package com.alnorix.family.fetures.customer.adapter;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.CurrentCustRooserListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The floors of the club as a row of tabs; tapping one selects it and reports its code.
 */
public class RoomsFloatAdapter extends RecyclerView.Adapter<RoomsFloatAdapter.ViewHolder> {

    /**
     * Told the position and code of the floor tapped.
     */
    public interface OnFloatSeclected {
        void floatSelected(int pos, String floorCode);
    }

    private final AppCompatActivity mActivity;
    private final List<CurrentCustRooserListBean.DataBean.GetRooserFloorListOutputBeanListBean> mItems = new ArrayList<>();
    private OnFloatSeclected mListener;
    private int mSelected = 0;

    public RoomsFloatAdapter(AppCompatActivity activity) {
        mActivity = activity;
    }

    public void setOnFloatSelectedListener(OnFloatSeclected listener) {
        mListener = listener;
    }

    public void setSrc(List<CurrentCustRooserListBean.DataBean.GetRooserFloorListOutputBeanListBean> floors) {
        // The floors are copied into the adapter's own list, so later changes to the caller's list
        // do not show until setSrc is called again. A null argument is treated as an empty list.
        mItems.clear();
        if (floors != null) {
            mItems.addAll(floors);
        }
        mSelected = 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_rooms_float, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CurrentCustRooserListBean.DataBean.GetRooserFloorListOutputBeanListBean floor = mItems.get(position);
        holder.tvFloor.setText(floor.getFloorName());
        holder.tvFloor.setSelected(position == mSelected);
        // Both the selected state and the colour are set on every bind, because a recycled view
        // keeps the look of the row it showed before.
        holder.tvFloor.setTextColor(mActivity.getResources().getColor(position == mSelected ? R.color.blue_2 : R.color.black_1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured during binding, because
                // rows may have moved since then. A NO_POSITION result, or a tap on the floor
                // already selected, returns at once and fires no callback.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || pos == mSelected) {
                    return;
                }
                mSelected = pos;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.floatSelected(pos, mItems.get(pos).getFloorCode());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFloor;

        ViewHolder(View itemView) {
            super(itemView);
            tvFloor = (TextView) itemView.findViewById(R.id.tv_rooms_float);
        }
    }
}
