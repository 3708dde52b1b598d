/*
 * Connects SearchUserActivity to its layout. It looks up the search field and the search button in
 * the source view, stores the field on the activity and routes button taps to the activity's
 * onClick, and unbind reverses each of these steps.
 */
package com.alnorix.family.fetures.customer.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SearchUserActivity_ViewBinding extends BaseActivity_ViewBinding{
    private SearchUserActivity target;

    private View tvSearchView;

    @UiThread
    public SearchUserActivity_ViewBinding(SearchUserActivity target) {
        // With no source view given, lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEtSearchContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        tvSearchView = view;
        // DebouncingOnClickListener ignores taps that come too close together, so a quick double
        // tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchUserActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearchContent = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        super.unbind();
    }
}
