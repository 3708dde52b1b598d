/*
 * Butter Knife binding for ChangeServiceItemHolder: the constructor finds the service name text
 * view and the CountLayout in the row view and stores them in the holder's fields, and unbind
 * clears them again.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

public class ChangeServiceItemHolder_ViewBinding implements Unbinder {
    private ChangeServiceItemHolder target;

    @UiThread
    public ChangeServiceItemHolder_ViewBinding(ChangeServiceItemHolder target, View source) {
        this.target = target;

        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", CountLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeServiceItemHolder target = this.target;
        // Each binding can be unbound only once; a second call finds target already null and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServiceName = null;
        target.countLayout = null;
    }
}
