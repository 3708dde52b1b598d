/*
 * Lists the service records stored on a repair order's detail, one row each with the service item,
 * the staff name built from first and last name, the creation time and a remark. The list is
 * handed in through a setter and is kept as the same object, not copied. The setter does not
 * refresh the view, so callers must call notifyDataSetChanged after changing it while the list is
 * shown.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.List;

public class OrderConsumeStreamAdapter extends RecyclerView.Adapter<OrderConsumeStreamAdapter.ViewHolder>{
    /**
     * Null until the setter is called, which getItemCount treats as zero rows.
     */
    private List<PostpartumRepairDetailBean.OrderConsumeStreamOutputBeanListBean> orderConsumeStreamOutputBeanList;

    public List<PostpartumRepairDetailBean.OrderConsumeStreamOutputBeanListBean> getOrderConsumeStreamOutputBeanList() {
        return orderConsumeStreamOutputBeanList;
    }

    /**
     * Swaps the list without notifying the RecyclerView; call notifyDataSetChanged afterwards or
     * set it before the adapter is attached.
     */
    public void setOrderConsumeStreamOutputBeanList(List<PostpartumRepairDetailBean.OrderConsumeStreamOutputBeanListBean> orderConsumeStreamOutputBeanList) {
        this.orderConsumeStreamOutputBeanList = orderConsumeStreamOutputBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_consume_stream,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeps the bound entry on the holder; position is always below getItemCount, so the list
        // is non-null here.
        holder.item = orderConsumeStreamOutputBeanList.get(position);
        holder.tvProdName.setText("服务项目："+ holder.item.getProdName());
        // The staff name is passed through CommonUtils.getFullName with first and last name rather
        // than shown as two fields.
        holder.tvCrtName.setText("服务人员："+ CommonUtils.getFullName(holder.item.getCrtFirstName(), holder.item.getCrtLastName()));
        holder.tvCrtConsumeTime.setText("创建时间："+holder.item.getCrtConsumeTime());
        holder.tvRemark.setText("服务备注："+holder.item.getRemark());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return orderConsumeStreamOutputBeanList==null ? 0 : orderConsumeStreamOutputBeanList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; it only caches the four text views
     * and the bound item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        PostpartumRepairDetailBean.OrderConsumeStreamOutputBeanListBean item;

        TextView tvProdName;
        TextView tvCrtName;
        TextView tvCrtConsumeTime;
        TextView tvRemark;

        ViewHolder(View itemView) {
            super(itemView);

            tvProdName = itemView.findViewById(R.id.tvProdName);
            tvCrtName = itemView.findViewById(R.id.tvCrtName);
            tvCrtConsumeTime = itemView.findViewById(R.id.tvCrtConsumeTime);
            tvRemark = itemView.findViewById(R.id.tvRemark);
        }
    }
}
