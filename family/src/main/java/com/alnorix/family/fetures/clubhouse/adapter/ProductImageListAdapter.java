/*
 * Shows the images of a sale product (SaleProdListBean.DataBean.ImgListBean) as image-only
 * item_product_image rows. Each row is bound by handing the entry's image URL to ImageLoader.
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
 * Rows of ImgListBean: one line per item.
 */
public class ProductImageListAdapter extends BaseRecyclerAdapter<SaleProdListBean.DataBean.ImgListBean> {

    public ProductImageListAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SaleProdListBean.DataBean.ImgListBean item, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // No text is set here. The row shows whatever ImageLoader puts into the ImageView for this
        // URL, with the ic_err_dft_small mipmap passed as its resource argument.
        ImageLoader.load(mContext, item.getImgUrl(), vh.iv_product_image, R.mipmap.ic_err_dft_small);
    }

    /**
     * Keeps the single ImageView that is found once per created row, so rebinding a recycled row
     * skips the lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_product_image;

        ViewHolder(View itemView) {
            super(itemView);
            iv_product_image = (ImageView) itemView.findViewById(R.id.iv_product_image);
        }
    }
}
