/*
 * Backs a list of orders with a BaseAdapter, each row showing the order's name and its used and
 * total counts. The list is kept as passed, and a null list counts as empty.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.models.RecvyCodeListFromQRBean;

import java.util.List;

public class RecvyOrderAdapter extends BaseAdapter {
    private List<RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean> mRecvyOrderListOutputBeanListBeans;
    private Context mContext;

    public RecvyOrderAdapter(Context context,
                             List<RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean> recvyOrderListOutputBeanListBeans) {
        mContext = context;
        mRecvyOrderListOutputBeanListBeans = recvyOrderListOutputBeanListBeans;
    }

    @Override
    public int getCount() {
        return mRecvyOrderListOutputBeanListBeans == null ? 0 : mRecvyOrderListOutputBeanListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mRecvyOrderListOutputBeanListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list, not a particular
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused, so no row state
        // carries over between calls.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recvy_order, parent, false);
        RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean orderInfo = mRecvyOrderListOutputBeanListBeans.get(position);
        TextView tvOrderName = (TextView) view.findViewById(R.id.tvOrderName);
        TextView tvCount = (TextView) view.findViewById(R.id.tvCount);
        tvOrderName.setText(orderInfo.getOrderName());
        // For a getSonsuCount of 3 and a getTotalCount of 10 the line reads 产品次数：3/10次.
        tvCount.setText("产品次数：" + orderInfo.getSonsuCount() + "/" + orderInfo.getTotalCount() + "次");
        return view;
    }
};
