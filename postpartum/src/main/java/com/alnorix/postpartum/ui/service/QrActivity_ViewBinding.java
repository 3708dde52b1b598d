/*
 * Binds the shop name, QR image and circular thumbnail in QrActivity's layout to its fields and
 * requires each id to exist with the given type. unbind nulls them, then lets the base binding
 * clear its own, and throws if it is called twice.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CircleImageView;

public class QrActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QrActivity target;

    @UiThread
    public QrActivity_ViewBinding(QrActivity target) {
        // The window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QrActivity_ViewBinding(QrActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        QrActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second unbind fails the null check above.
        this.target = null;

        target.tvShop = null;
        target.ivQr = null;
        target.civ = null;

        super.unbind();
    }
}
