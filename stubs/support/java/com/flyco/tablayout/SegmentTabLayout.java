// Stand-in for com.flyco.tablayout.SegmentTabLayout (FlycoTabLayout): a segmented control, equal-width text
// segments in one outlined bar, the selected one filled. Tapping a segment selects it and reports it.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends FrameLayout {

    private final TabStrip strip;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new TabStrip(context, false, true) {
            @Override
            void styleTab(TextView tab, boolean selected) {
                tab.setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
                tab.setBackgroundColor(selected ? SELECTED_COLOR : 0);
            }
        };
        GradientDrawable outline = new GradientDrawable();
        outline.setStroke(strip.dp(1), TabStrip.SELECTED_COLOR);
        outline.setCornerRadius(strip.dp(4));
        strip.setBackground(outline);
        int pad = strip.dp(1);
        strip.setPadding(pad, pad, pad, pad);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One segment per title; the first is selected. */
    public void setTabData(String[] titles) {
        strip.clear();
        for (String title : titles) {
            strip.addTab(title);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.setListener(listener);
    }

    /** Selects a segment without reporting it. */
    public void setCurrentTab(int position) {
        strip.select(position);
    }
}
