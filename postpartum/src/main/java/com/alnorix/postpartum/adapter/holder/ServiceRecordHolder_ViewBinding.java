/*
 * Connects a ServiceRecordHolder to the views of its row. The constructor looks up each id inside
 * the given source view and stores the typed view in the matching holder field, and unbind clears
 * those fields again. Binding must finish before fillData runs, because fillData dereferences
 * every field, and each binding can be unbound only once.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ServiceRecordHolder_ViewBinding implements Unbinder {
    private ServiceRecordHolder target;

    @UiThread
    public ServiceRecordHolder_ViewBinding(ServiceRecordHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from the source view or the view has
        // another class. The quoted field name goes into that error message.
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
        target.tvServiceMember = Utils.findRequiredViewAsType(source, R.id.tv_service_member, "field 'tvServiceMember'", TextView.class);
        target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
        target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second call finds null and throws instead
        // of silently doing nothing. @CallSuper requires any overriding subclass to call this.
        ServiceRecordHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvProject = null;
        target.tvServiceOrder = null;
        target.tvServiceMember = null;
        target.tvServiceCount = null;
        target.tvServiceDate = null;
        target.tvRemark = null;
        target.llRemark = null;
    }
}
