// Stand-in for androidx.recyclerview.widget.HeadFixationRecyclerView, a custom list view kept in the
// androidx package: a RecyclerView that pins the header of an expanded row. The row given to
// setShowViewHolder (a HeadFixationShow) keeps its header - the first child of its item view - fixed at the
// top of the list while isShow() is true and the rest of the row is still in view; a tap on the pinned
// header is a click on that header.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class HeadFixationRecyclerView extends RecyclerView {

    /** Implemented by a ViewHolder whose header can be pinned. */
    public interface HeadFixationShow {
        /** Whether the header should stay pinned now (e.g. while the row is expanded). */
        boolean isShow();
    }

    private ViewHolder showHolder;
    private boolean pressingHeader;

    public HeadFixationRecyclerView(Context context) {
        super(context);
    }

    public HeadFixationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadFixationRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The row whose header is pinned while it is shown. */
    public void setShowViewHolder(ViewHolder holder) {
        showHolder = holder;
        invalidate();
    }

    private View header() {
        View item = showHolder.itemView;
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 0) {
            return ((ViewGroup) item).getChildAt(0);
        }
        return item;
    }

    /** The header to draw pinned, or null when the row's own header is in place (or the row is gone). */
    private View pinnedHeader() {
        if (showHolder == null || !(showHolder instanceof HeadFixationShow)
                || !((HeadFixationShow) showHolder).isShow()) {
            return null;
        }
        View item = showHolder.itemView;
        if (item.getParent() != this || showHolder.getAdapterPosition() == NO_POSITION) {
            return null;
        }
        View header = header();
        int headerTop = item.getTop() + (header == item ? 0 : header.getTop());
        if (headerTop >= getPaddingTop() || item.getBottom() <= getPaddingTop() + header.getHeight()) {
            return null;
        }
        return header;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        View header = pinnedHeader();
        if (header != null) {
            int save = canvas.save();
            int left = showHolder.itemView.getLeft() + (header == showHolder.itemView ? 0 : header.getLeft());
            canvas.translate(left, getPaddingTop());
            canvas.clipRect(0, 0, header.getWidth(), header.getHeight());
            header.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    private boolean onPinnedHeader(MotionEvent e) {
        View header = pinnedHeader();
        return header != null && e.getY() >= getPaddingTop() && e.getY() < getPaddingTop() + header.getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && onPinnedHeader(e)) {
            pressingHeader = true;
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pressingHeader) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                pressingHeader = false;
                if (onPinnedHeader(e)) {
                    header().performClick();
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                pressingHeader = false;
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    /**
     * A vertical LinearLayoutManager that redraws its HeadFixationRecyclerView's pinned header whenever the
     * rows move.
     */
    public static class HeadFixationManager extends LinearLayoutManager {

        private HeadFixationRecyclerView recyclerView;

        public HeadFixationManager(Context context) {
            super(context);
        }

        public void setRecyclerView(HeadFixationRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            int scrolled = super.scrollVerticallyBy(dy, recycler, state);
            if (recyclerView != null) {
                recyclerView.invalidate();
            }
            return scrolled;
        }

        @Override
        public void onLayoutCompleted(State state) {
            super.onLayoutCompleted(state);
            if (recyclerView != null) {
                recyclerView.invalidate();
            }
        }
    }
}
