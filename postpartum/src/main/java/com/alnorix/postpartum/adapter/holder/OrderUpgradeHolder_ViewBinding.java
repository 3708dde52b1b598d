/*
 * Attaches the six TextView fields of an OrderUpgradeHolder to the views with matching ids under
 * the source view, and detaches them in unbind. All lookups happen in the constructor, so a
 * missing or wrongly typed id fails construction instead of leaving a field null.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class OrderUpgradeHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind reads it, nulls it, and then clears the holder's fields.
   */
  private OrderUpgradeHolder target;

  @UiThread
  public OrderUpgradeHolder_ViewBinding(OrderUpgradeHolder target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUpgradeHolder target = this.target;
    // Calling unbind twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvShop = null;
    target.tvStatus = null;
    target.tvCustomerName = null;
    target.tvAmount = null;
    target.tvCreateDate = null;
  }
}
