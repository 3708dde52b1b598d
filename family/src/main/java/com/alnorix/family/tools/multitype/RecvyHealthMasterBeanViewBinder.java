/*
 * Binds one RecvyHealthMasterBean to an editable row from item_recvy_health_master: name and unit
 * as labels, the current value in an EditText. A TextWatcher stored on the ViewHolder writes each
 * edit back into the bound item. The watcher is swapped on every bind, so a recycled row only ever
 * writes into the item it currently shows.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.RecvyHealthMasterBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * List row of a RecvyHealthMasterBean.
 */
public class RecvyHealthMasterBeanViewBinder extends ItemViewBinder<RecvyHealthMasterBean, RecvyHealthMasterBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_recvy_health_master, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final RecvyHealthMasterBean item) {
        holder.tv_health_item_name.setText(item.getItemName());
        holder.tv_health_item_unit.setText(item.getUnit());
        // The typed value is kept in the item itself, which is what the screen submits.
        if (holder.watcher != null) {
            // The old watcher must come off before setText: otherwise setting this item's value
            // would fire the watcher of the previously bound item and overwrite that item's value.
            holder.etValue.removeTextChangedListener(holder.watcher);
        }
        holder.etValue.setText(item.getItemValue());
        // The new watcher captures this bind's item, so edits land in the object currently shown,
        // not in one seen earlier by this row.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, so the item always holds the full current text, for
                // example "36.5" after typing 3, 6, ., 5.
                item.setItemValue(s.toString());
            }
        };
        // Adding the watcher only after setText keeps the programmatic fill from writing back into
        // the item.
        holder.etValue.addTextChangedListener(holder.watcher);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_health_item_name;
        TextView tv_health_item_unit;
        EditText etValue;
        /**
         * Kept on the holder so that the next bind can find and remove it.
         */
        TextWatcher watcher;

        ViewHolder(View itemView) {
            super(itemView);
            tv_health_item_name = (TextView) itemView.findViewById(R.id.tv_health_item_name);
            tv_health_item_unit = (TextView) itemView.findViewById(R.id.tv_health_item_unit);
            etValue = (EditText) itemView.findViewById(R.id.et_health_item_value);
        }
    }
}
