/*
 * Binds the list activity's RecyclerView and refresh layout after the base binding has run, and
 * nulls them in unbind before the base binding clears its own. A second unbind throws.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceAppointmentListActivity_ViewBinding extends BaseOrderFilterActivity_ViewBinding {
    private ServiceAppointmentListActivity target;

    @UiThread
    public ServiceAppointmentListActivity_ViewBinding(ServiceAppointmentListActivity target) {
        // By default the lookup root is the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceAppointmentListActivity_ViewBinding(ServiceAppointmentListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ServiceAppointmentListActivity target = this.target;
        // Guards against a second unbind, since target was set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srl = null;

        super.unbind();
    }
}
