/*
 * Renders a list of role names in which one row at a time is highlighted. The binder stores the
 * selected adapter position itself, starting at 0. Each bind makes the text white and marks the
 * row selected when its position matches. A tap stores the new position, redraws every row, then
 * notifies the listener set through setOnItemClickListener.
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

public class ContactRankItemViewBinder extends ItemViewBinder<ContactRankItem, ContactRankItemViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ContactRankItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_contact_rank, parent, false);
        return new ViewHolder(root, this);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ContactRankItemViewBinder.ViewHolder holder, @NonNull final ContactRankItem contactRankItem) {
        holder.mContactRankItem = contactRankItem;
        holder.tvRoll.setText(contactRankItem.getRollName());
        // The row's adapter position is compared with the stored selection to choose white or
        // R.color.black_1 text, and the selected state below follows the same test.
        holder.tvRoll.setTextColor(mCurrSelectedPos == holder.getAdapterPosition() ? holder.itemView.getContext().getResources().getColor(android.R.color.white) :
                holder.itemView.getContext().getResources().getColor(R.color.black_1));
        holder.itemView.setSelected(mCurrSelectedPos == holder.getAdapterPosition());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from ItemViewBinder's getPosition for this holder.
                mCurrSelectedPos = getPosition(holder);
                // A full refresh is needed so the previously selected row loses its highlight as
                // well as the tapped row gaining it.
                getAdapter().notifyDataSetChanged();
                // mOnItemClickListener starts as null, so it must be set before the first tap.
                mOnItemClickListener.onItemClick(mCurrSelectedPos, contactRankItem);
            }
        });
    }

    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Starting at 0 means the first row shows as selected before any tap.
     */
    private int mCurrSelectedPos = 0;

    public interface OnItemClickListener {
        void onItemClick(int currSelectedPos, ContactRankItem contactRankItem);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ContactRankItem mContactRankItem;
        TextView tvRoll;

        ViewHolder(View itemView, @NonNull ContactRankItemViewBinder binder) {
            super(itemView);
            tvRoll = itemView.findViewById(R.id.tvRoll);
        }
    }
}
