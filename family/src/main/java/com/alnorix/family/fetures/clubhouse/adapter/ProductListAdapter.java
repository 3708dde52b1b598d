/*
 * Lists sale products (SaleProdListBean.DataBean) in item_product_list rows, leaving item storage
 * and hook calls to BaseRecyclerAdapter. Each bind writes the product name, amount and description
 * into text views and passes the banner URL to ImageLoader.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;

/**
 * Rows of DataBean: one line per item.
 */
public class ProductListAdapter extends BaseRecyclerAdapter<SaleProdListBean.DataBean> {

    public ProductListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SaleProdListBean.DataBean item, int position) {
        // The cast relies on the base adapter passing only holders made by
        // onCreateDefaultViewHolder to this method.
        ViewHolder vh = (ViewHolder) holder;
        // All three text views are rewritten on every bind, so a recycled row shows no text from
        // the product it held before.
        vh.tv_product_name.setText(item.getOrderProdName());
        vh.tv_product_amt.setText(item.getProdAmt());
        vh.tv_product_desc.setText(item.getProdDesc());
        ImageLoader.load(mContext, item.getBanrUrl(), vh.iv_product_banner, R.mipmap.ic_err_dft_small);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_product_name;
        TextView tv_product_amt;
        TextView tv_product_desc;
        ImageView iv_product_banner;

        /**
         * The four views are looked up once per created row. Each cast must match the view type
         * the layout declares for that id, or row creation throws.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tv_product_name = (TextView) itemView.findViewById(R.id.tv_product_name);
            tv_product_amt = (TextView) itemView.findViewById(R.id.tv_product_amt);
            tv_product_desc = (TextView) itemView.findViewById(R.id.tv_product_desc);
            iv_product_banner = (ImageView) itemView.findViewById(R.id.iv_product_banner);
        }
    }
}
