/*
 * Binds one ProductBeanListBean of an order body to a row from item_consume_product showing the
 * product name, the serving staff name and a remark, plus a delete view. Tapping delete reports
 * the row position through OnDelateClickListener, and the owner removes that entry from the list
 * it submits. Nothing here changes the item itself.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.models.request.CrtOrderConsumeBodyV2;

import me.drakeet.multitype.ItemViewBinder;

/**
 * List row of a ProductBeanListBean.
 */
public class ProductBeanListBeanViewBinder extends ItemViewBinder<CrtOrderConsumeBodyV2.ProductBeanListBean, ProductBeanListBeanViewBinder.ViewHolder> {

    /**
     * Told which row's delete button was tapped.
     */
    public interface OnDelateClickListener {
        void onDelete(int position);
    }

    /**
     * May stay null; then the delete view does nothing when tapped.
     */
    private OnDelateClickListener mListener;

    public void setOnDelateClickListener(OnDelateClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_consume_product, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CrtOrderConsumeBodyV2.ProductBeanListBean item) {
        // Each of the three texts is copied as is from the item; a null value shows an empty line.
        holder.tv_consume_product_name.setText(item.getProdName());
        holder.tv_consume_product_staff.setText(item.getServiceInterUserName());
        holder.tv_consume_product_remark.setText(item.getRemark());
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Only the index is passed, not the item, so the owner's list must be in the
                    // same order as the adapter's for the right entry to go.
                    mListener.onDelete(getPosition(holder));
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_consume_product_name;
        TextView tv_consume_product_staff;
        TextView tv_consume_product_remark;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tv_consume_product_name = (TextView) itemView.findViewById(R.id.tv_consume_product_name);
            tv_consume_product_staff = (TextView) itemView.findViewById(R.id.tv_consume_product_staff);
            tv_consume_product_remark = (TextView) itemView.findViewById(R.id.tv_consume_product_remark);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_item_delete);
        }
    }
}
