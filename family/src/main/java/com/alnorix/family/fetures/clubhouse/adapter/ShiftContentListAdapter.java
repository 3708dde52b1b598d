/*
 * Shows a list of text lines, one per row, taken from the list given at construction.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;

import java.util.List;

public class ShiftContentListAdapter extends RecyclerView.Adapter {

    private List<String> mList = null;

    public ShiftContentListAdapter(List<String> list) {
        // The given list is kept by reference; a null list gives an empty view because
        // getItemCount returns 0.
        mList = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shift_item, null);
        ShiftContentListVH shiftContentListVH = new ShiftContentListVH(v);
        return shiftContentListVH;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each entry is shown as is. A null or empty entry becomes empty text, so a reused row
        // does not show old content.
        String ss = mList.get(position);
        ShiftContentListVH shiftContentListVH = (ShiftContentListVH) holder;

        if (!TextUtils.isEmpty(ss)) {
            shiftContentListVH.tv_content.setText(ss);
        } else {
            shiftContentListVH.tv_content.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one.
        return null != mList && mList.size() > 0 ? mList.size() : 0;
    }

    public class ShiftContentListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shift_content)
        TextView tv_content;

        public ShiftContentListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
