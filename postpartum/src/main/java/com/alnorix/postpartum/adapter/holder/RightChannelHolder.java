/*
 * Shows one channel name in a dialog list row. The entry whose name equals the localized
 * add_others string is highlighted.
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

@HolderConfig(R.layout.dialog_item_choose_channel_right)
public class RightChannelHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseChannelDialog.Channel, CommonSingleAdapter.AdapterCallback> {
    public RightChannelHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ChooseChannelDialog.Channel bean) {
        // Looked up on each fill rather than bound once.
        TextView tv=itemView.findViewById(R.id.tv_content);
        // The color is set in both branches, so a recycled row does not keep the highlight from
        // the add_others entry.
        if (getString(R.string.add_others).equals(bean.getChannelName())){
            tv.setTextColor(CommonUtil.getColor(R.color.yellow_3));
        }else {
            tv.setTextColor(CommonUtil.getColor(R.color.black));
        }
        tv.setText(bean.getChannelName());

    }

    @Override
    public void onClickAfter(View v) {

    }
}
