/*
 * Shows one string per row of a popup list and hides the row's separator view on the final row.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;

@HolderConfig(R.layout.popupwindow_list_item)
public class PopupListItemViewHolder extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.rl_item)
    RelativeLayout rlItem;

    @BindView(R.id.v)
    View v;

    public PopupListItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(String data) {
        tvContent.setText(data);
        // The separator is hidden only when this row's adapter position equals the last index.
        // With three items, position 2 gets GONE and positions 0 and 1 get VISIBLE.
        v.setVisibility(getAllData().size() - 1== getAdapterPosition() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClickAfter(View view) {

    }
}
