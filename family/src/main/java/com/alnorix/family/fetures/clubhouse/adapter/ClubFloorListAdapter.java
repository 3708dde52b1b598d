/*
 * Drives a fixed five-row floor picker in which at most one row is highlighted. Every row shares
 * one click handler, which finds its holder through the row view's tag. The handler records the
 * row as the selection, redraws all rows, and then reports the index to the registered listener.
 * Binding reads the same selection index to choose each row's colors, and the selection only
 * changes while a listener is set.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

public class ClubFloorListAdapter extends RecyclerView.Adapter {


    private Context mContext = null;

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Index of the highlighted row; -1 means none, so every row draws unselected until the first
     * click.
     */
    private int mLastSelectedIndex = -1;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener == null){
                return;
            }else {
                // onCreateViewHolder sets each row's tag to its holder, which is what makes this
                // cast hold for every row.
                serviceListVH holder = (serviceListVH) v.getTag();
                int currentIndex = holder.getAdapterPosition();
                // Clicking the row that is already selected neither redraws nor calls the listener
                // again.
                if(mLastSelectedIndex == currentIndex ){
                    return;
                }
                mLastSelectedIndex = currentIndex;
                // Redraws every row so the old row loses its highlight; e.g. moving from row 2 to
                // row 4 rebinds row 2 in blue and row 4 in white before onItemClick(4) runs.
                ClubFloorListAdapter.this.notifyDataSetChanged();
                mOnItemClickListener.onItemClick(currentIndex);

            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public ClubFloorListAdapter(Context ctx) {
        super();
        this.mContext = ctx;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.club_floorlist_item, parent, false);
        serviceListVH holder = new serviceListVH(view);
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(mOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        serviceListVH tmpHolder = (serviceListVH)holder;
        // Both branches set the text color and the background because holders are reused; a
        // recycled highlighted view would otherwise keep the white style.
        if(mLastSelectedIndex == position){
            tmpHolder.tv_float.setTextColor(mContext.getResources().getColor(R.color.white));
            tmpHolder.tv_float.setBackgroundResource(R.drawable.bg_float);
        }else{
            tmpHolder.tv_float.setTextColor(mContext.getResources().getColor(R.color.blue_2));
            tmpHolder.tv_float.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at five whatever the data.
        return 5;
    }

    public static class serviceListVH extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_float)
        TextView tv_float;//楼层

        public serviceListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
