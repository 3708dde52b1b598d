/*
 * Shows one filter popup option as a text label, with a tick image that is visible only while the
 * option is selected.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.util.dialog.FilterPopupWindow;

@HolderConfig(R.layout.dialog_item_filter)
public class FilterPopupHolder extends CommonSingleAdapter.CommonSingleHolder<FilterPopupWindow.LocalBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.selected)
    ImageView selected;
    @BindView(R.id.rl_filter_item)
    RelativeLayout rlFilterItem;

    public FilterPopupHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(FilterPopupWindow.LocalBean data) {
       // Visibility is set in both branches, so the tick always follows the current data and never
       // keeps the state from a previous fill.
       if (data.isSelected()){
           selected.setVisibility(View.VISIBLE);
       }else {
           selected.setVisibility(View.GONE);
       }
        tvContent.setText(data.getData());
    }
}
