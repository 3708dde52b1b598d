/*
 * Binds the nine TextView fields of an OrderHolder to the views with matching ids under a given
 * root view, and clears them again in unbind. The constructor looks up every view at once, so the
 * layout passed as source must contain all nine ids. unbind then nulls the same fields so the
 * holder no longer references the views.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class OrderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which marks this binding as cleared.
   */
  private OrderHolder target;

  @UiThread
  public OrderHolder_ViewBinding(OrderHolder target, View source) {
    this.target = target;

    // Each lookup casts the view to TextView. The quoted field name appears in the error raised
    // when an id is missing or belongs to a view of another type.
    target.tvMealName = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tvMealName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvRightValue1 = Utils.findRequiredViewAsType(source, R.id.tv_right_value_1, "field 'tvRightValue1'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvRightValue2 = Utils.findRequiredViewAsType(source, R.id.tv_right_value_2, "field 'tvRightValue2'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSaleShop = Utils.findRequiredViewAsType(source, R.id.tv_sale_shop, "field 'tvSaleShop'", TextView.class);
    target.tvCreateDay = Utils.findRequiredViewAsType(source, R.id.tv_create_day, "field 'tvCreateDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing, because the first call
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMealName = null;
    target.tvOrderStatus = null;
    target.tvOrderCode = null;
    target.tvRightValue1 = null;
    target.tvOrderMoney = null;
    target.tvRightValue2 = null;
    target.tvOrderType = null;
    target.tvSaleShop = null;
    target.tvCreateDay = null;
  }
}
