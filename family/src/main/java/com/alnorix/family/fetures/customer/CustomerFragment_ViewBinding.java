/*
 * Connects the CustomerFragment's view fields to views found by id in the inflated layout and
 * routes taps on iv_right to its onClick through a debouncing listener. The constructor runs the
 * parent binding first, then looks up each field; unbind reverses this, nulling each field,
 * detaching the click listener and finally calling the parent's unbind.
 */
package com.alnorix.family.fetures.customer;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class CustomerFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CustomerFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view after the target's
     * field has been nulled.
     */
    private View ivRightView;

    @UiThread
    public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, with the quoted field name in the message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        ivRightView = view;
        // DebouncingOnClickListener ignores further taps until the main thread re-enables it after
        // the first, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.common_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.customer_fragment_root, "field 'mLayoutRoot'", RelativeLayout.class);
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'mLayoutTitle'", RelativeLayout.class);
        target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mSearchContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CustomerFragment target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mLayoutRoot = null;
        target.mLayoutTitle = null;
        target.mSearchContainer = null;

        ivRightView.setOnClickListener(null);
        ivRightView = null;

        // The parent is unbound last, after this class's own fields and listener are released.
        super.unbind();
    }
}
