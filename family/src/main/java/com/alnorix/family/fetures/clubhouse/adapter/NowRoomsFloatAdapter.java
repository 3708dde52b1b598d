/*
 * Drives a strip of floor tabs, one per floor entry, with exactly one index highlighted.
 * onBindViewHolder gives the selected tab white text on bg_float and the others blue_2 text with
 * no background. Every tab shares one click listener, which finds its holder through the view tag.
 * A click moves the selection, redraws and reports the position and floor code to the registered
 * OnFloatSeclected.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.NowLiveRoomsBean;

import java.util.List;

public class NowRoomsFloatAdapter extends RecyclerView.Adapter {
    private List<NowLiveRoomsBean.DataBean.RooserFloorListOutputBeanBean> mFloorList = null;

    /**
     * This starts at 0, so the first floor shows as selected, and setSrc does not reset it.
     */
    private int mLastSelectedIndex = 0;

    private Context mContext;

    private NowRoomsFloatAdapter.OnFloatSeclected onFloatSeclected = null;


    public void setSrc(List<NowLiveRoomsBean.DataBean.RooserFloorListOutputBeanBean> src) {
        this.mFloorList = src;
        notifyDataSetChanged();
    }

    public NowRoomsFloatAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_float_item, null);
        NowRoomsFloatAdapter.RoomsFloatVH vh = new NowRoomsFloatAdapter.RoomsFloatVH(v);
        // Storing the holder as the tag lets the single shared listener find the adapter position
        // of the tapped tab.
        vh.itemView.setOnClickListener(onClickListener);
        vh.itemView.setTag(vh);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NowRoomsFloatAdapter.RoomsFloatVH vh = (NowRoomsFloatAdapter.RoomsFloatVH) holder;

        // This requires mFloorList to be non-null, which holds because getItemCount returns 0 when
        // it is null.
        String item = mFloorList.get(position).getFloorDispName();
        // An empty floor name clears the tab's text.
        if (!TextUtils.isEmpty(item)) {
            vh.tv_float.setText(item);
        } else {
            vh.tv_float.setText("");
        }

        // For example, with index 2 selected, tabs 0 and 1 draw blue and tab 2 draws white on
        // bg_float.
        if (mLastSelectedIndex == position) {
            vh.tv_float.setTextColor(mContext.getResources().getColor(R.color.white));
            vh.tv_float.setBackgroundResource(R.drawable.bg_float);
        } else {
            vh.tv_float.setTextColor(mContext.getResources().getColor(R.color.blue_2));
            vh.tv_float.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return mFloorList != null && mFloorList.size() > 0 ? mFloorList.size() : 0;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NowRoomsFloatAdapter.RoomsFloatVH tag = (NowRoomsFloatAdapter.RoomsFloatVH) v.getTag();
            // With no listener registered, taps leave the selection unchanged.
            if (onFloatSeclected != null) {
                int position = tag.getAdapterPosition();
                // The holder reports NO_POSITION while its item is being removed or laid out, so
                // that tap is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mLastSelectedIndex == position) {
                    return;
                }
                mLastSelectedIndex = position;
                // A full refresh redraws both the old and the new tab so their colours swap.
                notifyDataSetChanged();
                //调用层会接收到选中的事件，点击在未选中的tag上才会触发选中事件
                String floatCode = mFloorList.get(position).getFloorCode();
                onFloatSeclected.floatSelected(position, floatCode);
            }

        }
    };

    public void setOnFloatSelectedListener(OnFloatSeclected listener) {
        this.onFloatSeclected = listener;
    }

    /**
     * The callback receives the new tab position and its floor code, and only for a change of
     * selection.
     */
    public interface OnFloatSeclected {
        void floatSelected(int position, String floorCode);
    }

    public class RoomsFloatVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_float)
        TextView tv_float;

        public RoomsFloatVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
