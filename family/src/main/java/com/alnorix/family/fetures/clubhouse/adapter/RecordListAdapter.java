/*
 * Shows a list of text lines with a plain RecyclerView.Adapter. setSrc copies the given lines into
 * a private list and redraws, and the create, bind and count methods all read that list.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

/**
 * History lines of a record: one text row per line.
 */
public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.ViewHolder> {
    /**
     * This list is final and owned by the adapter. Callers' lists are copied in and never kept, so
     * changing a list after setSrc does not change the rows.
     */
    private final List<String> mItems = new ArrayList<>();

    /** Replaces the lines shown. */
    public void setSrc(List<String> items) {
        mItems.clear();
        // Null counts as no lines. For example, setSrc(null) after setting two lines leaves
        // getItemCount at 0 and hasData false.
        if (items != null) {
            mItems.addAll(items);
        }
        // The whole list is redrawn because any number of lines may have changed.
        notifyDataSetChanged();
    }

    public boolean hasData() {
        return !mItems.isEmpty();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_line, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvLine.setText(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLine;

        ViewHolder(View itemView) {
            super(itemView);
            tvLine = (TextView) itemView.findViewById(R.id.tv_record_line);
        }
    }
}
