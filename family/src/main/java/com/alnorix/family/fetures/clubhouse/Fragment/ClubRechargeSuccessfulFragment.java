/*
 * A fragment that shows the result of a payment. newInstance stores three strings in the
 * arguments, and onCreateView inflates the layout and writes each string behind its label.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;

/**
 * 充值成功: the amount paid, the order code and the time the payment finished.
 */
public class ClubRechargeSuccessfulFragment extends BaseFragmentV2 {
    /**
     * Keys shared by newInstance and onCreateView. If only one side is renamed, getString returns
     * null and the field reads e.g. 订单号：null.
     */
    private static final String ARG_AMOUNT = "amount";
    private static final String ARG_ORDER_CODE = "orderCode";
    private static final String ARG_FINISH_DATE = "finishDate";

    /**
     * Values are stored exactly as passed and are neither parsed nor checked.
     */
    public static ClubRechargeSuccessfulFragment newInstance(String amount, String orderCode, String finishDate) {
        ClubRechargeSuccessfulFragment fragment = new ClubRechargeSuccessfulFragment();
        Bundle args = new Bundle();
        args.putString(ARG_AMOUNT, amount);
        args.putString(ARG_ORDER_CODE, orderCode);
        args.putString(ARG_FINISH_DATE, finishDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_club_recharge_successful, container, false);
        Bundle args = getArguments();
        // Without arguments, the layout is returned with its default text.
        if (args != null) {
            ((TextView) root.findViewById(R.id.tv_recharge_amount)).setText("充值金额：" + args.getString(ARG_AMOUNT));
            ((TextView) root.findViewById(R.id.tv_recharge_order_code)).setText("订单号：" + args.getString(ARG_ORDER_CODE));
            ((TextView) root.findViewById(R.id.tv_recharge_finish_date)).setText("完成时间：" + args.getString(ARG_FINISH_DATE));
        }
        // inflate was called with attachToRoot false, so the view is returned unattached for the
        // fragment manager to add.
        return root;
    }
}
