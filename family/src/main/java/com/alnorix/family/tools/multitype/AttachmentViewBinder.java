/*
 * Binds one Attachment to a row from item_attachment: the name goes into a TextView, the whole row
 * reports a tap and a delete view reports deletion. Both go to one OnItemClickListener with the
 * row position and the item. The listener field is read when the tap happens, not when the row is
 * bound.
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
 * List row of a Attachment.
 */
public class AttachmentViewBinder extends ItemViewBinder<Attachment, AttachmentViewBinder.ViewHolder> {

    /**
     * Told which row was tapped or deleted.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Attachment item);
        void onDelete(int position, Attachment item);
    }

    private OnItemClickListener mListener;

    /**
     * May be called before or after rows are bound; passing null silences both callbacks without
     * any error.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_attachment, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final Attachment item) {
        holder.tv_attachment_name.setText(item.getFileName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getPosition(holder) is read at click time, so the index follows rows that
                    // moved or were removed after binding; it can be RecyclerView.NO_POSITION (-1)
                    // while the row is leaving the list.
                    mListener.onItemClick(getPosition(holder), item);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDelete(getPosition(holder), item);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_attachment_name;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tv_attachment_name = (TextView) itemView.findViewById(R.id.tv_attachment_name);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_item_delete);
        }
    }
}
