/*
 * Shows nurse entries (NurseBean.DataBean) as single-text rows inflated from item_nurse_list, each
 * holding the entry's getMmatronCode value. It also stores an OrderVerifyListsner passed to
 * setOnOrderListener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;

import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.NurseBean;

/**
 * Rows of DataBean: one line per item.
 */
public class NurseListAdapter extends BaseRecyclerAdapter<NurseBean.DataBean> {

    public NurseListAdapter(Context context, int mode) {
        super(context, mode);
    }

    /**
     * Holds one listener at a time. A later setOnOrderListener call replaces the earlier one, and
     * passing null stores null.
     */
    private OrderVerifyListsner mOrderListener;

    /**
     * Told when an action on a row changed the nurse's orders.
     */
    public void setOnOrderListener(OrderVerifyListsner listener) {
        mOrderListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nurse_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NurseBean.DataBean item, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Only the code text is bound, so no other field of the entry reaches the row.
        vh.tv_nurse_code.setText(item.getMmatronCode());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_nurse_code;

        /**
         * The single TextView is found once per created row, so rebinding skips the lookup.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tv_nurse_code = (TextView) itemView.findViewById(R.id.tv_nurse_code);
        }
    }
}
