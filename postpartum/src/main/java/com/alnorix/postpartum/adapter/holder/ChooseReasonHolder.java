/*
 * Row holder for a reason choice dialog that shows the reason name and shows the check mark only
 * on the checked item; onClickAfter does nothing.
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
import com.alnorix.postpartum.util.dialog.ChooseReasonDialog;

@HolderConfig(R.layout.dialog_item_reason)
public class ChooseReasonHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseReasonDialog.Data, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;

    public ChooseReasonHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(ChooseReasonDialog.Data data) {
        tvReason.setText(data.getReason().getReasonName());
        // isChecked true gives VISIBLE and false gives GONE, so only the checked reason shows the
        // mark, and unchecked rows leave no space for it.
        ivCheck.setVisibility(data.isChecked()?View.VISIBLE:View.GONE);
    }
}
