/*
 * Generated ButterKnife binding for CustomerDetailFragment. It finds the ll_new_event view,
 * assigns it to mLayoutHeader and forwards its clicks to the fragment's onClick through a
 * debouncing listener. unbind clears the field and the listener before the base bindings, and a
 * second call throws IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class CustomerDetailFragment_ViewBinding extends BaseTabFragment_ViewBinding {
    private CustomerDetailFragment target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View headerView;

    @UiThread
    public CustomerDetailFragment_ViewBinding(final CustomerDetailFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView throws if the inflated layout lacks this id.
        View view = Utils.findRequiredView(source, R.id.ll_new_event,"field 'mLayoutHeader' and method 'onClick'");
        target.mLayoutHeader = Utils.castView(view, R.id.ll_new_event, "field 'mLayoutHeader'",LinearLayout.class);
        headerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }

        });
    }

    @Override
    public void unbind() {
        CustomerDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mLayoutHeader = null;

        headerView.setOnClickListener(null);
        headerView = null;

        super.unbind();
    }
}
