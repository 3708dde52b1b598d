/*
 * Binds the six view fields of a ServiceChangeHolder by id on construction and sets them back to
 * null in unbind.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ServiceChangeHolder_ViewBinding implements Unbinder {
    private ServiceChangeHolder target;

    /**
     * Runs on the UI thread. A missing id, or a view of another type, makes the lookup throw
     * IllegalStateException naming the quoted field.
     */
    @UiThread
    public ServiceChangeHolder_ViewBinding(ServiceChangeHolder target,
                                           View source) {
        this.target = target;

        target.tvTag = Utils.findRequiredViewAsType(source,
                R.id.tv_tag, "field 'tvTag'",
                TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.tv_name, "field 'tvName'",
                TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source,
                R.id.tv_status, "field 'tvStatus'",
                TextView.class);
        target.tvMealName = Utils.findRequiredViewAsType(source,
                R.id.tv_meal_name, "field 'tvMealName'",
                TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source,
                R.id.tv_shop, "field 'tvShop'",
                TextView.class);
        target.tvUpdateDate = Utils.findRequiredViewAsType(source,
                R.id.tv_update_date,
                "field 'tvUpdateDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceChangeHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Releases the holder first, then each of its view references.
        this.target = null;

        target.tvTag = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvMealName = null;
        target.tvShop = null;
        target.tvUpdateDate = null;
    }
}
