/*
 * A vertical strip that draws the 27 index letters evenly spaced from top to bottom and maps the
 * finger's vertical position to one of them. dispatchTouchEvent turns each touch event into a
 * letter index, reports a change of letter to the listener, updates the optional bubble text view,
 * and stores the choice in mChoose. onDraw reads mChoose to colour that letter blue. Lifting or
 * cancelling the touch clears the choice and hides the bubble.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index A-Z (and #) at the side of a list. Touching a letter reports it and shows it in
 * the given text view while the finger is down.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Told the letter under the finger.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * Index of the highlighted letter, or -1 while no finger is down.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 sp converted to pixels, so the letters follow the user's font scale.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // Integer division: a 550 px view gives 20 px slots, and the 10 px remainder stays empty
        // at the bottom.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.BLUE : Color.DKGRAY);
            float x = getWidth() / 2f - mPaint.measureText(LETTERS[i]) / 2;
            // The y value is the text baseline, so letter i sits at the bottom of slot i.
            canvas.drawText(LETTERS[i], x, singleHeight * (i + 1), mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Maps y to a slot by proportion; e.g. y = 100 on a 540 px view gives 100 / 540 * 27 = 5,
        // which is letter F. An index outside 0 to 26 is ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Up and cancel end the touch wherever the finger is.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (index != mChoose && index >= 0 && index < LETTERS.length) {
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            // Remembered so that moving within the same slot does not report the letter again.
            mChoose = index;
        }
        // Redraws after every event so the highlight follows mChoose.
        invalidate();
        // Returning true claims the whole gesture, so this view keeps receiving the moves and the
        // final up.
        return true;
    }
}
