/*
 * Binds the six row views of an UpgradeListHolder from the shared item_choose_change_service
 * layout and releases them in unbind. tvBaseServiceCount is bound even though fillData only hides
 * it, so the layout must still contain that id.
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

public class UpgradeListHolder_ViewBinding implements Unbinder {
    private UpgradeListHolder target;

    @UiThread
    public UpgradeListHolder_ViewBinding(UpgradeListHolder target, View source) {
        this.target = target;

        // Each required lookup checks that the id exists and matches the field's class, and the
        // quoted name identifies the field if it does not.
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
        // Clearing target before the fields makes any later call hit the null check and throw, so
        // a binding can be released only once.
        UpgradeListHolder target = this.target;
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
