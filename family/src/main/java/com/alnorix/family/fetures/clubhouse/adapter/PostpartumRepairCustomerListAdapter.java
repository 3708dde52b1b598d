/*
 * Displays customers as RecyclerView rows showing due date, full name, intent name and source. The
 * phone icon opens the dialer with the customer's number. Each ViewHolder gets its views and the
 * icon's click handler through ButterKnife.bind in its constructor. The click handler then reads
 * the item at the holder's current adapter position. The stored listener is only assigned, never
 * called.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.tools.utils.CommonUtils;

public class PostpartumRepairCustomerListAdapter extends BaseRecyclerAdapter<PostpartumRepairCustomerBean> {

    /**
     * Used to start the dial intent. FLAG_ACTIVITY_NEW_TASK is set on that intent so it can start
     * from a Context that is not an Activity.
     */
    private Context mContext;
    private OrderVerifyListsner mOnOrderListener = null;

    public PostpartumRepairCustomerListAdapter(Context context, int mode) {
        super(context, mode);
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postpartum_repair_customer, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PostpartumRepairCustomerBean data, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // A null or empty due date leaves just the label, so a recycled row never keeps another
        // customer's date. The source line at the end of this method works the same way.
        viewHolder.mTvChildbirth.setText("产期："+(TextUtils.isEmpty(data.getChildbirth()) ? "" : data.getChildbirth()));
        viewHolder.mTvCustName.setText(CommonUtils.getFullName(data.getCustFirstName(), data.getCustLastName()));
        viewHolder.mTvCustIntentName.setText(data.getCustIntentName());
        // The color is chosen by an exact match on the intent name, and any other value, null
        // included, falls back to gray. Setting a color on every bind also resets the color a
        // recycled row had before.
        if ("意向强烈".equals(data.getCustIntentName())){
            viewHolder.mTvCustIntentName.setTextColor(Color.parseColor("#FF1600"));
        }else if ("意向一般".equals(data.getCustIntentName())){
            viewHolder.mTvCustIntentName.setTextColor(Color.parseColor("#FD6B0C"));
        }else {
            viewHolder.mTvCustIntentName.setTextColor(Color.GRAY);
        }
        viewHolder.mTvCustSourceName.setText("客户来源："+(TextUtils.isEmpty(data.getCustSourceName()) ? "" : data.getCustSourceName()));

    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    public void setOnOrderListener(OrderVerifyListsner listener) {
        mOnOrderListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_childbirth)
        TextView mTvChildbirth;
        @BindView(R.id.tv_cust_name)
        TextView mTvCustName;
        @BindView(R.id.imv_cust_mob_num)
        ImageView mImvCustMobNum;
        @BindView(R.id.tv_cust_intent_name)
        TextView mTvCustIntentName;
        @BindView(R.id.tv_cust_source_name)
        TextView mTvCustSourceName;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and attaches the icon click handler, which routes to
            // onClick below.
            ButterKnife.bind(this,itemView);
        }

        private void ToOrderDetailActivity(int position) {
            PostpartumRepairCustomerBean itemData = getItem(position);
        }

        @OnClick(R.id.imv_cust_mob_num)
        @Override
        public void onClick(View view) {
            // Only the phone icon is wired to this handler, and this check keeps any other view
            // from starting a dial.
            if(view.getId() == R.id.imv_cust_mob_num){
                PostpartumRepairCustomerBean itemData = getItem(getAdapterPosition());
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; the call is
                    // placed by the user.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + itemData.getCustMobNum()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
