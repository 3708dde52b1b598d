/*
 * Renders customer summary rows: the full name, coloured by status code, the intent level, the
 * expected date, the latest action and the salesperson, each after a label from string resources.
 * On each bind, onBindDefaultViewHolder writes every text view, falling back to the bare label or
 * an empty string, so a recycled row keeps no text from an earlier customer. CustomerListVH
 * handles taps on the call icon. It reads the mobile number from the adapter's mItems at the
 * holder's current position and dials it through CommonUtil.callNow.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.clubhouse.bean.CustomerListBean;
import com.alnorix.family.tools.utils.CommonUtils;

public class CustomerListAdapter extends BaseRecyclerAdapter<CustomerListBean.DataBean> {

    public CustomerListAdapter(Context mContext, int mode) {
        super(mContext, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.customer_item,parent,false);
        CustomerListVH mVH = new CustomerListVH(view);
        return mVH;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, CustomerListBean.DataBean data, int po) {
        CustomerListVH mVH = (CustomerListVH) viewHolder;
        // The combined name is checked for emptiness below instead of each part, so one present
        // part is enough to show a name.
        String custFristName = CommonUtils.getFullName(data.getCustFirstName(), data.getCustLastName());
        String custIntentName = data.getCustIntentName();
        String edd = data.getEdd();
        String latelyActDesc = data.getLatelyActDesc();
        String custStatusCode = data.getCustStatusCode();
        String salesName = data.getSalesName();

        if(!TextUtils.isEmpty(custFristName)){
            mVH.tv_name.setText(custFristName);
        }
        else{
            mVH.tv_name.setText("");
        }
        // Without a sales name the row still shows the customer_market label alone, so the line
        // keeps its layout.
        if(!TextUtils.isEmpty(salesName)){
            mVH.tv_sale.setText(mContext.getResources().getString(R.string.customer_market)
                    .concat(salesName));
        }
        else{
            mVH.tv_sale.setText(mContext.getResources().getString(R.string.customer_market));
        }
        // custStatusCode may be null. "00010001" selects
        // approve_agree_bg_color, and any other code gets blue_2.
        if("00010001".equals(custStatusCode)){
            mVH.tv_name.setTextColor(mContext.getResources().getColor(R.color.approve_agree_bg_color));
        }
        else{
            mVH.tv_name.setTextColor(mContext.getResources().getColor(R.color.blue_2));
        }
        if(!TextUtils.isEmpty(custIntentName)){
            mVH.tv_hope_level.setText(custIntentName);
        }
        else{
            mVH.tv_hope_level.setText("");
        }
        // The literal text "null" is treated as missing too. Any other non-empty value is
        // converted by DateUtil before it is appended to the due-date label.
        if(!TextUtils.isEmpty(edd)&&!edd.equals("null")){
            String s = DateUtil.getYearMonthDayStringFromXXXXXXXX(edd);
            mVH.tv_due_date.setText((mContext.getString(R.string.customer_due_date)).concat(s));
        }
        else{
            mVH.tv_due_date.setText((mContext.getString(R.string.customer_due_date)));
        }
        // As with the other lines, an empty latest action leaves only the last_visit label.
        if(!TextUtils.isEmpty(latelyActDesc)){
            mVH.tv_visit_content.setText(mContext.getResources().getString(R.string.last_visit)
                    .concat(latelyActDesc));
        }
        else{
            mVH.tv_visit_content.setText(mContext.getResources().getString(R.string.last_visit));
        }
    }

    /**
     * The holder is its own click listener for the call icon only; the rest of the row gets no
     * listener here.
     */
    public class CustomerListVH extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tv_name;
        public TextView tv_hope_level;
        public TextView tv_due_date;
        public TextView tv_visit_content;
        public TextView tv_sale;
        public ImageView iv_call;

        public CustomerListVH(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_hope_level = (TextView) itemView.findViewById(R.id.tv_hope_level);
            tv_due_date = (TextView) itemView.findViewById(R.id.tv_due_date);
            tv_visit_content = (TextView) itemView.findViewById(R.id.tv_visit_content);
            tv_sale = (TextView) itemView.findViewById(R.id.tv_sale);
            iv_call = (ImageView) itemView.findViewById(R.id.iv_call);
            iv_call.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned while the item is removed or its layout is pending, and
            // indexing mItems with it would fail.
            int adapterPosition = getAdapterPosition();
            if(adapterPosition == RecyclerView.NO_POSITION){
                return;
            }
            // The number is read from mItems at tap time, so it matches the data currently in that
            // slot, not the data at bind time.
            String custMobNum = mItems.get(adapterPosition).getCustMobNum();
            // An empty or null number makes the tap do nothing.
            if(!TextUtils.isEmpty(custMobNum)){
                CommonUtil.callNow(mContext,custMobNum);
            }
        }
    }


}
