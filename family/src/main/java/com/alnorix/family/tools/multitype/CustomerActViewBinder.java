/*
 * Binds one CustomerAct to a row from item_customer_act showing the name and room number, with a
 * delete view. Tapping delete passes only the row position to OnDelateClickListener, so the list
 * owner has to find and remove the item at that index itself. A tap on the rest of the row does
 * nothing.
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
 * List row of a CustomerAct.
 */
public class CustomerActViewBinder extends ItemViewBinder<CustomerAct, CustomerActViewBinder.ViewHolder> {

    /**
     * Told which row's delete button was tapped.
     */
    public interface OnDelateClickListener {
        void onDelete(int position);
    }

    private OnDelateClickListener mListener;

    public void setOnDelateClickListener(OnDelateClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_customer_act, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CustomerAct item) {
        // The last name comes first, joined to the first name with no space, for example "Li" +
        // "Ming" gives "LiMing"; a null part shows as the text "null".
        holder.tv_customer_act_name.setText(item.getCustLastName() + item.getCustFirstName());
        holder.tv_customer_act_room.setText(item.getRoomNo());
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is taken at tap time rather than bind time, so it stays right
                    // after earlier rows are removed; the listener is checked for null on every
                    // tap.
                    mListener.onDelete(getPosition(holder));
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_customer_act_name;
        TextView tv_customer_act_room;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tv_customer_act_name = (TextView) itemView.findViewById(R.id.tv_customer_act_name);
            tv_customer_act_room = (TextView) itemView.findViewById(R.id.tv_customer_act_room);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_item_delete);
        }
    }
}
