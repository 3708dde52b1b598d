/*
 * Draws a vertical column of letters in equal slots and turns touches into letter picks.
 * setLetters replaces the list, setIndex marks one slot, and onTouchEvent maps the finger's height
 * to a slot, highlights it and reports it to the listener. The prompt view shows the letter only
 * while the finger is down.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical bar of index letters. Touching or sliding over a letter reports it to the listener and
 * shows it in the prompt view while the finger is down; the current letter is highlighted.
 */
public class IndexSideBar extends View {

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted. The value stays after the finger lifts, and a caller can
     * set it through setIndex to follow a list.
     */
    private int index = -1;
    private IndexListener listener;
    private TextView tvPrompt;

    public IndexSideBar(Context context) {
        this(context, null);
    }

    public IndexSideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimension(R.dimen.x_12dp));
    }

    public void setLetters(ArrayList<String> letters) {
        this.letters.clear();
        if (letters != null) {
            this.letters.addAll(letters);
        }
        invalidate();
    }

    /**
     * Highlights the letter at this position.
     */
    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    public void setListener(IndexListener listener) {
        this.listener = listener;
    }

    public void setTvPrompt(TextView tvPrompt) {
        this.tvPrompt = tvPrompt;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slot, with its baseline at 0.7 of the slot. With height 260
        // and 26 letters, slot 3 is drawn at y 30 + 7 = 37.
        float itemHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == index ? getResources().getColor(R.color.yellow_3) : Color.GRAY);
            canvas.drawText(letters.get(i), getWidth() / 2f, itemHeight * i + itemHeight * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        // The finger's height is scaled to a slot: with height 260 and 26 letters, y 55 gives 5.5,
        // which is cut to 5. Touches above or below the bar are clamped to the first or last
        // letter.
        int position = (int) (event.getY() / getHeight() * letters.size());
        position = Math.max(0, Math.min(letters.size() - 1, position));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener hears a letter only when the slot changes, so sliding within one
                // slot, or touching the letter already highlighted, reports nothing. The prompt is
                // still updated in both cases.
                if (position != index) {
                    setIndex(position);
                    if (listener != null) {
                        listener.onLetterAction(letters.get(position));
                    }
                }
                if (tvPrompt != null) {
                    tvPrompt.setText(letters.get(position));
                    tvPrompt.setVisibility(VISIBLE);
                }
                // Returning true on down is what lets the bar receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tvPrompt != null) {
                    tvPrompt.setVisibility(GONE);
                }
                // Ending the gesture with performClick, which is overridden below, follows the
                // pattern Android's lint expects for accessibility from views that override
                // onTouchEvent.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface IndexListener {
        void onLetterAction(String letter);
    }
}
