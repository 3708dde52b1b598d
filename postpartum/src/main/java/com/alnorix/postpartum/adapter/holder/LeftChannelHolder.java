/*
 * Shows one channel menu entry in the left list of a channel chooser. The entry is highlighted in
 * yellow with white text while its data is marked as checked, and shown in gray with dark text
 * otherwise.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.dialog.ChooseChannelDialog;

@HolderConfig(R.layout.dialog_item_choose_channel_left)
public class LeftChannelHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseChannelDialog.LeftData, CommonSingleAdapter.AdapterCallback> {

    public LeftChannelHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(ChooseChannelDialog.LeftData data) {
        // The label is not a bound field, so it is looked up by id again on every fill.
        TextView textView = itemView.findViewById(R.id.tv_content);

        // Both colours are set in each branch, so the row always matches the current check state
        // and never keeps colours from an earlier fill.
        if (data.isCheck()){
            textView.setBackgroundColor(CommonUtil.getColor(R.color.yellow_3));
            textView.setTextColor(CommonUtil.getColor(R.color.white));
        }else {
            textView.setBackgroundColor(CommonUtil.getColor(R.color.gray_7));
            textView.setTextColor(CommonUtil.getColor(R.color.black_5));
        }
        textView.setText(data.getMenu().getMenuName());
    }
}
