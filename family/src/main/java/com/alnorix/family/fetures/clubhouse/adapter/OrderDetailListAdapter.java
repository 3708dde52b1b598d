/*
 * Shows the products of an order, one row per product, with name, description, a service date
 * range with total days, the original and sales amounts, and a strip of product images. setSrc
 * swaps in a new list and refreshes the whole view. Each bind hides or shows the date block and
 * the image strip again, and rebuilds the images, so a reused row never keeps content from the
 * product it showed before.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListAdapter extends RecyclerView.Adapter {

    /**
     * Used for string resources and to build the image views; it is the context given to the
     * constructor.
     */
    public Context mContext = null;

    private List<OrderDetailBean.DataBean.ProdListBean> mDetailList = null;

    public OrderDetailListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list and redraws all rows; null or an empty list shows nothing.
     */
    public void setSrc(List<OrderDetailBean.DataBean.ProdListBean> src) {
        this.mDetailList = src;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_detail_item, parent, false);
        return new OrderDetailListVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OrderDetailListVH OrderDetailListVH = (OrderDetailListVH) holder;

        // Safe because getItemCount returns zero when the list is null, so no bind happens then.
        OrderDetailBean.DataBean.ProdListBean item = mDetailList.get(position);

        String OrderProdName = item.getOrderProdName();
        String OrderProdDesc = item.getOrderProdDesc();
        String startDate = item.getStartDate();
        String endDate = item.getEndDate();
        String ServDays = item.getServDays();

        // Collects the image URLs in list order; a null or empty image list leaves strs empty,
        // which later hides the image strip.
        List<OrderDetailBean.DataBean.ProdListBean.ImgListBean> imgs = item.getImgList();
        List<String> strs = new ArrayList<>();
        if (imgs != null && imgs.size() > 0) {
            for (int i = 0; i < imgs.size(); i++) {
                OrderDetailBean.DataBean.ProdListBean.ImgListBean bean = imgs.get(i);
                strs.add(bean.getImgUrl());
            }
        }

        // Null or empty name and description show as blank text.
        OrderDetailListVH.tv_name.setText(TextUtils.isEmpty(OrderProdName) ? "" : OrderProdName);
        OrderDetailListVH.tv_content.setText(TextUtils.isEmpty(OrderProdDesc) ? "" : OrderProdDesc);

        // The date block appears only when both dates are present; if either is missing the whole
        // block is hidden.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            OrderDetailListVH.ll_date.setVisibility(View.GONE);
        } else {

            OrderDetailListVH.ll_date.setVisibility(View.VISIBLE);

            // Both dates are reformatted by DateUtil and joined as start, then the time_range_key
            // string, then end.
            String start = DateUtil.getYearMonthDayStringFromXXXXXXXX(startDate);
            String end = DateUtil.getYearMonthDayStringFromXXXXXXXX(endDate);

            OrderDetailListVH.tv_date_range.setText(start.concat(mContext.
                    getString(R.string.time_range_key)).concat(end));


            // When present, ServDays must be a whole-number string, since it is parsed with
            // Integer.parseInt before being formatted into dtl_total_days; an empty value clears
            // the text so a reused row shows no old count.
            if (TextUtils.isEmpty(ServDays)) {
                OrderDetailListVH.tv_total_days.setText("");
            } else {
                OrderDetailListVH.tv_total_days.setText(String.format(mContext.getResources().getString(R.string.dtl_total_days),
                        Integer.parseInt(ServDays)));
            }


        }


        // The original amount comes from getOrderProdAmt and the edt_ view, which is a TextView
        // here, shows getSalesAmt.
        OrderDetailListVH.tv_family_nurse_original_price.setText(item.getOrderProdAmt());

        OrderDetailListVH.edt_family_nurse_original_price.setText(item.getSalesAmt());


        // strs is never null, so only its size matters. removeAllViews first clears images left by
        // the previous product in a reused row; after that the child count is zero, so the check
        // below always passes and the images are built again from strs.
        if (strs != null && strs.size() > 0) {
            OrderDetailListVH.ll_img_group.setVisibility(View.VISIBLE);
            OrderDetailListVH.ll_img_group.removeAllViews();
            if (OrderDetailListVH.ll_img_group.getChildCount() < 1) {
                WidgetUtil.createProdImgs(mContext, OrderDetailListVH.ll_img_group, strs);
            }

        } else {
            OrderDetailListVH.ll_img_group.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return mDetailList != null && mDetailList.size() > 0 ? mDetailList.size() : 0;
    }


    /**
     * Caches the row's views once per inflated layout; the date range text comes from the view
     * with id tv_service_date_range.
     */
    public class OrderDetailListVH extends RecyclerView.ViewHolder {

        public TextView tv_name;

        public TextView tv_content;

        public LinearLayout ll_date;

        public TextView tv_date_range;

        public TextView tv_total_days;

        public LinearLayout ll_img_group;

        public TextView tv_family_nurse_original_price;

        public TextView edt_family_nurse_original_price;


        public OrderDetailListVH(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_date_range = (TextView) itemView.findViewById(R.id.tv_service_date_range);
            tv_total_days = (TextView) itemView.findViewById(R.id.tv_total_days);
            ll_date = (LinearLayout) itemView.findViewById(R.id.ll_date);
            ll_img_group = (LinearLayout) itemView.findViewById(R.id.ll_image_group);
            tv_family_nurse_original_price = (TextView) itemView.findViewById(R.id.tv_family_nurse_original_price);
            edt_family_nurse_original_price = (TextView) itemView.findViewById(R.id.edt_family_nurse_original_price);


        }
    }
}
