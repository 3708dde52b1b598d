package com.alnorix.family.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

/**
 * Text field with a drop-down of suggestions (customers, products, staff); the suggestions
 * show from the first character typed.
 */
public class SmartAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public SmartAutoCompleteTextView(Context context) {
        super(context);
        setThreshold(1);
    }

    public SmartAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThreshold(1);
    }

    public SmartAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThreshold(1);
    }
}
