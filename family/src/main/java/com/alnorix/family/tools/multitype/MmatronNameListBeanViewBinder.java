/*
 * Binds one MmatronNameListBean to a row from item_mmatron_name that shows its name, and turns a
 * tap anywhere on the row into OnItemClickListener.onItemClick with the position and item. Without
 * a listener the row still shows but taps are ignored.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * List row of a MmatronNameListBean.
 */
public class MmatronNameListBeanViewBinder extends ItemViewBinder<MmatronNameListBean, MmatronNameListBeanViewBinder.ViewHolder> {

    /**
     * Told which row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, MmatronNameListBean item);
    }

    private OnItemClickListener mListener;

    /**
     * The field is read on each tap, so setting or replacing the listener after rows are bound
     * still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_mmatron_name, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final MmatronNameListBean item) {
        holder.tv_mmatron_name.setText(item.getMmatronName());
        // A new click handler replaces the old one on every bind, so a recycled row never reports
        // the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(getPosition(holder), item);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_mmatron_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_mmatron_name = (TextView) itemView.findViewById(R.id.tv_mmatron_name);
        }
    }
}
