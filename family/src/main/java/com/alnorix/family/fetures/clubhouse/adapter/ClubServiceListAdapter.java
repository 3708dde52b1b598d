/*
 * Supplies a RecyclerView with rows inflated from service_item, one per ServiceData in the list
 * passed to the constructor, and sends row taps to a caller-set OnItemClickListener. Each created
 * row stores its own view holder as its tag. One click listener, built in the constructor, is
 * attached to every row. On a tap it reads that tag back, turns it into the adapter position and
 * item id, and passes both on to the registered listener when one is set.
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
import com.alnorix.family.fetures.clubhouse.bean.ServiceData;

import java.util.List;

/**
 * @Description: 服务管家列表adapter
 */
public class ClubServiceListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference as passed in, so changes the caller makes to this list change the row
     * count.
     */
    private List<ServiceData> mServiceDatas = null;
    private Context mContext = null;
    /**
     * Null until setOnItemClickListener is called; taps made before then are dropped.
     */
    private OnItemClickListener onItemClickListener = null;
    /**
     * Built once in the constructor and shared by every row view created afterwards.
     */
    private View.OnClickListener onClickListener = null;


    public ClubServiceListAdapter(List<ServiceData> serviceDatas, Context mContext) {
        super();
        this.mServiceDatas = serviceDatas;
        this.mContext = mContext;
        // Must run before any view holder is created, because onCreateViewHolder attaches this
        // listener to each new row.
        initListener();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.service_item, parent, false);
        serviceListVH vh = new serviceListVH(view);
        // The tag lets the shared click listener get back from the clicked view to this holder.
        vh.itemView.setTag(vh);
        vh.itemView.setOnClickListener(onClickListener);
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /** {@inheritDoc} */
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /** {@inheritDoc} */
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (mServiceDatas != null && mServiceDatas.size() > 0) ? mServiceDatas.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public static class serviceListVH extends RecyclerView.ViewHolder {
        public TextView tv_content = null;
        public TextView tv_degree = null;
        public ImageView iv_satisfaction = null;

        public serviceListVH(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_degree = (TextView) view.findViewById(R.id.tv_degree);
            iv_satisfaction = (ImageView) view.findViewById(R.id.iv_satisfaction);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, long id);
    }

    /**
     * 设置Item的监听事件的接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void initListener() {
        onClickListener = new OnClickListener() {

            @Override
            public void onClick(int position, long id) {
                // The listener field is read at tap time, so a listener set after rows exist still
                // receives later taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    public abstract static class OnClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Works only on views whose tag is the holder set in onCreateViewHolder.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's position is
            // pending or removed, and that value is passed on unchanged.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

}
