package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A work sheet tile on the home page: its title (android:text) on a card; the screen handles the
 * tap.
 */
public class ViewWorkSheet extends TextView {

    public ViewWorkSheet(Context context) {
        this(context, null);
    }

    public ViewWorkSheet(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewWorkSheet(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
