/*
 * Wires a ServiceChangeCreateHolder to the views of its row. The constructor looks up each bound
 * field by id in the source view, and unbind clears those references again. Unbind can succeed
 * only once per binding instance.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

public class ServiceChangeCreateHolder_ViewBinding implements Unbinder {
    private ServiceChangeCreateHolder target;

    /**
     * Must be built on the UI thread. findRequiredViewAsType throws IllegalStateException when an
     * id is missing or its view has another type, and the quoted field text names the field in
     * that message.
     */
    @UiThread
    public ServiceChangeCreateHolder_ViewBinding(ServiceChangeCreateHolder target,
                                                 View source) {
        this.target = target;

        target.tvMealName = Utils.findRequiredViewAsType(source,
                R.id.tv_meal_name, "field 'tvMealName'",
                TextView.class);
        target.tvLostCount = Utils.findRequiredViewAsType(source,
                R.id.tv_lost_count, "field 'tvLostCount'",
                TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source,
                R.id.tv_tag, "field 'tvTag'",
                TextView.class);
        target.tvGiftCount = Utils.findRequiredViewAsType(source,
                R.id.tv_gift_count, "field 'tvGiftCount'",
                TextView.class);
        target.giftCountLayout = Utils.findRequiredViewAsType(
                source, R.id.gift_count_layout,
                "field 'giftCountLayout'",
                CountLayout.class);
        target.rlGiftCount = Utils.findRequiredViewAsType(
                source, R.id.rl_gift_count,
                "field 'rlGiftCount'",
                RelativeLayout.class);
        target.tvDistributionCount = Utils.findRequiredViewAsType(source,
                R.id.tv_distribution_count,
                "field 'tvDistributionCount'",
                TextView.class);
        target.rvDistribution = Utils.findRequiredViewAsType(source,
                R.id.rv_distribution, "field 'rvDistribution'",
                RecyclerView.class);
        target.llDistribution = Utils.findRequiredViewAsType(source,
                R.id.ll_distribution, "field 'llDistribution'",
                LinearLayout.class);
        target.tvBlueTag = Utils.findRequiredViewAsType(source,
                R.id.tv_blue_tag, "field 'tvBlueTag'",
                TextView.class);
        target.tvAddChangeProject = Utils.findRequiredViewAsType(source,
                R.id.tv_add_change_project,
                "field 'tvAddChangeProject'", TextView.class);
        target.rvChange = Utils.findRequiredViewAsType(source,
                R.id.rv_change, "field 'rvChange'",
                RecyclerView.class);
        target.llChange = Utils.findRequiredViewAsType(source,
                R.id.ll_change, "field 'llChange'",
                LinearLayout.class);
        // The divider is stored as a plain View, so it is looked up without a type check.
        target.vDivider = Utils.findRequiredView(source,
                R.id.v_divider, "field 'vDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceChangeCreateHolder target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so the binding keeps no reference
        // to the holder. Afterwards every view field set in the constructor is null, and a later
        // fillData on this holder would throw.
        this.target = null;

        target.tvMealName = null;
        target.tvLostCount = null;
        target.tvTag = null;
        target.tvGiftCount = null;
        target.giftCountLayout = null;
        target.rlGiftCount = null;
        target.tvDistributionCount = null;
        target.rvDistribution = null;
        target.llDistribution = null;
        target.tvBlueTag = null;
        target.tvAddChangeProject = null;
        target.rvChange = null;
        target.llChange = null;
        target.vDivider = null;
    }
}
