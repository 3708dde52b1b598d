/*
 * Lists files with one checkbox each and keeps a single selection, like radio buttons: tapping a
 * row checks it and unchecks the row checked before. Binding uses the payload form of
 * onBindViewHolder, so clearing the old row only refreshes its checkbox and leaves its name alone.
 * getSelectedFilePath then returns the chosen file.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SaleRecordFileAdapter extends RecyclerView.Adapter {

    private List<File> mList = new ArrayList<File>();
    /**
     * Index of the checked row, or -1 while no row has been picked.
     */
    private int mSelectedPos = -1;

    public SaleRecordFileAdapter(List<File> list) {
        // Holds the caller's list itself, not a copy.
        mList = list;
    }

    /**
     * Reads the entry at mSelectedPos, so call it only after a row has been tapped.
     */
    public File getSelectedFilePath() {
        return mList.get(mSelectedPos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_file_item, null);
        SaleRecordFileVH saleRecordFileVH = new SaleRecordFileVH(v);
        return saleRecordFileVH;
    }

    /**
     * Left empty because the three-argument overload below is overridden and does all the binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //doNothing
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List payloads) {
        final SaleRecordFileVH vh = (SaleRecordFileVH) holder;
        // An empty payload means a full bind, which also sets the name; a non-empty payload comes
        // from the notifyItemChanged call in the click handler and updates only the checkbox.
        if (payloads.isEmpty()) {
            vh.tv_file_name.setText(mList.get(position).getName());
            vh.cb.setChecked(mSelectedPos == position);
        } else {
            vh.cb.setChecked(mSelectedPos == position);
        }
        // The listener captures the position at bind time. Tapping the row that is already checked
        // does nothing, so a tap cannot uncheck a row.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedPos != position) {
                    vh.cb.setChecked(true);
                    if (mSelectedPos != -1) {
                        //刷新上次选中的条目；
                        notifyItemChanged(mSelectedPos, 0);
                    }
                    // Set after the notify call so the refresh goes to the old index; the new row
                    // was checked directly above. For example, moving from row 2 to row 5
                    // refreshes row 2 with payload 0 and then stores 5.
                    mSelectedPos = position;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return null != mList && mList.size() > 0 ? mList.size() : 0;
    }

    public class SaleRecordFileVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_file_name)
        TextView tv_file_name;

        @BindView(R.id.cb)
        CheckBox cb;

        public SaleRecordFileVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
