/*
 * Shows a horizontal row of star images and marks a rating by enabling the first starNumber of
 * them. The constructor reads the star side, gap and count, onFinishInflate then adds that many
 * stars, and setStarNumber calls fresh to switch their enabled state. Stars exist only once
 * inflation finishes, so before that any rating above 0 is ignored.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @对象功能:星级布局
 */
public class StartLevelLayout extends LinearLayout {
    private int space;
    private int size;
    private int startSide;
    /**
     * Star views in display order, and fresh indexes them from the start.
     */
    private List<View> stars;
    /**
     * Number of lit stars, never above stars.size() when set through setStarNumber.
     */
    private int starNumber;
    private int count;

    public StartLevelLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        stars = new ArrayList<>();
        setOrientation(HORIZONTAL);
    }

    public StartLevelLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Star side defaults to x_12dp, the gap to x_3dp and the count to 5.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarLevelLayout);
        startSide = a.getDimensionPixelOffset(R.styleable.StarLevelLayout_starSide, getResources().getDimensionPixelOffset(R.dimen.x_12dp));
        space = a.getDimensionPixelOffset(R.styleable.StarLevelLayout_starSpace, getResources().getDimensionPixelOffset(R.dimen.x_3dp));
        size = a.getInt(R.styleable.StarLevelLayout_starCount, 5);
        a.recycle();
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < size; i++) {
            createAndAppendStart();
        }
    }

    private void createAndAppendStart() {
        ImageView view = new ImageView(getContext());
        LayoutParams ps = new LayoutParams(startSide, startSide);
        // Only stars after the first get the left gap.
        if (stars.size() != 0) {
            ps.leftMargin = space;
        }
        view.setLayoutParams(ps);
        view.setBackgroundResource(R.drawable.star_selector);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // Stars start unlit, and the enabled flag is the only state that marks a selected star.
        view.setEnabled(false);
        stars.add(view);
        addView(view);
    }

    /**
     * 设置星星颗数
     */
    public void setStarNumber(int number) {
        // A number above the star count is ignored and the old rating kept. With 5 stars, 3 lights
        // the first three.
        if (number > stars.size())
            return;
        starNumber = number;
        fresh();
    }

    /**
     * 返回选中星星个数
     */
    public int getStarNumber() {
        return starNumber;
    }

    private void fresh() {
        // Every star is turned off first, so a lower rating clears the ones above it.
        for (View v : stars) {
            v.setEnabled(false);
        }
        int number = starNumber;
        for (int i = 0; i < number; i++) {
            stars.get(i).setEnabled(true);
        }
    }
}
