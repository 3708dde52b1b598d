/*
 * Shows one booked product as a vertical stack: the parent product name in one colour, then each
 * sub-product name from its detail list in another. setProductBean clears earlier views first, so
 * calling it again replaces rather than appends.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.ServiceAppointmentDetailBean;

/**
 * One booked product: its name and, below it, the items it contains.
 */
public class ProductDetailLayout extends LinearLayout {

    public ProductDetailLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setProductBean(ServiceAppointmentDetailBean.ProductBean bean) {
        removeAllViews();
        TextView name = new TextView(getContext());
        name.setText(bean.getParProdName());
        name.setTextColor(getResources().getColor(R.color.black_1));
        addView(name);
        // Without a detail list only the name line is shown.
        if (bean.getRecvyProductDetailBeanList() == null) {
            return;
        }
        for (ServiceAppointmentDetailBean.ProductDetailBean item : bean.getRecvyProductDetailBeanList()) {
            TextView sub = new TextView(getContext());
            sub.setText(item.getSubProdName());
            sub.setTextColor(getResources().getColor(R.color.black_3));
            addView(sub);
        }
    }
}
