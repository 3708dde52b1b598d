/*
 * Fills the @BindView fields of a ServiceViewHolder by finding each id in the row's source view
 * and casting it to the field's class. unbind releases them afterwards. All six views must exist
 * in the layout, or construction fails before the holder is ever filled.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ServiceViewHolder_ViewBinding implements Unbinder {
    private ServiceViewHolder target;

    @UiThread
    public ServiceViewHolder_ViewBinding(ServiceViewHolder target, View source) {
        this.target = target;

        // Each lookup names its field, so a missing or mistyped view in item_choose_change_service
        // reports which field could not be bound.
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
        target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
        target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target first makes the method one-shot: a repeated unbind throws
        // IllegalStateException rather than nulling the fields twice.
        ServiceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cb = null;
        target.ivImage = null;
        target.tvServiceName = null;
        target.tvBaseServiceCount = null;
        target.tvFreeServiceCount = null;
        target.tvTotleAmount = null;
    }
}
