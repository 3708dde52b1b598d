/*
 * Gives each cell of a grid with mSpanCount columns space on all sides. The column is taken from
 * the adapter position as position % mSpanCount, and the first row is the first mSpanCount
 * positions.
 */
package com.alnorix.family.common.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing of a grid with spanCount columns: space between cells and around the grid.
 */
public class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mSpanCount;

    public SimpleItemDecoration(int space, int spanCount) {
        mSpace = space;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        // Left and right insets are split so that every column loses the same total width; e.g.
        // space 30 and span 3 give (30, 10), (20, 20) and (10, 30).
        outRect.left = mSpace - column * mSpace / mSpanCount;
        outRect.right = (column + 1) * mSpace / mSpanCount;
        // Only the first row gets top space. Every row gets bottom space, which also forms the gap
        // between rows.
        if (position < mSpanCount) {
            outRect.top = mSpace;
        }
        outRect.bottom = mSpace;
    }
}
