/*
 * Displays orders as RecyclerView rows and turns taps on a row into approval actions or
 * navigation. Binding fills each labelled TextView with a string-resource prefix plus the bean
 * value and loads a thumbnail. It also shows or hides the agree, reject and choose-approver
 * buttons and an indicator icon, based on flag strings in the bean. Each tap looks up the item at
 * the holder's current adapter position. It then sends RequestUtil.orderVerify, opens a
 * rejection-reason dialog, starts the approver-choice screen or opens the order detail screen.
 * Verification results go to the listener stored by setOnOrderListener; until that is called,
 * orderVerify receives null.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.RequestUtil;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.OrderListBean;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean.DataBean> {

    /**
     * Used for string lookups, image loading, the rejection dialog and navigation. The
     * choose-approver tap casts it to Activity, so that tap throws ClassCastException unless the
     * adapter was built with an Activity.
     */
    private Context mContext;
    /**
     * Passed to orderVerify for both the agree and the reject request, so whatever is set here
     * when the tap happens receives the result.
     */
    private OrderVerifyListsner mOnOrderListener = null;

    public OrderListAdapter(Context context, int mode) {
        super(context, mode);
        mContext = context;

    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The row layout is always item_order_v2. The mode passed to the constructor only
        // reaches the base class.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_v2, parent, false);
        OrderListVH vh = new OrderListVH(view);
        return vh;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, OrderListBean.DataBean data, int position) {
        // The cast holds because onCreateDefaultViewHolder returns an OrderListVH for every
        // default row.
        OrderListVH modelVH = (OrderListVH) holder;

        String name = data.getExterUserName();
        String order = data.getInterUserName();
        String number = data.getOrderNo();
        String money_input = data.getOrderAmt();
        String date = data.getOrderSignDate();
        String status = data.getOrderStatusName();
        String img = data.getThumbUrl();
        String order_display = data.getPayAmt();
        String discount_input = data.getDiscAmt();
        String deposit_money_display = data.getDpstAmt();
        // The three action buttons are hidden only when their flag is exactly "0", so a null or
        // any other value shows them. The indicator icon works the other way and shows only for
        // exactly "1". Example: getIsShowAgreeBtn() returning null makes tv_agree visible.
        modelVH.tv_agree.setVisibility("0".equals(data.getIsShowAgreeBtn()) ? View.GONE : View.VISIBLE);
        modelVH.tv_rejuct.setVisibility("0".equals(data.getIsShowDisAgreeBtn()) ? View.GONE : View.VISIBLE);
        modelVH.tv_choice.setVisibility("0".equals(data.getIsShowSelectApproverBtn()) ? View.GONE : View.VISIBLE);
        modelVH.imv_is_extend_cin.setVisibility("1".equals(data.getIsExtendCinOrder()) ? View.VISIBLE : View.GONE);
        // Every label is set on both branches, either prefix plus value or the bare prefix when
        // the value is null or empty. This keeps a recycled row from showing the previous order's
        // value.
        if (!TextUtils.isEmpty(name)) {
            modelVH.tv_name.setText(new StringBuffer().append(mContext.getString(R.string.order_name)).append(name));
        } else {
            modelVH.tv_name.setText(mContext.getString(R.string.order_name));
        }
        if (!TextUtils.isEmpty(number)) {
            modelVH.tv_number.setText(new StringBuffer().append(mContext.getString(R.string.order_number)).append(number));
        } else {
            modelVH.tv_number.setText(mContext.getString(R.string.order_number));
        }
        // The amount views do not follow their names: tv_money shows getPayAmt, tv_pay_money shows
        // getDiscAmt, and tv_amt_money shows getOrderAmt.
        if (!TextUtils.isEmpty(order_display)) {
            modelVH.tv_money.setText(new StringBuffer().append(mContext.getString(R.string.order_money_input)).append(order_display));
        } else {
            modelVH.tv_money.setText(mContext.getString(R.string.order_money_input));
        }
        if (!TextUtils.isEmpty(discount_input)) {
            modelVH.tv_pay_money.setText(new StringBuffer().append(mContext.getString(R.string.order_discount_input)).append(discount_input));
        } else {
            modelVH.tv_pay_money.setText(mContext.getString(R.string.order_discount_input));
        }
        if (!TextUtils.isEmpty(money_input)) {
            modelVH.tv_amt_money.setText(new StringBuffer().append(mContext.getString(R.string.order_yuanjia)).append(money_input));
        } else {
            modelVH.tv_amt_money.setText(mContext.getString(R.string.order_yuanjia));
        }
        if (!TextUtils.isEmpty(deposit_money_display)) {
            modelVH.tv_order_deposit.setText(new StringBuffer().append(mContext.getString(R.string.deposit_money_display2)).append(deposit_money_display));
        } else {
            modelVH.tv_order_deposit.setText(mContext.getString(R.string.deposit_money_display2));
        }
        if (!TextUtils.isEmpty(order)) {
            modelVH.tv_market.setText(new StringBuffer().append(mContext.getString(R.string.order_market)).append(order));
        } else {
            modelVH.tv_market.setText(mContext.getString(R.string.order_market));
        }
        if (!TextUtils.isEmpty(date)) {
            modelVH.tv_date.setText(new StringBuffer().append(mContext.getString(R.string.order_date)).append(date));
        } else {
            modelVH.tv_date.setText(mContext.getString(R.string.order_date));
        }
        if (!TextUtils.isEmpty(status)) {
            modelVH.tv_status.setText(new StringBuffer().append(mContext.getString(R.string.status)).append(status));
        } else {
            modelVH.tv_status.setText(mContext.getString(R.string.status));
        }
        // The same drawable serves as placeholder and error image. Loading again on every bind
        // replaces the image left in a recycled row.
        ImageLoader.load(mContext, img, modelVH.iv_thumb, R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);

    }

    /**
     * Returns the base class count unchanged.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    public void setOnOrderListener(OrderVerifyListsner listener) {
        mOnOrderListener = listener;
    }

    /**
     * Looks up its views once per inflated row and registers itself as the click listener on the
     * three buttons and on the row container. As an inner class, it reads the adapter's mContext,
     * mOnOrderListener and getItem directly.
     */
    public class OrderListVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iv_thumb;

        public TextView tv_name;
        public TextView tv_number;
        public TextView tv_money;
        public TextView tv_amt_money;
        public TextView tv_pay_money;
        public TextView tv_order_deposit;
        public TextView tv_market;
        public TextView tv_date;
        public TextView tv_status;
        public TextView tv_agree;
        public TextView tv_rejuct;
        public TextView tv_choice;
        public LinearLayout layout_dispatch;
        public ConstraintLayout layout_item;
        public ImageView imv_is_extend_cin;

        public OrderListVH(View itemView) {
            super(itemView);
            iv_thumb = (ImageView) itemView.findViewById(R.id.iv_order_thumb);
            tv_name = (TextView) itemView.findViewById(R.id.tv_order_name);
            tv_number = (TextView) itemView.findViewById(R.id.tv_order_number);
            tv_money = (TextView) itemView.findViewById(R.id.tv_order_money);
            tv_amt_money = (TextView) itemView.findViewById(R.id.tv_order_amt);
            tv_order_deposit = (TextView) itemView.findViewById(R.id.tv_order_deposit);
            tv_pay_money = (TextView) itemView.findViewById(R.id.tv_pay_money);
            tv_market = (TextView) itemView.findViewById(R.id.tv_order_market);
            tv_date = (TextView) itemView.findViewById(R.id.tv_order_date);
            tv_status = (TextView) itemView.findViewById(R.id.tv_order_status);
            tv_agree = (TextView) itemView.findViewById(R.id.tv_order_agree);
            tv_rejuct = (TextView) itemView.findViewById(R.id.tv_order_rejuct);
            tv_choice = (TextView) itemView.findViewById(R.id.tv_order_choice_approve);
            layout_item = (ConstraintLayout) itemView.findViewById(R.id.cl_order_item);
            layout_dispatch = (LinearLayout) itemView.findViewById(R.id.ll_order_dispatch);
            imv_is_extend_cin = (ImageView) itemView.findViewById(R.id.imv_is_extend_cin);
            tv_agree.setOnClickListener(this);
            tv_rejuct.setOnClickListener(this);
            tv_choice.setOnClickListener(this);
            layout_item.setOnClickListener(this);
        }

        /**
         * Passes the order code and the edit-button flag of the item at the given position to the
         * detail screen.
         */
        private void ToOrderDetailActivity(int position) {
            OrderListBean.DataBean itemData = getItem(position);
            String code = itemData.getOrderCode();
            String isEdit  = itemData.getIsShowEditBtn();
            UIHelper.ToOrderDetailActivity(mContext, code, isEdit);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The adapter position is NO_POSITION while the holder is detached or its item is
            // being removed. Returning here keeps getItem from being called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The order code is read once and used by every branch, including the dialog callback
            // that runs later.
            String s = getItem(getAdapterPosition()).getOrderCode();
            // Agree sends status "1" with a null reason; reject sends "0" with the text typed into
            // the dialog.
            if (id == R.id.tv_order_agree) {
                // agree;
                RequestUtil.orderVerify(mContext, mOnOrderListener, null, s, "1","");
            } else if (id == R.id.tv_order_rejuct) { // reject
                // A new EditText is built for each tap, so every dialog starts empty.
                final EditText et = new EditText(mContext);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("请输入拒绝原因");
                builder.setView(et);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String input = et.getText().toString();
                        // Empty input only shows a toast and sends nothing. The AlertDialog button
                        // still dismisses the dialog, so the user has to tap reject again.
                        if (TextUtils.isEmpty(input)) {
                            ToastUtils.with(mContext).show("拒绝原因不能为空！");
                            return;
                        }
                        // reject
                        RequestUtil.orderVerify(mContext, mOnOrderListener, input, s, "0","");
                    }
                });
                // A null listener means cancel only closes the dialog.
                builder.setNegativeButton("取消", null);
                builder.show();
            } else if (id == R.id.tv_order_choice_approve) { // choice
                // This cast needs mContext to be an Activity; any other Context throws here.
                UIHelper.ToChoiceContractActivityFromOrderApprove((Activity) mContext, s);
            } else if (id == R.id.cl_order_item) {
                // The position is read again, not taken from the code captured above, because the
                // helper looks up the edit flag as well.
                ToOrderDetailActivity(getAdapterPosition());
            }
        }
    }

}
