/*
 * Row holder for an order choice dialog: fillData shows the order name, shows the order code only
 * when there is one, and shows the check mark only on the checked item. Clicks are not handled
 * here.
 */
package com.alnorix.postpartum.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.util.dialog.ChooseOrderDialog;

@HolderConfig(R.layout.dialog_item_order)
public class ChooseOrderHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseOrderDialog.Data, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;

    public ChooseOrderHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(ChooseOrderDialog.Data data) {

        tvOrderName.setText(data.getOrder().getDialogOrderName());
        // An empty or null code hides the code view with GONE, so it takes no space; the text is
        // still set afterwards in both cases.
        if (!TextUtils.isEmpty(data.getOrder().getDialogOrderCode())) {
            tvOrderCode.setVisibility(View.VISIBLE);
        } else {
            tvOrderCode.setVisibility(View.GONE);
        }
        tvOrderCode.setText(data.getOrder().getDialogOrderCode());
        // Unchecked rows use GONE, so the check mark takes no room.
        ivCheck.setVisibility(data.isChecked() ? View.VISIBLE : View.GONE);
    }
}
