package com.alnorix.family.common.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private boolean includeEdge;//是否包含间距
    private int spanCount;
    private int spacing; //间距

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,  RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if(includeEdge){
            // With spanCount 3 and spacing 12, the columns get left/right 12/4, 8/8 and 4/12, so
            // every gap between cells is 12 wide.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if(position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing;//底部高度为spacing
        }else{
            // With spanCount 3 and spacing 12, the columns get 0/8, 4/4 and 8/0, which leaves no
            // outer edge and 12 between cells.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if(position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
