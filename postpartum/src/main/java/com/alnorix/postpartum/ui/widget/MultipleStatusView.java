/*
 * Shows either its own children or a single message view. The message view is created on the first
 * state call and added last, filling the frame. Each state call shows only that view, with the
 * state's text, and showContent shows every other child and hides the message view.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.alnorix.postpartum.R;

/**
 * Wraps a list and switches between the list and a state message: loading, load error, no data,
 * no network.
 */
public class MultipleStatusView extends FrameLayout {

    /**
     * Null until the first state call; after that it is kept and reused for every state.
     */
    private TextView tvStatus;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        showStatus(R.string.loading);
    }

    public void showError() {
        showStatus(R.string.status_error);
    }

    public void showEmpty() {
        showStatus(R.string.status_empty);
    }

    public void showNoNetwork() {
        showStatus(R.string.status_no_network);
    }

    /**
     * Shows the list again and hides the message.
     */
    public void showContent() {
        // Before any state call tvStatus is null, so this loop just makes every child visible.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == tvStatus ? GONE : VISIBLE);
        }
    }

    private void showStatus(@StringRes int text) {
        if (tvStatus == null) {
            tvStatus = new TextView(getContext());
            tvStatus.setGravity(Gravity.CENTER);
            addView(tvStatus, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Every other child is hidden, not only the list, and showContent brings all of them back.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == tvStatus ? VISIBLE : GONE);
        }
        tvStatus.setText(text);
    }
}
