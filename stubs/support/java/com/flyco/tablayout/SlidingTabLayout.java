// Stand-in for com.flyco.tablayout.SlidingTabLayout (FlycoTabLayout): a horizontally scrolling row of text
// tabs with a line under the selected one. With setViewPager the tabs are the pager's page titles and
// follow its page; tabs can also be added by title. Tapping a tab selects it (and its page) and reports it.
package com.flyco.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip strip;
    private ViewPager viewPager;
    private PagerAdapter adapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildFromPager();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            strip.select(position);
            scrollToTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context, true, false);
        addView(strip, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        strip.setTapHandler(new TabStrip.TapHandler() {
            @Override
            public void onTap(int position) {
                boolean reselect = position == strip.getCurrent();
                if (viewPager != null && position < viewPager.getAdapter().getCount()) {
                    viewPager.setCurrentItem(position);
                }
                strip.report(position, reselect);
                scrollToTab(position);
            }
        });
    }

    /** Tabs from the pager's page titles; the selected tab and the current page follow each other. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = vp;
        adapter = vp.getAdapter();
        adapter.registerDataSetObserver(adapterObserver);
        vp.addOnPageChangeListener(pageListener);
        rebuildFromPager();
    }

    private void rebuildFromPager() {
        strip.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            strip.addTab(title == null ? "" : title);
        }
        strip.select(viewPager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.setListener(listener);
    }

    /** Adds a tab with this title at the end. */
    public void addNewTab(String title) {
        strip.addTab(title);
    }

    /** Removes every tab. */
    public void removeAllTabView() {
        strip.clear();
    }

    /** Centres the tabs when they are narrower than the layout. */
    public void setCenter() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) strip.getLayoutParams();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        setFillViewport(false);
        strip.setLayoutParams(lp);
    }

    private void scrollToTab(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                View tab = strip.getChildAt(position);
                if (tab != null) {
                    smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
                }
            }
        });
    }
}
