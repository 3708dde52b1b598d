/*
 * Binds one OAModuleBean to a row from item_oa_module that shows only the module name. There is no
 * listener and no other state, so any tap handling for these rows must be attached elsewhere.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.OAModuleBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * List row of a OAModuleBean.
 */
public class OAModuleBeanViewBinder extends ItemViewBinder<OAModuleBean, OAModuleBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_oa_module, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final OAModuleBean item) {
        // A null module name leaves the row empty rather than failing.
        holder.tv_oa_module_name.setText(item.getModuleName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_oa_module_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_oa_module_name = (TextView) itemView.findViewById(R.id.tv_oa_module_name);
        }
    }
}
