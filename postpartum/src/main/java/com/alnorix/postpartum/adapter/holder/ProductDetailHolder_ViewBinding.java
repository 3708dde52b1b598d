/*
 * Binds the four TextViews of a ProductDetailHolder from its row view and clears them again on
 * unbind. The constructor must run first, and unbind may run once, after which the stored holder
 * reference is null.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ProductDetailHolder_ViewBinding implements Unbinder {
  private ProductDetailHolder target;

  /**
   * Each lookup throws if the id is missing or the view is not a TextView, and the message names
   * the field.
   */
  @UiThread
  public ProductDetailHolder_ViewBinding(ProductDetailHolder target, View source) {
    this.target = target;

    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvCountAmountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_amount_time, "field 'tvCountAmountTime'", TextView.class);
    target.tvServiceCode = Utils.findRequiredViewAsType(source, R.id.tv_service_code, "field 'tvServiceCode'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind fails at the check above instead of repeating
    // the clearing.
    this.target = null;

    target.tvServiceName = null;
    target.tvCountAmountTime = null;
    target.tvServiceCode = null;
    target.tvServiceType = null;
  }
}
