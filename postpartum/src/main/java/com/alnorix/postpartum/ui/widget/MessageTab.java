package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.R;

/**
 * Message filter tab: its label (android:text) with the number of messages under it. The checked
 * tab is drawn selected.
 */
public class MessageTab extends TextView {

    private CharSequence label;

    public MessageTab(Context context) {
        this(context, null);
    }

    public MessageTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = getText();
        setGravity(Gravity.CENTER);
        setChecked(false);
    }

    /**
     * Shows the count below the label; null or empty shows 0.
     */
    public void setCount(String count) {
        setText(label + "\n" + (count == null || count.isEmpty() ? "0" : count));
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        setTextColor(getResources().getColor(checked ? R.color.yellow_3 : R.color.black_3));
    }
}
