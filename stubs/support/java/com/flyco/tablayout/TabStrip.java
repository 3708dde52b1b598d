// Part of the stand-in for FlycoTabLayout: the row of tab TextViews the tab layouts share, which keeps the
// selected tab, styles it, and reports taps to an OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Each tap goes to the tap handler if one is set, otherwise to tapped. report selects through
 * select, which ignores positions outside the children, and then calls any listener. restyle
 * recolours every tab before the subclass hook styleTab runs. clear resets the selection to the
 * first tab, and onDraw draws the underline only when the strip was made with one.
 */
class TabStrip extends LinearLayout {

    static final int SELECTED_COLOR = 0xFF3F8FE8;
    static final int NORMAL_COLOR = 0xFF666666;

    interface TapHandler {
        void onTap(int position);
    }

    private final Paint indicator = new Paint();
    private final boolean underline;
    private final boolean equalWidth;
    private int current;
    private OnTabSelectListener listener;
    private TapHandler tapHandler;

    TabStrip(Context context, boolean underline, boolean equalWidth) {
        super(context);
        this.underline = underline;
        this.equalWidth = equalWidth;
        setOrientation(HORIZONTAL);
        setWillNotDraw(!underline);
        indicator.setColor(SELECTED_COLOR);
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Replaces the default tap handling (select, then report) with the handler's. */
    void setTapHandler(TapHandler handler) {
        tapHandler = handler;
    }

    TextView addTab(CharSequence title) {
        final TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setPadding(dp(14), dp(8), dp(14), dp(8));
        tab.setLayoutParams(equalWidth ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = indexOfChild(v);
                if (tapHandler != null) {
                    tapHandler.onTap(position);
                } else {
                    tapped(position);
                }
            }
        });
        addView(tab);
        restyle();
        return tab;
    }

    /** Selects the tapped tab and reports it as selected or reselected. */
    void tapped(int position) {
        report(position, position == current);
    }

    /** Selects the tab and reports it as selected, or reselected when it already was before the tap. */
    void report(int position, boolean reselect) {
        select(position);
        if (listener != null) {
            if (reselect) {
                listener.onTabReselect(position);
            } else {
                listener.onTabSelect(position);
            }
        }
    }

    void clear() {
        removeAllViews();
        current = 0;
    }

    int getCurrent() {
        return current;
    }

    void select(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        current = position;
        restyle();
    }

    void restyle() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            styleTab(tab, selected);
        }
        invalidate();
    }

    /** Further styling of one tab by a subclass. */
    void styleTab(TextView tab, boolean selected) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (underline && current < getChildCount()) {
            View tab = getChildAt(current);
            canvas.drawRect(tab.getLeft() + dp(10), getHeight() - dp(2), tab.getRight() - dp(10), getHeight(),
                    indicator);
        }
    }
}
