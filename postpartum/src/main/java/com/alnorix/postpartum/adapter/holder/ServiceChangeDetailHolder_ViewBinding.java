/*
 * Connects a ServiceChangeDetailHolder to its row views by id when constructed, and nulls them in
 * unbind, which may run only once.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ServiceChangeDetailHolder_ViewBinding implements Unbinder {
    private ServiceChangeDetailHolder target;

    /**
     * UI-thread only. Each required lookup throws IllegalStateException if its id is absent or its
     * view has another type, quoting the field text.
     */
    @UiThread
    public ServiceChangeDetailHolder_ViewBinding(ServiceChangeDetailHolder target,
                                                 View source) {
        this.target = target;

        target.tvMealName = Utils.findRequiredViewAsType(source,
                R.id.tv_meal_name, "field 'tvMealName'",
                TextView.class);
        target.tvLostCount = Utils.findRequiredViewAsType(source,
                R.id.tv_lost_count, "field 'tvLostCount'",
                TextView.class);
        target.tvChangeLostCount = Utils.findRequiredViewAsType(source,
                R.id.tv_change_lost_count,
                "field 'tvChangeLostCount'", TextView.class);
        target.rvOriginal = Utils.findRequiredViewAsType(source, R.id.rv_original, "field 'rvOriginal'", RecyclerView.class);
        target.llOriginalProject = Utils.findRequiredViewAsType(source, R.id.ll_original_project, "field 'llOriginalProject'", LinearLayout.class);
        target.rvChange = Utils.findRequiredViewAsType(source, R.id.rv_change, "field 'rvChange'", RecyclerView.class);
        target.llChangeProject = Utils.findRequiredViewAsType(source, R.id.ll_change_project, "field 'llChangeProject'", LinearLayout.class);
        // vDivider is a plain View, so no type is checked.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceChangeDetailHolder target = this.target;
        // Fails on a second unbind, since the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // After this point all of the holder's bound view fields are null, so the holder must not
        // be filled again.
        this.target = null;

        target.tvMealName = null;
        target.tvLostCount = null;
        target.tvChangeLostCount = null;
        target.rvOriginal = null;
        target.llOriginalProject = null;
        target.rvChange = null;
        target.llChangeProject = null;
        target.vDivider = null;
    }
}
