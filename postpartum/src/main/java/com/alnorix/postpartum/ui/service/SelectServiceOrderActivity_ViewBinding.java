/*
 * Connects SelectServiceOrderActivity's fields to the list, refresh container, prompt, service
 * label and submit views in its layout, and fails if an id is missing or has another type. No
 * click listeners are set here, because the activity attaches its own to the submit view in
 * initView. unbind nulls the fields and then defers to the base binding.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.HeadFixationRecyclerView;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectServiceOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectServiceOrderActivity target;

    @UiThread
    public SelectServiceOrderActivity_ViewBinding(SelectServiceOrderActivity target) {
        // The window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectServiceOrderActivity_ViewBinding(SelectServiceOrderActivity target, View source) {
        // The base constructor runs first, so base-class bindings exist before these fields are
        // filled.
        super(target, source);

        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", HeadFixationRecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectServiceOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw above rather than run twice.
        this.target = null;

        target.rv = null;
        target.srl = null;
        target.tvPrompt = null;
        target.tvService = null;
        target.tvSubmit = null;

        super.unbind();
    }
}
