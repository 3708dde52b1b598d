// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x): holds its content
// view; pulling the content down at its top refreshes and pulling it up at its bottom loads more, showing a
// text header/footer while the listener's work runs, until finishRefresh/finishLoadMore. autoRefresh()
// shows the header and calls the refresh listener from the main loop.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final int triggerDistance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private float downY;
    private float pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = indicator(context);
        footer = indicator(context);
    }

    private TextView indicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setVisibility(GONE);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachIndicators();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachIndicators();
    }

    private void attachIndicators() {
        if (header.getParent() == null) {
            addView(header);
        }
        if (footer.getParent() == null) {
            addView(footer);
        }
    }

    /** The content: the first child that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int wrap = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == header || child == footer) {
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                int childHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : lp.height == LayoutParams.WRAP_CONTENT ? wrap
                        : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                child.measure(childWidth, childHeight);
            }
        }
        View content = content();
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY || content == null
                ? height : content.getMeasuredHeight();
        setMeasuredDimension(width, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int shift = 0;
        if (header.getVisibility() != GONE) {
            // In this stub the header never slides further than its own height, so there is no
            // elastic over-pull past it as in the library.
            shift = (int) Math.min(pull, header.getMeasuredHeight());
            if (state == REFRESHING) {
                shift = header.getMeasuredHeight();
            }
            header.layout(0, shift - header.getMeasuredHeight(), width, shift);
        }
        if (footer.getVisibility() != GONE) {
            int up = (int) Math.min(-pull, footer.getMeasuredHeight());
            if (state == LOADING) {
                up = footer.getMeasuredHeight();
            }
            shift = -up;
            footer.layout(0, height - up, width, height - up + footer.getMeasuredHeight());
        }
        View content = content();
        if (content != null) {
            content.layout(0, shift, width, shift + content.getMeasuredHeight());
        }
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Shows the refreshing header and, from the main loop, calls the refresh listener. */
    public boolean autoRefresh() {
        if (!enableRefresh || state == REFRESHING || state == LOADING) {
            return false;
        }
        // In this stub the header appears at full height at once and the listener runs on the next
        // main-loop turn, with no sliding animation such as the library's autoRefresh plays first.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != REFRESHING && state != LOADING) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Here the header is hidden and the content snaps back at once, with none of the closing
        // animation the library plays on finishRefresh.
        if (state == REFRESHING || state == PULLING_DOWN) {
            reset();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // As with finishRefresh, this stub hides the footer and moves the content back
        // immediately, without the library's closing animation.
        if (state == LOADING || state == PULLING_UP) {
            reset();
        }
        return this;
    }

    /** Ends whichever of refreshing and loading more is going on. */
    public RefreshLayout closeHeaderOrFooter() {
        if (state != IDLE) {
            reset();
        }
        return this;
    }

    private void startRefresh() {
        state = REFRESHING;
        pull = 0;
        footer.setVisibility(GONE);
        header.setText("正在刷新...");
        header.setVisibility(VISIBLE);
        requestLayout();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        pull = 0;
        header.setVisibility(GONE);
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        requestLayout();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void reset() {
        state = IDLE;
        pull = 0;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        requestLayout();
    }

    /** Whether the view or one of its visible descendants can still scroll that way. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts pulling when the finger has moved far enough towards an end the content can't scroll past. */
    private boolean startPull(float y) {
        View content = content();
        float dy = y - downY;
        if (dy > touchSlop && enableRefresh && (content == null || !canScroll(content, -1))) {
            state = PULLING_DOWN;
        } else if (dy < -touchSlop && enableLoadMore && (content == null || !canScroll(content, 1))) {
            state = PULLING_UP;
        } else {
            return false;
        }
        downY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                state = IDLE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return state == IDLE && startPull(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                state = IDLE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && !startPull(ev.getY())) {
                    return true;
                }
                float dy = (ev.getY() - downY) / 2;
                if (state == PULLING_DOWN) {
                    pull = Math.max(0, dy);
                    header.setText(pull >= triggerDistance ? "释放立即刷新" : "下拉可以刷新");
                    header.setVisibility(VISIBLE);
                } else {
                    pull = Math.min(0, dy);
                    footer.setText(-pull >= triggerDistance ? "释放立即加载" : "上拉加载更多");
                    footer.setVisibility(VISIBLE);
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
                if (state == PULLING_DOWN && pull >= triggerDistance) {
                    startRefresh();
                } else if (state == PULLING_UP && -pull >= triggerDistance) {
                    startLoadMore();
                } else {
                    reset();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                reset();
                return true;
            default:
                return true;
        }
    }
}
