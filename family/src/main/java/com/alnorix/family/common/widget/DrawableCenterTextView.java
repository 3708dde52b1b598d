/*
 * Draws a text view whose left compound drawable and text are shifted together toward the middle
 * of the view. It does this by translating the canvas before the normal text view drawing runs.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the left drawable is checked; without it the view draws unshifted. Example: width
        // 300, text 100, padding 10 and icon 40 give content 150 and a shift of (300 - 150) / 2 =
        // 75 pixels.
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                //measure string
                String text = getText().toString();
                float textWidth = getPaint().measureText(text);

                //margin between drawable and string
                int drawablePadding = getCompoundDrawablePadding();

                //width of drawableLeft
                int drawableWidth = drawableLeft.getIntrinsicWidth();

                //translate so the content is centered
                float contentWidth = textWidth + drawablePadding + drawableWidth;
                canvas.translate((getWidth() - contentWidth)/2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
