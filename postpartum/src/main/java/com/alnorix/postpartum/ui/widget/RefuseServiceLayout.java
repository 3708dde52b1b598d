/*
 * Shows one row per refund item with its name and either a CountLayout (when editable) or a fixed
 * count text. The refund counts live in the ProductBean objects themselves: the counter listener
 * writes them back, total adds them up, and getDatas hands out the same list, so callers read the
 * edited counts from it. setEditabel and addRefuseItems redraw all rows; setMaxCount does not, but
 * the listener reads maxCount at tap time.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.ProductBean;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The service items of a refund, each with the number of times to refund. While editable the
 * counts can be changed; together they may not exceed the maximum.
 */
public class RefuseServiceLayout extends LinearLayout {

    private final List<ProductBean> datas = new ArrayList<>();
    private boolean editable;
    /**
     * With no limit set, the sum can grow without bound, since the check in the listener never
     * fires.
     */
    private int maxCount = Integer.MAX_VALUE;

    public RefuseServiceLayout(Context context) {
        this(context, null);
    }

    public RefuseServiceLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefuseServiceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setEditabel(boolean editable) {
        this.editable = editable;
        fresh();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Replaces the items.
     */
    public void addRefuseItems(List<ProductBean> items) {
        datas.clear();
        if (items != null) {
            datas.addAll(items);
        }
        fresh();
    }

    public List<ProductBean> getDatas() {
        return datas;
    }

    private int total() {
        int sum = 0;
        for (ProductBean bean : datas) {
            sum += bean.getRefundCount();
        }
        return sum;
    }

    private void fresh() {
        removeAllViews();
        int padding = getResources().getDimensionPixelOffset(R.dimen.x_10dp);
        for (ProductBean bean : datas) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            TextView name = new TextView(getContext());
            name.setText(bean.getProdName());
            row.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (editable) {
                CountLayout countLayout = new CountLayout(getContext());
                countLayout.setMax(Integer.MAX_VALUE);
                countLayout.setCount(bean.getRefundCount());
                countLayout.setCountListener((View view, int id) -> {
                    int count = countLayout.getCount();
                    // Only increases are checked. Example: maxCount 5, this item at 2 and the
                    // others at 3; a plus tap makes count 3, and 5 - 2 + 3 = 6 exceeds 5. A toast
                    // is shown and the counter is set back to the stored 2, which stays unchanged.
                    if (id == CountLayout.PLUS_ID && total() - bean.getRefundCount() + count > maxCount) {
                        ToastUtils.showShort(R.string.prod_count_over_surplus);
                        countLayout.setMax(Integer.MAX_VALUE);
                countLayout.setCount(bean.getRefundCount());
                        return;
                    }
                    // Any accepted change, decreases included, is stored in the bean at once.
                    bean.setRefundCount(count);
                });
                row.addView(countLayout);
            } else {
                TextView count = new TextView(getContext());
                // Read-only rows show the count through the format_count_unit resource string.
                count.setText(String.format(getContext().getString(R.string.format_count_unit), String.valueOf(bean.getRefundCount())));
                row.addView(count);
            }
            addView(row);
        }
    }
}
