/*
 * Shows FunDetail entries as icon-and-name rows and reports taps to a caller-set listener, using
 * one of two click modes chosen at construction. When the last entry's funId is above zero, a tap
 * toggles a check mark on the row and the entry's isSelected flag. onBindViewHolder later redraws
 * the mark from that flag, and getLastNewScResoCodeList collects the flagged entries. Otherwise a
 * tap only reports the position, the item and the clicked view's id. Both modes find the row
 * through the holder stored as the item view's tag.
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
import com.alnorix.family.common.main.FunDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能列表adapter，可用于多选
 */

public class CommonHeadAdapter extends RecyclerView.Adapter {

    private View.OnClickListener onClickListener;
    public Context mContext = null;
    /**
     * Filled in the constructor with the caller's entries, so adding to or removing from the
     * caller's list later does not change the rows; the FunDetail objects themselves are shared,
     * so isSelected changes are visible to the caller.
     */
    private List<FunDetail> mFunDetailList = new ArrayList<>();
    private CommonHeadAdapter.OnItemClickListener onItemClickListener;
    private List<FunDetail> mSelctedList = new ArrayList<>();  //被选定的数据单


    public CommonHeadAdapter(Context mContext, List<FunDetail> mFunDetailList) {
        super();
        this.mContext = mContext;
        if (this.mFunDetailList.size() > 0) {
            this.mFunDetailList.clear();
        }
        // The list passed in must not be null, since addAll runs before the null check below.
        this.mFunDetailList.addAll(mFunDetailList);
        // Installs the report-only listener first; the block below may replace it with the
        // toggling one, so the order of these two calls decides which listener rows get.
        initListener();
        //最后一项funId大于0时使用多选点击监听
        if (mFunDetailList != null && (mFunDetailList.size() > 0) && mFunDetailList.get(mFunDetailList.size() - 1).funId > 0) {
            // Example: entries with funIds 3, 0, 5 end in 5, which is above 0, so toggling is
            // used; if the last funId is 0 it is not, whatever the earlier entries hold.
            initListenershowok();
        }
    }


    /** 取出层被选择的数据单 **/
    public List<FunDetail> getLastNewScResoCodeList() {   //获得被选上的数据单
        // An empty adapter gives null rather than an empty list, so callers must check for null.
        if (this.mFunDetailList.size() < 1) {
            return null;
        }

        List<FunDetail> list = new ArrayList<>();
        // Selection is read from each entry's isSelected flag, which the toggle listener sets;
        // entries the caller passed in already marked are counted too.
        for (FunDetail item : mFunDetailList) {
            if (item.isSelected) {
                list.add(item);
            }
        }
        return list;
    }


    private void initListenershowok() {
        onClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                // With no listener set, taps toggle nothing.
                if (onItemClickListener != null) {
                    CommonHeadListVH holder = (CommonHeadListVH) v.getTag();
                    int clickPosition = holder.getAdapterPosition();
                    // In this mode the listener receives funId as itemId, unlike the other mode,
                    // which passes the view id.
                    int id = mFunDetailList.get(clickPosition).funId;
                    FunDetail item = mFunDetailList.get(clickPosition);
                    // The check mark's current visibility decides the new state and the flag is
                    // set to match, so the flag follows the on-screen mark.
                    if (holder.sign.getVisibility() == View.GONE) {
                        holder.sign.setVisibility(View.VISIBLE);
                        item.isSelected = true;
                    } else {
                        holder.sign.setVisibility(View.GONE);
                        item.isSelected = false;
                    }
                    mFunDetailList.set(clickPosition, item);
                    // Reported after the flag has changed, so the listener sees the new isSelected
                    // value.
                    onItemClickListener.onItemClick(clickPosition, item, id);
                }
            }
        };
    }

    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_head_list_item, parent, false);
        CommonHeadListVH vh = new CommonHeadListVH(view);
        vh.itemView.setTag(vh);
        // Every row gets whichever listener the constructor left in place.
        vh.itemView.setOnClickListener(onClickListener);
        return vh;

    }


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonHeadListVH vh = (CommonHeadListVH) holder;
        FunDetail funDetail = mFunDetailList.get(position);
        // Redraws the mark from the flag so a recycled row does not keep another entry's mark.
        vh.sign.setVisibility(funDetail.isSelected ? View.VISIBLE : View.GONE);
        vh.iv_icon.setImageResource(funDetail.funIcon);
        vh.tv_name.setText(funDetail.funName);
    }

    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (mFunDetailList != null && mFunDetailList.size() > 0) ? mFunDetailList.size() : 0;
    }

    /**
     * 设置Item的监听事件的接口
     */
    public interface OnItemClickListener {
        public void onItemClick(int position, FunDetail item, long itemId);  //返回被点击它的position
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public class CommonHeadListVH extends RecyclerView.ViewHolder {
        public ImageView iv_icon;
        public ImageView sign;
        public TextView tv_name;

        public CommonHeadListVH(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.iv_common_head_list_item_icon);
            sign = (ImageView) view.findViewById(R.id.sign);
            tv_name = (TextView) view.findViewById(R.id.tv_common_head_list_item_str);
        }
    }

    /**
     * 监听 并实现ontiemclick
     */
    private void initListener() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    CommonHeadListVH holder = (CommonHeadListVH) v.getTag();
                    int clickPosition = holder.getAdapterPosition();
                    FunDetail item = mFunDetailList.get(clickPosition);
                    // v is the row's root view, so this passes that view's id rather than anything
                    // taken from the entry.
                    onItemClickListener.onItemClick(clickPosition, item, v.getId());
                }
            }
        };
    }
}
