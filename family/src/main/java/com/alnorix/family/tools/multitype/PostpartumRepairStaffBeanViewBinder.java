/*
 * Binds one PostpartumRepairStaffBean to a row from item_postpartum_staff that shows the staff
 * name and a delete view. Tapping delete reports only the row position through
 * OnDelateClickListener, so the owner must remove the item at that index from its list and notify
 * the adapter.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.models.PostpartumRepairStaffBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * List row of a PostpartumRepairStaffBean.
 */
public class PostpartumRepairStaffBeanViewBinder extends ItemViewBinder<PostpartumRepairStaffBean, PostpartumRepairStaffBeanViewBinder.ViewHolder> {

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
        return new ViewHolder(inflater.inflate(R.layout.item_postpartum_staff, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final PostpartumRepairStaffBean item) {
        // The name is last name plus first name with no space between them; a null part appears as
        // "null".
        holder.tv_staff_name.setText(item.getInterUserLastName() + item.getInterUserFirstName());
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getPosition(holder) is evaluated at tap time; if the owner removes the item
                    // without notifying the adapter, later taps can report indexes that no longer
                    // match the owner's list.
                    mListener.onDelete(getPosition(holder));
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_staff_name;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tv_staff_name = (TextView) itemView.findViewById(R.id.tv_staff_name);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_item_delete);
        }
    }
}
