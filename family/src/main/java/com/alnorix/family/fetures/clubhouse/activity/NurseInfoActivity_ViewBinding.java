/*
 * Attaches NurseInfoActivity's views to its fields and sends clicks on the right-hand image to the
 * activity's onClick, using ButterKnife's Utils helpers; unbind reverses both. The one-argument
 * constructor passes the window's decor view as the root for every lookup. The two-argument
 * constructor first lets BaseActivity_ViewBinding bind its own views. It then looks up each
 * required view by id, and a lookup fails if the view is missing or has the wrong type. unbind may
 * run only once: it clears the fields and the listener, then calls the base unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class NurseInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NurseInfoActivity target;

    /**
     * Holds the same View that received the click listener, so unbind can detach that listener.
     */
    private View ivRightView;

    @UiThread
    public NurseInfoActivity_ViewBinding(com.alnorix.family.fetures.clubhouse.activity.NurseInfoActivity target) {
        // The decor view is the window's root, so lookups cover the whole activity layout; the
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NurseInfoActivity_ViewBinding(final com.alnorix.family.fetures.clubhouse.activity.NurseInfoActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mBtnSort = (FilterButton) Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
        target.mBtnFliter = (FilterButton) Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
        target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
        target.ll_area = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
        target.mSortMenu = (com.alnorix.family.common.widget.DropdownListView) Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
        target.mFilterMenu = (com.alnorix.family.common.widget.DropdownListView) Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
        target.tvArea = (TextView) Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
        View view;
        // The description string names both the field and the click method, so a failed lookup
        // reports both.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        // DebouncingOnClickListener holds back rapid repeat clicks before forwarding the view to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        com.alnorix.family.fetures.clubhouse.activity.NurseInfoActivity target = this.target;
        // The first unbind sets target to null, so any later call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnSort = null;
        target.mBtnFliter = null;
        target.mMaskView = null;
        target.ll_area = null;
        target.mSortMenu = null;
        target.mFilterMenu = null;
        target.tvArea = null;
        target.iv_right = null;

        // The listener's inner class holds a reference to the activity, so removing the listener
        // releases that link.
        ivRightView.setOnClickListener(null);
        ivRightView = null;

        // The base unbind then clears whatever the base constructor bound.
        super.unbind();
    }
}
