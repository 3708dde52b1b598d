/*
 * Shows a wallet's account-flow records in a RecyclerView. The base adapter supplies the items and
 * calls the two hooks here. One hook inflates a row and wraps it in a holder whose four text views
 * ButterKnife binds. The other copies an item's type name, time, amount and status into those
 * views, and colours the status text from a colour string carried by the item.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;

/**
 * 钱包消费记录列表Adapter
 */

public class AccountFlowAdapter extends BaseRecyclerAdapter<AccountFlowBean> {
    public AccountFlowAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Always inflates item_account_flow_bean, whatever mode was passed to the
        // constructor.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_flow_bean, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AccountFlowBean item, int position) {
        // The cast holds because onCreateDefaultViewHolder only ever creates this ViewHolder type.
        ViewHolder vH = (ViewHolder) holder;
        vH.mTvOperTypeName.setText(item.getOperTypeName());
        vH.mTvCrtTime.setText(item.getCrtTime());
        vH.mTvOperAmt.setText(item.getOperAmt());
        // An empty or null status name is written as an empty string, so a recycled row never
        // keeps the previous item's status text.
        vH.mTvDepositStatus.setText(TextUtils.isEmpty(item.getDepositStatusName()) ? "" : item.getDepositStatusName());
        try {
            // Color.parseColor throws for a null or malformed colour string. The catch only logs
            // it, and the view keeps the colour it already had, which may come from a recycled
            // row.
            vH.mTvDepositStatus.setTextColor(Color.parseColor(item.getDepositStatusColor()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_oper_type_name)
        TextView mTvOperTypeName;
        @BindView(R.id.tv_deposit_status)
        TextView mTvDepositStatus;
        @BindView(R.id.tv_crt_time)
        TextView mTvCrtTime;
        @BindView(R.id.tv_oper_amt)
        TextView mTvOperAmt;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the four annotated fields from itemView; they are null until this
            // runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This override and getCount only delegate to the base class and leave its counting unchanged.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getCount() {
        return super.getCount();
    }
}
