/*
 * Provides a scrollable filter drop-down that inflates its own content into itself: a
 * FilterListView plus reset, done and filter-type labels. initData must run after construction to
 * fill the list and to let a FilterButton toggle the drop-down. The showing and hiding themselves
 * are left to the DropdownListener, which receives this view.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;

import java.util.List;

public class DropdownListView extends ScrollView implements View.OnClickListener {

    public TextView mTvReset;
    public TextView mTvDone;
    public TextView mTvFilterType;

    public FilterListView mContainer;

    public DropdownListView(Context context) {
        this(context, null);
    }

    public DropdownListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Because the layout is attached to this ScrollView, the inflate call returns this view,
        // and the child lookups below search its new content.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.filter_pop_layout, this, true);

        mContainer = (FilterListView) v.findViewById(R.id.ll_list_content);

        mTvReset = (TextView) v.findViewById(R.id.tv_reset);
        mTvDone = (TextView) v.findViewById(R.id.tv_done);
        mTvFilterType = (TextView) v.findViewById(R.id.tv_filter_type);

        mTvReset.setOnClickListener(this);
        mTvDone.setOnClickListener(this);
    }

    /**
     * The trailing 0 is passed unchanged to FilterListView.injectData. The button chooses by this
     * view's current visibility: when visible it asks the listener to hide, otherwise to show. The
     * listener must therefore change this view's visibility for the next tap to toggle back.
     */
    public void initData(List<FilterItemBean> dataSourceList, final FilterButton btnFilter, FilterListView.FilterListener listener, final DropdownListener visibilityListener, String[] product_type, String[] filter_topicEn_type) {

        mContainer.injectData(dataSourceList, btnFilter, listener, 0);
        btnFilter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getVisibility() == VISIBLE) {
                    visibilityListener.hide();
                } else {
                    visibilityListener.show(DropdownListView.this);
                }
            }
        });
    }

    public interface DropdownListener {
        void show(DropdownListView dropdownPopLayout);

        void hide();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:

                break;
            case R.id.tv_done:

                break;
        }
    }
}
