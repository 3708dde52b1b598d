/*
 * Shows a list of FunDetail entries as icon-and-name items in a RecyclerView and reports clicks on
 * them. Every item view gets the same click listener, which reads the holder back from the view's
 * tag, looks up the current adapter position and passes that position and the entry's resoCode to
 * the registered OnToolsClickListener. setSrc swaps the whole list and redraws.
 */
package com.alnorix.family.common.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.main.FunDetail;

import java.util.List;

/**
 * 首页工具列表展示适配器
 */
public class MainToolsListAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports 0, so nothing is bound.
     */
    private List<FunDetail> mFunDetailList = null;

    public MainToolsListAdapter(List<FunDetail> funDetailList) {
        this.mFunDetailList = funDetailList;
    }

    public void setOnToolsClickListener(OnToolsClickListener onToolsClickListener) {
        this.onToolsClickListener = onToolsClickListener;
    }

    private OnToolsClickListener onToolsClickListener = null;

    public void setSrc(List<FunDetail> funDetailList) {
        this.mFunDetailList = funDetailList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_tool_item, null);
        MainToolsListVH vh = new MainToolsListVH(view);
        // The holder is stored as the tag so the shared listener can recover it from the clicked
        // view.
        vh.itemView.setTag(vh);
        vh.itemView.setOnClickListener(onClickListener);
        return vh;
    }

    /**
     * One instance serves every item view.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MainToolsListVH vh = (MainToolsListVH) v.getTag();
            int position = vh.getAdapterPosition();
            // NO_POSITION appears when the item was removed or the layout is pending; returning
            // here avoids get(-1).
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads the current list, so after setSrc the position refers to the new data.
            FunDetail funDetail = mFunDetailList.get(position);
            if (null != onToolsClickListener) {
                // Clicks are dropped while no listener is set.
                onToolsClickListener.onToolItemClick(position, funDetail.resoCode);
            }

        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainToolsListVH vh = (MainToolsListVH) holder;
        FunDetail funDetail = mFunDetailList.get(position);
        vh.iv_tool_pic.setImageResource(funDetail.funIcon);
        vh.tv_tool_name.setText(funDetail.funName);

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0.
        int count = 0;
        if (null != mFunDetailList && mFunDetailList.size() > 0) {
            count = mFunDetailList.size();
        }
        return count;
    }

    public class MainToolsListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tool_pic)
        ImageView iv_tool_pic;
        @BindView(R.id.tv_tool_name)
        TextView tv_tool_name;

        public MainToolsListVH(View itemView) {
            super(itemView);
            // Fills the annotated fields from views in itemView with the matching ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnToolsClickListener {
        void onToolItemClick(int position, String resoCode);
    }
}
