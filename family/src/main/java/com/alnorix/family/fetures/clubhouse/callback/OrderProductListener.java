package com.alnorix.family.fetures.clubhouse.callback;

import android.widget.TextView;

import java.util.List;

/**
 * The new-order form, as seen by its product list: counts, discounts and price recalculation.
 */
public interface OrderProductListener {
    void setProdDataCount(int pos, int count);

    void setInputProdDiscountAmt(int pos, int inputDiscountAmt);

    void calc();

    void setCurrProdPrice(String amt);

    void notifyItemChanged();

    void setProdDataListChanged(List<Integer> pos, List<String> code);

    boolean checkVerify(TextView startDateView, TextView endDateView);
}
