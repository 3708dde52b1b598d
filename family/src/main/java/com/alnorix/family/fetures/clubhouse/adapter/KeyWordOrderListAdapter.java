/*
 * Backs a list of sales orders, one row per SalesOrderListBean.DataBean. Each row shows the sign
 * date, the reservation start date and the order amount, each prefixed by a label from string
 * resources. setSrc replaces the list and refreshes. Rows are recycled through a holder stored in
 * the view tag.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.SalesOrderListBean;

import java.util.List;

public class KeyWordOrderListAdapter extends BaseAdapter implements Filterable{

    private List<SalesOrderListBean.DataBean> mList= null;
    private List<String> mOriginalValues;
    private final Object mLock = new Object();
    /**
     * This stores the caller's list as is and triggers a refresh, so any later edits to that list
     * need another notify.
     */
    public void setSrc(List<SalesOrderListBean.DataBean> src)
    {
        this.mList=src;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give a count of 0.
        return mList!=null&&mList.size()>0?mList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyWordListVH vh =null;
        // A new row caches its three text views in the holder; recycled rows fetch that holder
        // back from the tag.
        if(convertView == null)
        {
            vh =new KeyWordListVH();
            convertView= View.inflate(parent.getContext(), R.layout.keyword_order_item,null);
            vh.tv_order_build_time= (TextView) convertView.findViewById(R.id.tv_order_build_time);
            vh.tv_check_in_time= (TextView) convertView.findViewById(R.id.tv_check_in_time);
            vh.tv_order_price= (TextView) convertView.findViewById(R.id.tv_order_price);

            convertView.setTag(vh);
        }else
        {
            vh= (KeyWordListVH) convertView.getTag();
        }
        SalesOrderListBean.DataBean item = mList.get(position);
            String buildTime=item.getOrderSignDate();
            String checkInTime=item.getResvStartDate();
        // The amount is shown as the raw string from the bean, with no number formatting.
        String orderPrice=item.getOrderAmt();
            // Each field is written only when its value is non-empty. An empty value clears that
            // text view.
            if(!TextUtils.isEmpty(buildTime))
            {
                // The label and the value are joined directly with no separator, so any spacing
                // has to be part of the string resource.
                String order_date_s=parent.getContext().getString(R.string.order_date_input);
                vh.tv_order_build_time.setText(order_date_s.concat(buildTime));
            }
            else
            {
                // This reset matters because a recycled row would otherwise keep showing the
                // previous order's date.
                vh.tv_order_build_time.setText("");
            }
        if(!TextUtils.isEmpty(checkInTime))
        {
            String check_in_date_s=parent.getContext().getString(R.string.check_in_time_input);
            vh.tv_check_in_time.setText(check_in_date_s.concat(checkInTime));
        }
        else
        {
            vh.tv_check_in_time.setText("");
        }
        if(!TextUtils.isEmpty(orderPrice))
        {
            String order_price_s=parent.getContext().getString(R.string.market_order_price);
            vh.tv_order_price.setText(order_price_s.concat(orderPrice));
        }
        else
        {
            vh.tv_order_price.setText("");
        }
        return convertView;
    }

    /**
     * Holds the three text views of one row so that recycled rows skip the lookups.
     */
    public class KeyWordListVH
    {
        TextView tv_order_build_time;
        TextView tv_check_in_time;
        TextView tv_order_price;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private Filter mFilter=new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults=new FilterResults();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

        }
    };
}
