/*
 * Builds three tappable rows of text views (order type, signing date, salesman) in a vertical
 * layout and turns taps into Callback requests. The constructor creates each row through addRow,
 * which also stores that row's asterisk in musts by index, so setMustInput can reach all three.
 * Each row's click handler reads editable and callback at tap time, so calling setEditable or
 * setCallback later takes effect without rebuilding. Values are pushed in through the setters and
 * read back from the text views themselves; no separate copy is kept.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.util.FormatUtil;

/**
 * Three order rows: order type, signing date (today at first) and salesman. While editable, a tap
 * on a row asks the callback to choose a value, handing it the current one.
 */
public class OrderTypeLayout extends LinearLayout {

    private final TextView tvOrderType;
    private final TextView tvOrderDate;
    private final TextView tvSaleMan;
    /**
     * Asterisks of the rows, filled by addRow at indexes 0 to 2; the three addRow calls must use
     * exactly these indexes or setMustInput meets a null entry.
     */
    private final TextView[] musts = new TextView[3];
    private boolean editable = true;
    private Callback callback;

    public OrderTypeLayout(Context context) {
        this(context, null);
    }

    public OrderTypeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderTypeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Hands the callback the text currently shown, so the chooser can preselect it; when
        // editable is false or no callback is set, the tap does nothing.
        tvOrderType = addRow(0, R.string.order_type, v -> {
            if (editable && callback != null) callback.selectOrderType(getOrderType());
        });
        tvOrderDate = addRow(1, R.string.order_date, v -> {
            if (editable && callback != null) callback.selectOrderDate(getOrderDate());
        });
        tvSaleMan = addRow(2, R.string.sale_man, v -> {
            if (editable && callback != null) callback.selectSaleman(getSaleMan());
        });
        // The date row starts with the current date from FormatUtil, so getOrderDate is not empty
        // until something overwrites it.
        tvOrderDate.setText(FormatUtil.getInstance().getCurrentDateYmd());
    }

    /**
     * Returns the value view of the new row; the title and asterisk are not returned and stay
     * fixed. The value view gets weight 1 with zero width, so it fills the space left after the
     * asterisk and label, and its end gravity pushes the text to the right edge.
     */
    private TextView addRow(int index, @StringRes int label, OnClickListener listener) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        row.setPadding(padding, padding, padding, padding);
        TextView must = new TextView(getContext());
        must.setText("*");
        must.setTextColor(getResources().getColor(R.color.red_1));
        // INVISIBLE rather than GONE keeps the asterisk's space, so labels stay aligned whether or
        // not the rows are marked required.
        must.setVisibility(INVISIBLE);
        musts[index] = must;
        TextView title = new TextView(getContext());
        title.setText(label);
        TextView value = new TextView(getContext());
        value.setGravity(Gravity.END);
        value.setHint(R.string.please_choose);
        row.addView(must);
        row.addView(title);
        row.addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.setOnClickListener(listener);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return value;
    }

    /**
     * Only gates the tap handlers; the rows look the same either way.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Marks the rows as required.
     */
    public void setMustInput(boolean mustInput) {
        for (TextView must : musts) {
            must.setVisibility(mustInput ? VISIBLE : INVISIBLE);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOrderType(String orderType) {
        tvOrderType.setText(orderType);
    }

    public void setOrderDate(String orderDate) {
        tvOrderDate.setText(orderDate);
    }

    public void setSaleMan(String saleMan) {
        tvSaleMan.setText(saleMan);
    }

    private String getSaleMan() {
        return tvSaleMan.getText().toString();
    }

    private String getOrderType() {
        return tvOrderType.getText().toString();
    }

    /**
     * The signing date as yyyy-MM-dd, empty when none is set.
     */
    public String getOrderDate() {
        CharSequence text = tvOrderDate.getText();
        // Empty or null text both give "", never null.
        return TextUtils.isEmpty(text) ? "" : text.toString();
    }

    public interface Callback {
        void selectOrderType(String value);

        void selectOrderDate(String value);

        void selectSaleman(String value);
    }
}
