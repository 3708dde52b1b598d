/*
 * Connects the seven widgets of a ServiceAdapter row holder to views found by id in the row, and
 * clears them again. The constructor fills each field once and needs the layout to hold every id
 * with the expected widget type. unbind sets the same fields to null and drops its own target, so
 * any later call is refused.
 */
package com.alnorix.postpartum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

public class ServiceAdapter$ServiceHolder_ViewBinding implements Unbinder {
  private ServiceAdapter.ServiceHolder target;

  @UiThread
  public ServiceAdapter$ServiceHolder_ViewBinding(ServiceAdapter.ServiceHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view cannot
    // be cast to the requested class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
    target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
    target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", CountLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.ServiceHolder target = this.target;
    // A null target means unbind already ran, and the exception stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvServiceName = null;
    target.tvBaseServiceCount = null;
    target.tvFreeServiceCount = null;
    target.tvTotleAmount = null;
    target.tvCount = null;
    target.countLayout = null;
  }
}
