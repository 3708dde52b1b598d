package com.alnorix.family.common.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull-to-refresh around a RecyclerView that also asks for the next page when the list is
 * scrolled to its end (while loading more is allowed and no load is running).
 */
public class RecyclerViewRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Told to reload the first page (pull down) or to load the next one (end of the list).
     */
    public interface SuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();
    }

    private SuperRefreshLayoutListener mListener;
    private RecyclerView mRecyclerView;
    private boolean mCanLoadMore = true;
    private boolean mIsOnLoading = false;

    public RecyclerViewRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerViewRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mRecyclerView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof RecyclerView) {
                    mRecyclerView = (RecyclerView) child;
                    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                                loadMore();
                            }
                        }
                    });
                    break;
                }
            }
        }
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        mListener = listener;
    }

    @Override
    public void onRefresh() {
        if (mIsOnLoading) {
            setRefreshing(false);
            return;
        }
        mIsOnLoading = true;
        if (mListener != null) {
            mListener.onRefreshing();
        }
    }

    private void loadMore() {
        if (!mCanLoadMore || mIsOnLoading || isRefreshing()) {
            return;
        }
        mIsOnLoading = true;
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    /** Ends a refresh or a page load. */
    public void onComplete() {
        mIsOnLoading = false;
        setRefreshing(false);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }
}
