/*
 * Binds an AccountFlowBean to one list row, filling the operation type name, creation time, amount
 * and deposit status, and coloring the status from the bean's color string. Tapping the row opens
 * the income and expenditure detail screen for that bean. The holder records the status view's
 * inflated text colors once, at construction, so a recycled row can be reset to them when a color
 * fails to parse.
 */
package com.alnorix.family.tools.multitype;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;

import me.drakeet.multitype.ItemViewBinder;

public class AccountFlowBeanViewBinder extends ItemViewBinder<AccountFlowBean, AccountFlowBeanViewBinder.ViewHolder> {
    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_account_flow_bean, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AccountFlowBean accountFlowBean) {
        holder.mTvOperTypeName.setText(accountFlowBean.getOperTypeName());
        holder.mTvCrtTime.setText(accountFlowBean.getCrtTime());

        holder.mTvOperAmt.setText(accountFlowBean.getOperAmt());

        // A new listener is attached on every bind, so a tap on a recycled view passes the bean
        // bound most recently.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.ToIncomeAndExpenditureDetailActivity(v.getContext(), accountFlowBean);
            }
        });

        // A null or empty status name becomes "", which clears any status text left over from the
        // item this recycled row showed before.
        holder.mTvDepositStatus.setText(TextUtils.isEmpty(accountFlowBean.getDepositStatusName()) ? "" :
                accountFlowBean.getDepositStatusName());
        // If the status color string cannot be parsed, the exception is logged and the row falls
        // back to the text color it was inflated with.
        try {
            holder.mTvDepositStatus.setTextColor(Color.parseColor(accountFlowBean.getDepositStatusColor()));

        } catch (Exception e) {
            e.printStackTrace();
            holder.mTvDepositStatus.setTextColor(holder.mDefaultStatusColors);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_oper_type_name)
        TextView mTvOperTypeName;
        @BindView(R.id.tv_crt_time)
        TextView mTvCrtTime;
        @BindView(R.id.tv_oper_amt)
        TextView mTvOperAmt;
        @BindView(R.id.tv_deposit_status)
        TextView mTvDepositStatus;
        /**
         * Holds the layout's own colors for the status view, so the fallback in onBindViewHolder
         * has something to reset to.
         */
        final ColorStateList mDefaultStatusColors;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This runs right after the views are bound and before any bind has changed the color,
            // so it captures the colors from the layout.
            mDefaultStatusColors = mTvDepositStatus.getTextColors();
        }
    }
}
