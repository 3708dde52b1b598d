/*
 * Shows a list of H5Table report entries, each row displaying the report name, a left-side
 * background and a corner image taken from its table object. The adapter keeps the list passed to
 * its constructor and indexes it directly in onBindViewHolder. A single click listener is shared
 * by every row. Each row view carries its holder as a tag, so the listener can recover the adapter
 * position and pass it to the OnItemClickListener given to setOnItemClickListener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.H5Table;

import java.util.List;

public class DataCenterListAdapter extends RecyclerView.Adapter {

    private List<H5Table> mH5TableList = null;

    public DataCenterListAdapter(List<H5Table> mH5TableList, Context mContext) {
        this.mH5TableList = mH5TableList;
        this.mContext = mContext;
    }

    private Context mContext = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root's layout parameters are not resolved
        // against the RecyclerView; the annotation silences the lint warning for this.
        @SuppressLint("InflateParams") View table_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_center_table_item, null);
        DataCenterListVH mVH = new DataCenterListVH(table_item);
        // The holder is stored as the view's tag because the shared listener has only the clicked
        // view to go on.
        table_item.setTag(mVH);
        table_item.setOnClickListener(onClickListener);
        return mVH;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DataCenterListVH vh = (DataCenterListVH) v.getTag();
            int adapterPosition = vh.getAdapterPosition();
            // setOnItemClickListener must be called before rows are tapped. The position is passed
            // on without a NO_POSITION check.
            onItemClickListener.onItemClick(adapterPosition);
        }
    };
    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataCenterListVH dataCenterListVH = (DataCenterListVH) holder;
        H5Table h5Table = mH5TableList.get(position);
        dataCenterListVH.tv_table_name.setText(h5Table.getReportName());
        // getLeftLineColor is used as a drawable resource id for the background, and
        // getRightCornerRes as an image resource id.
        dataCenterListVH.iv_table_head_lable_bg.setBackgroundResource(h5Table.getLeftLineColor());
        dataCenterListVH.iv_table_right_lable_bg.setImageResource(h5Table.getRightCornerRes());
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder is never called against a
        // null list.
        return mH5TableList != null && mH5TableList.size() > 0 ? mH5TableList.size() : 0;
    }

    public class DataCenterListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_table_head_lable)
        ImageView iv_table_head_lable_bg;
        @BindView(R.id.tv_table_name)
        TextView tv_table_name;
        @BindView(R.id.iv_table_right_lable)
        ImageView iv_table_right_lable_bg;

        public DataCenterListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
