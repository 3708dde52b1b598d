package com.alnorix.postpartum.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one list of items. The adapter keeps its own list; the list object
 * never changes, so callers that keep getAllData() see later updates.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<T> datas = new ArrayList<>();

    /**
     * Replaces every item. null clears the list.
     */
    public void setDatas(List<? extends T> list) {
        // Copied first, so passing getAllData() itself keeps the items.
        List<T> items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        datas.clear();
        datas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items; null is ignored.
     */
    public void addAll(List<? extends T> list) {
        if (list == null) {
            return;
        }
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return datas;
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
