/*
 * Scrollable single-choice filter list. injectData fills a LinearLayout container with one
 * FilterListItemView per FilterItemBean, separated by divider views, and reuses children from the
 * previous fill. The current choice is kept in mCurrDetail and compared by reference. rendering
 * walks the rows, marks the row whose tagged bean is that object, and copies its text onto the
 * attached FilterButton. Row clicks update the choice, re-render and report to a FilterListener.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;

import java.util.LinkedList;
import java.util.List;

public class FilterListView extends ScrollView {
    private LinearLayout mContainer = null;
    List<? extends FilterItemBean> mDetailList;
    public FilterButton mFilterButton;
    public FilterItemBean mCurrDetail;

    public FilterListView(Context context) {
        this(context, null);
    }

    public FilterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(R.layout.filter_tab_list, this, true);
        mContainer = (LinearLayout) rootView
                .findViewById(R.id.linearLayout);
    }

    /**
     * Precondition: mFilterButton must be set, which injectData does before calling this.
     */
    public void rendering() {
        int count = mContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = mContainer.getChildAt(i);
            if (v instanceof FilterListItemView) {
                FilterListItemView itemView = (FilterListItemView) v;
                FilterItemBean item = (FilterItemBean) itemView.getTag();
                // A row without a bean stops the pass, leaving later rows as they were.
                if (item == null) {
                    return;
                }
                boolean selected = item == mCurrDetail;
                itemView.bind(item.text, selected);
                if (selected) {
                    mFilterButton.setText(item.text);
                }
            }
        }
    }


    public void injectData(List<? extends FilterItemBean> list,
                           FilterButton filterButton, final FilterListener observer,
                           int lastID) {
        mCurrDetail = null;
        mDetailList = list;
        mFilterButton = filterButton;
        // Existing children are split into two pools so the new list can take rows and dividers
        // from them before inflating any. Pooled views that are not needed are dropped along with
        // the container's other children.
        LinkedList<View> dividers = new LinkedList<>();
        LinkedList<FilterListItemView> items = new LinkedList<>();

        //save all subviews in current container
        int count = mContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mContainer.getChildAt(i);
            if (view instanceof FilterListItemView) {
                items.add((FilterListItemView) view);
            } else {
                dividers.add(view);
            }
        }
        mContainer.removeAllViews();
        //reuse views
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // flag skips the divider before the first item, so n items get n-1 dividers. For example,
        // three items give row, divider, row, divider, row.
        boolean flag = true;
        for (final FilterItemBean item : list) {
            if (flag) {
                flag = false;
            } else {
                View divider = dividers.poll();
                if (divider == null) {
                    divider = inflater.inflate(R.layout.filter_tab_list_divider,
                            mContainer, false);
                }
                mContainer.addView(divider);
            }
            FilterListItemView itemView = items.poll();
            if (itemView == null) {
                itemView = (FilterListItemView) inflater.inflate(
                        R.layout.filter_tab_list_item, mContainer, false);
            }
            itemView.setTag(item);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterItemBean item = (FilterItemBean) v.getTag();
                    if (item == null) {
                        return;
                    }
                    // Reading the old choice before overwriting it lets onItemSelected fire only
                    // when a different bean was tapped. onHide fires on every click, including a
                    // repeat tap.
                    FilterItemBean oldItem = mCurrDetail;
                    mCurrDetail = item;
                    rendering();
                    observer.onHide();
                    if (oldItem != mCurrDetail) {
                        String identifier = item.text;
                        observer.onItemSelected(
                                FilterListView.this, identifier);
                    }
                }
            });
            mContainer.addView(itemView);
            // The first bean whose id equals lastID becomes the choice; later matches are ignored
            // because mCurrDetail is no longer null.
            if (item.id == lastID && mCurrDetail == null) {
                mCurrDetail = item;
            }
        }
        // With no id match, the first bean is chosen; an empty list leaves the choice null and
        // adds no rows to mark.
        if (mCurrDetail == null && list.size() > 0) {
            mCurrDetail = list.get(0);
        }
        rendering();
    }


    /**
     * 监听过滤器回调
     */
    public interface FilterListener {
        void onItemSelected(FilterListView sender, String itemName);
        void onHide();
        void onDone();
        void onReset();
    }
}
