/*
 * Binds the title view and the nested RecyclerView of a SummaryViewHolder from its row view, and
 * unbind clears both fields again. Both views must be present, or binding fails.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class SummaryViewHolder_ViewBinding implements Unbinder {
    private SummaryViewHolder target;

    @UiThread
    public SummaryViewHolder_ViewBinding(SummaryViewHolder target, View source) {
        this.target = target;

        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the target was already cleared by the first call.
        SummaryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOrder = null;
        target.rvService = null;
    }
}
