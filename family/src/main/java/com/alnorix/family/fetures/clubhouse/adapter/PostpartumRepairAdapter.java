/*
 * Binds postpartum repair orders into item_postpartum_repair rows and turns row taps into
 * navigation or order requests. Binding fills the texts and shows the cancel and finish buttons
 * from the order's flags. Each holder listens on those two buttons and on the row container. Both
 * buttons send RequestUtil.PostOrderCancel with the order code, and its results go to the listener
 * given through setOnOrderListener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.RequestUtil;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepair;

/**
 * Binds postpartum repair orders and turns taps into opening details, cancelling or finishing the
 * order.
 */
public class PostpartumRepairAdapter extends BaseRecyclerAdapter<PostpartumRepair.DataBean> {

    /**
     * The context given to the constructor, used for image loading, opening the detail screen and
     * sending requests.
     */
    private Context mContext;
    /**
     * Stays null until setOnOrderListener is called. Holders read it at tap time, so setting it
     * after rows are bound still affects those rows.
     */
    private OrderVerifyListsner mOnOrderListener = null;

    public PostpartumRepairAdapter(Context context, int mode) {
        super(context, mode);
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout. The mode passed to the constructor only
        // reaches the base class.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postpartum_repair, parent, false);
        OrderListVH vh = new OrderListVH(view);
        return vh;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PostpartumRepair.DataBean data, int position) {
        OrderListVH modelVH = (OrderListVH) holder;

        // Only the order name is replaced by an empty string when it is missing. The other fields
        // are concatenated as they are.
        modelVH.tvOrderName.setText(TextUtils.isEmpty(data.getOrderName()) ? "" : data.getOrderName());
        // The label and value are joined directly, for example a pay amount of "88" gives
        // "折后金额：88元".
        modelVH.tvExterUserName.setText("客户名称："+data.getExterUserName());
        modelVH.tvPayAmt.setText("折后金额："+data.getPayAmt()+"元");
        // This shows the used count over the total, for example 3 and 10 give "产品次数：3/10次".
        modelVH.tvCount.setText("产品次数："+data.getSonsuCount()+"/"+data.getTotalCount()+"次");
        modelVH.tvLastUseDate.setText("最近消费："+data.getLastUseDate());
        // The status has no label prefix, unlike the other fields.
        modelVH.tvOrderStatusName.setText(data.getOrderStatusName());
        // Both buttons show only when their flag is exactly "1". Setting both states on every bind
        // keeps recycled rows from showing stale buttons.
        modelVH.tv_order_cancel.setVisibility("1".equals(data.getIsShowCancelBtn()) ? View.VISIBLE : View.GONE);
        modelVH.tv_order_complete.setVisibility("1".equals(data.getIsShowFinishButton()) ? View.VISIBLE : View.GONE);
        // The same placeholder image is used while loading and when the load fails.
        ImageLoader.load(mContext, data.getThumbUrl(), modelVH.imvThumbUrl, R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);

    }

    /**
     * Adds nothing to the base class count.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    public void setOnOrderListener(OrderVerifyListsner listener) {
        mOnOrderListener = listener;
    }

    /**
     * An inner, non-static class, so its handlers can call getItem and read the adapter's context
     * and listener.
     */
    public class OrderListVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvOrderName;
        public ImageView imvThumbUrl;
        public TextView tvExterUserName;
        public TextView tvPayAmt;
        public TextView tvCount;
        public TextView tvLastUseDate;
        public TextView tvOrderStatusName;
        public TextView tv_order_cancel;
        public TextView tv_order_complete;
        public ConstraintLayout container;


        /**
         * Only the cancel button, the finish button and the container get click listeners. The
         * other views have none.
         */
        public OrderListVH(View itemView) {
            super(itemView);
            imvThumbUrl = (ImageView) itemView.findViewById(R.id.imvThumbUrl);
            tvOrderName = (TextView) itemView.findViewById(R.id.tvOrderName);
            tvExterUserName = (TextView) itemView.findViewById(R.id.tvExterUserName);
            tvPayAmt = (TextView) itemView.findViewById(R.id.tvPayAmt);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
            tvLastUseDate = (TextView) itemView.findViewById(R.id.tvLastUseDate);
            tvOrderStatusName= (TextView) itemView.findViewById(R.id.tvOrderStatusName);
            tv_order_cancel = (TextView) itemView.findViewById(R.id.tv_order_cancel);
            tv_order_cancel.setOnClickListener(this);
            tv_order_complete = (TextView) itemView.findViewById(R.id.tv_order_complete);
            tv_order_complete.setOnClickListener(this);
            container = (ConstraintLayout) itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
        }

        /**
         * Only the order code is passed to the detail screen. No edit flag is sent.
         */
        private void ToOrderDetailActivity(int position) {
            PostpartumRepair.DataBean itemData = getItem(position);
            UIHelper.ToPostpartumRepairDetailActivity(mContext, itemData.getOrderCode());
        }

        /**
         * The order code is read at tap time from the current adapter position, not the position
         * at bind time.
         */
        @Override
        public void onClick(View view) {
            // A tap can arrive after the row has been removed or before it is laid out. In that
            // case there is no position and no item to read, so the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()){
                case R.id.container:
                    ToOrderDetailActivity(getAdapterPosition());
                    break;
                case R.id.tv_order_cancel:
                    //取消
                    RequestUtil.PostOrderCancel(mContext, mOnOrderListener, "cancel", getItem(getAdapterPosition()).getOrderCode());
                    break;
                case R.id.tv_order_complete:
                    //完结
                    RequestUtil.PostOrderCancel(mContext, mOnOrderListener, "finish", getItem(getAdapterPosition()).getOrderCode());
                    break;
            }

        }
    }

}
