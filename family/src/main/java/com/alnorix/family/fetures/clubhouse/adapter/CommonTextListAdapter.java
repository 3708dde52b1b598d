/*
 * Lists plain strings, one TextView per row bound through ButterKnife. setSrc replaces the list,
 * clearAll empties it, and each change triggers a full refresh.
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

import java.util.ArrayList;
import java.util.List;

public class CommonTextListAdapter extends RecyclerView.Adapter {
    private Context mContext = null;
    /**
     * Starts empty so the adapter can be used before setSrc; after setSrc this field is the
     * caller's list itself.
     */
    private List<String> mList = new ArrayList<>();

    public CommonTextListAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public void clearAll() {
        // Clears whichever list is current, which after setSrc is the caller's own list.
        this.mList.clear();
        notifyDataSetChanged();
    }


    public void setSrc(List<String> list) {
        // The old list is emptied before being swapped out unless it is the same list passed in,
        // so a repeated setSrc(sameList) keeps its data. A null argument leaves mList null, which
        // getItemCount treats as zero rows.
        if (this.mList != null && this.mList != list && this.mList.size() > 0) {
            this.mList.clear();
        }
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_text_item, null);
        CommonTextListAdapterVH holder = new CommonTextListAdapterVH(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonTextListAdapterVH vh = (CommonTextListAdapterVH) holder;
        String textItem = mList.get(position);
        // Null and empty strings both show as blank text.
        if (TextUtils.isEmpty(textItem)) {
            vh.tv_common.setText("");
        } else {
            vh.tv_common.setText(textItem);
        }

    }

    @Override
    public int getItemCount() {
        return (mList != null && mList.size() > 0) ? mList.size() : 0;
    }

    public class CommonTextListAdapterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common)
        TextView tv_common;

        public CommonTextListAdapterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
