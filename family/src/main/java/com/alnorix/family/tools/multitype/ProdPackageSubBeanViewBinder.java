/*
 * Binds one ProdNameListBean from ServiceAppointmentBean to a row from item_prod_package_sub that
 * shows only the product name. The rows are display-only, because no listener or click handler is
 * set here.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.ServiceAppointmentBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * List row of a ProdNameListBean.
 */
public class ProdPackageSubBeanViewBinder extends ItemViewBinder<ServiceAppointmentBean.ProdNameListBean, ProdPackageSubBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_prod_package_sub, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ServiceAppointmentBean.ProdNameListBean item) {
        // Only the product name is shown; any other value the bean holds never reaches this row,
        // and a null name leaves it blank.
        holder.tv_prod_package_name.setText(item.getProdName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_prod_package_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_prod_package_name = (TextView) itemView.findViewById(R.id.tv_prod_package_name);
        }
    }
}
