/*
 * Turns a list of Item objects into plain TextView rows built in code, one per item, with no
 * layout file; the type given at construction only changes row alignment. A tap on a row goes to
 * the single registered listener with the row's current adapter position, which the caller maps
 * back to its own list.
 */
package com.alnorix.family.common.widget;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.fetures.clubhouse.bean.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of the region picker (type 0 = provinces, 1 = cities): a row per region name,
 * reporting the tapped position.
 */
public class CommonAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Told the position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Activity mActivity;
    private final List<Item> mItems;
    private final int mType;
    private OnItemClickListener mListener;

    public CommonAreaAdapter(Activity activity, List<Item> items, int type) {
        mActivity = activity;
        // A null list becomes an empty one, so getItemCount returns 0; a non-null list is kept by
        // reference.
        mItems = items == null ? new ArrayList<Item>() : items;
        mType = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(mActivity);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp turned into pixels, e.g. density 2.0 gives 24 px on each side.
        int pad = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        // Type 0 centres the text; any other type aligns it to the start, vertically centred.
        tv.setGravity(mType == 0 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mItems.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // right after rows move; during a pending layout it can be NO_POSITION (-1).
                    mListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
