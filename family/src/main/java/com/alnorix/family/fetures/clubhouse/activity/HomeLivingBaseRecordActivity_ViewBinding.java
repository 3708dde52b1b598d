/*
 * Binds the record activity's segment menu, tab layout and submit button from a root view, and
 * routes submit clicks to the activity's onClick through a debouncing listener. unbind reverses
 * this once: it clears the fields and the click listener, then releases the base bindings. A
 * second call throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.flyco.tablayout.SegmentTabLayout;

public class HomeLivingBaseRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeLivingBaseRecordActivity target;

    private View viewSubmit;

    @UiThread
    public HomeLivingBaseRecordActivity_ViewBinding(HomeLivingBaseRecordActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeLivingBaseRecordActivity_ViewBinding(HomeLivingBaseRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mLayoutSegmentMenu = Utils.findRequiredViewAsType(source, R.id.segment_menu, "field 'mLayoutSegmentMenu'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_option, "field 'mTabLayout'", SegmentTabLayout.class);
        View view;
        // findRequiredView throws if tv_submit is absent from the layout, so every layout bound
        // here must contain it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewSubmit = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until its re-enable
        // runs on the main thread, so a rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeLivingBaseRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutSegmentMenu = null;
        target.mTabLayout = null;
        target.mTvSubmit = null;

        // Removing the listener releases the target captured by the anonymous click class from the
        // view.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        super.unbind();
    }
}
