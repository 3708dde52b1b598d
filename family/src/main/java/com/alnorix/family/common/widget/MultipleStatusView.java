/*
 * Keeps one status code and sets each child's visibility to match it. The first show call adds a
 * shared progress bar and a shared message TextView after the existing children, and every other
 * child counts as content. Each public show method passes a status and an optional message to
 * show. The message view's click handler checks the current status, so retry fires only while the
 * error or no-network text is displayed.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Frame around a screen's content that can show the content, or instead a loading circle, an
 * "empty" text, an error text or a "no network" text. Tapping the error or no-network text calls
 * the retry listener.
 */
public class MultipleStatusView extends FrameLayout {
    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_EMPTY = 2;
    private static final int STATUS_ERROR = 3;
    private static final int STATUS_NO_NETWORK = 4;

    private ProgressBar mLoadingView;
    private TextView mMessageView;
    private OnClickListener mOnRetryClickListener;
    /**
     * Starts as content, so before any show call the layout is untouched and the status views do
     * not exist yet.
     */
    private int mStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void ensureStatusViews() {
        // The loading view marks that both status views were created; they are added once and
        // reused.
        if (mLoadingView != null) {
            return;
        }
        mLoadingView = new ProgressBar(getContext());
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mMessageView = new TextView(getContext());
        mMessageView.setGravity(Gravity.CENTER);
        addView(mMessageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mMessageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty state shows the message view too, but tapping it does nothing.
                if ((mStatus == STATUS_ERROR || mStatus == STATUS_NO_NETWORK) && mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            }
        });
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    public void showLoading() {
        show(STATUS_LOADING, null);
    }

    public void showEmpty() {
        show(STATUS_EMPTY, "暂无数据");
    }

    public void showError() {
        show(STATUS_ERROR, "加载失败，点击重试");
    }

    public void showNoNetwork() {
        show(STATUS_NO_NETWORK, "网络不可用，点击重试");
    }

    private void show(int status, String message) {
        ensureStatusViews();
        mStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mLoadingView) {
                child.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
            } else if (child == mMessageView) {
                child.setVisibility(message != null ? VISIBLE : GONE);
            } else {
                // Any child not created here is content, shown only in STATUS_CONTENT; e.g.
                // loading hides content and message and shows only the progress bar.
                child.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
            }
        }
        // A null message leaves the old text in place; the view is hidden then anyway.
        if (message != null) {
            mMessageView.setText(message);
        }
    }
}
