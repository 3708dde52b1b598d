/*
 * Renders dispatch order rows with four lines, each led by a fixed Chinese label: the dispatch
 * time, the order number, the service window and the customer name. onBindDefaultViewHolder joins
 * each label with the record's raw getter values. A null value is therefore shown as the text
 * "null". The ViewHolder only caches the four text views found by id.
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
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;

public class DispatchOrderAdapter extends BaseRecyclerAdapter<DispatchOrderBean.DataBean> {
    private OrderVerifyListsner mOnOrderListener = null;
    private Context mContext = null;

    public DispatchOrderAdapter(Context mContext, int mode) {
        super(mContext, mode);
        this.mContext = mContext;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, DispatchOrderBean.DataBean data, int position) {
        ViewHolder mVH = (ViewHolder)viewHolder;
        // The service begin date serves as both the dispatch time and the start of the service
        // window.
        mVH.tvServiceBeginDate.setText("派遣时间：" + data.getServiceBeginDate());
        mVH.tvOrderNo.setText("订单编号：" + data.getOrderNo());
        // Example: begin "A" and end "B" produce "服务时间：A至B".
        mVH.tvServiceTime.setText("服务时间：" + data.getServiceBeginDate()+"至"+data.getServiceEndDate());
        mVH.tvResvUserName.setText("服务客户：" + data.getResvUserName());
    }

    /**
     * Only defers to the base class count.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    public void setOnOrderListener(OrderVerifyListsner mOnOrderListener) {
        this.mOnOrderListener = mOnOrderListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvServiceBeginDate;
        TextView tvOrderNo;
        TextView tvServiceTime;
        TextView tvResvUserName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvServiceBeginDate = (TextView) itemView.findViewById(R.id.tvServiceBeginDate);
            tvOrderNo = (TextView) itemView.findViewById(R.id.tvOrderNo);
            tvServiceTime = (TextView) itemView.findViewById(R.id.tvServiceTime);
            tvResvUserName = (TextView) itemView.findViewById(R.id.tvResvUserName);
        }

        @Override
        public void onClick(View v) {
            v.getId();
        }

        private void ToOrderDetailActivity(int position) {

        }
    }

}
