/*
 * Binds the five TextViews of a RefundHolder row from its view by resource id. unbind nulls them
 * again and may be called once per binding.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class RefundHolder_ViewBinding implements Unbinder {
  private RefundHolder target;

  /**
   * Throws, naming the field, if the layout lacks one of these ids or the view is not a TextView.
   */
  @UiThread
  public RefundHolder_ViewBinding(RefundHolder target, View source) {
    this.target = target;

    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the null check instead of nulling the fields
    // twice.
    this.target = null;

    target.tvShop = null;
    target.tvStatus = null;
    target.tvCustomerName = null;
    target.tvAmount = null;
    target.tvCreateDate = null;
  }
}
