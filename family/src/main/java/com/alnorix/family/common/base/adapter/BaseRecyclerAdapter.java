/*
 * Keeps a list of items and turns it into RecyclerView rows. Item rows come from the subclass's
 * create and bind hooks. When the mode has the footer bit, one extra TextView row is added at the
 * end, and its text and visibility follow mState, which setState changes and footerText reads at
 * bind time. Item taps reach the listener through a click handler set once per created holder. The
 * add and clear methods change mItems and then notify the view.
 */
package com.alnorix.family.common.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the screens: holds the items, lets subclasses make and fill the rows, and can
 * show a footer row telling the loading state ("加载中…", "没有更多数据了", ...).
 * Mode 2 (or 3) shows the footer; other modes show only the items.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int STATE_NO_MORE = 1;
    public static final int STATE_LOAD_MORE = 2;
    public static final int STATE_INVALID_NETWORK = 3;
    public static final int STATE_HIDE = 5;
    public static final int STATE_REFRESHING = 6;
    public static final int STATE_LOAD_ERROR = 7;
    public static final int STATE_LOADING = 8;

    /**
     * Tested as a bit, since hasFooter checks mode & 2. Any mode with that bit set, such as 6,
     * also adds the footer.
     */
    public static final int ONLY_FOOTER = 2;

    /**
     * Item rows always get type 0 from getItemViewType, so this is the only other type
     * onCreateViewHolder receives.
     */
    private static final int VIEW_TYPE_FOOTER = -2;

    protected Context mContext;
    protected List<T> mItems;
    private final int mMode;
    /**
     * Starts hidden because STATE_HIDE has no text in footerText. With the footer bit set, the
     * footer row exists but stays GONE until setState picks a shown state.
     */
    private int mState = STATE_HIDE;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(Context context, int mode) {
        mContext = context;
        mMode = mode;
        mItems = new ArrayList<>();
    }

    /**
     * Told the position and id of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    private boolean hasFooter() {
        return (mMode & ONLY_FOOTER) != 0;
    }

    /** Number of item rows. */
    public int getCount() {
        return mItems.size();
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with the footer bit set give 11 rows, and position 10 is the footer.
        // With no items and the bit set there is still one row, the footer.
        return getCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooter() && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            // Converts 12 dp to pixels. At a density of 2.0 the padding is 24 px on each side.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            return new FooterViewHolder(footer);
        }
        final RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        if (holder != null) {
            // The handler is set once per holder, not on each bind, so it must look up the
            // position when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time because the row may have moved since it was bound.
                    // NO_POSITION, given while the row is being removed or the data has changed
                    // but not yet been laid out, is ignored.
                    int position = holder.getAdapterPosition();
                    if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(position, holder.getItemId());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            TextView footer = (TextView) holder.itemView;
            String text = footerText();
            // A null text, for STATE_HIDE or any state not listed, makes the footer GONE. The row
            // stays in the count but takes no space.
            footer.setVisibility(text == null ? View.GONE : View.VISIBLE);
            footer.setText(text);
            return;
        }
        // Only positions below getCount() reach here, so getItem finds a real item.
        onBindDefaultViewHolder(holder, getItem(position), position);
    }

    private String footerText() {
        // STATE_LOAD_MORE and STATE_LOADING share one text.
        switch (mState) {
            case STATE_NO_MORE:
                return "没有更多数据了";
            case STATE_LOAD_MORE:
            case STATE_LOADING:
                return "加载中…";
            case STATE_INVALID_NETWORK:
                return "网络异常";
            case STATE_LOAD_ERROR:
                return "加载失败";
            case STATE_REFRESHING:
                return "刷新中…";
            default:
                return null;
        }
    }

    /** Sets the footer state; with notify the footer row is redrawn. */
    public void setState(int state, boolean notify) {
        mState = state;
        // Without the footer bit there is no row to redraw, so only the state is kept. The footer
        // sits at getItemCount() - 1, for example position 10 when there are 10 items.
        if (notify && hasFooter()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public int getState() {
        return mState;
    }

    public T getItem(int position) {
        // Out-of-range positions, including the footer's, give null instead of throwing.
        if (position < 0 || position >= mItems.size()) {
            return null;
        }
        return mItems.get(position);
    }

    public List<T> getItems() {
        // Returns the adapter's own list, so changes made through it are not notified to the view.
        return mItems;
    }

    /** Appends the items. */
    public void addAll(List<T> items) {
        // A null list is ignored, and nothing is notified.
        if (items != null) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /** Appends a further page. */
    public void addMore(List<T> items) {
        addAll(items);
    }

    /** Replaces the items with a first page. */
    public void addNewAll(List<T> items) {
        mItems.clear();
        addAll(items);
        // This notify also covers a null list, where addAll does nothing and the cleared list
        // would otherwise go unannounced.
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        addNewAll(items);
    }

    public void clearAll() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks the footer row so onBindViewHolder can tell it apart from subclass holders.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
