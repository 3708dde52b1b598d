/*
 * Binds and releases the view fields of a PostpartumOrderHolder for one order row. The constructor
 * looks up each of the twelve views by resource id in the given root view and stores it on the
 * holder. unbind later clears those same fields. The constructor must run first, and unbind may
 * run only once per binding. The only state kept here is the holder reference, which unbind sets
 * to null.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class PostpartumOrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private PostpartumOrderHolder target;

  /**
   * Each lookup fails with an exception naming the field if the layout lacks the id or the view is
   * of another widget type. So the holder's layout must contain all twelve ids with exactly these
   * types.
   */
  @UiThread
  public PostpartumOrderHolder_ViewBinding(PostpartumOrderHolder target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvMeal = Utils.findRequiredViewAsType(source, R.id.tv_meal, "field 'tvMeal'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLostCount = Utils.findRequiredViewAsType(source, R.id.tv_lost_count, "field 'tvLostCount'", TextView.class);
    target.tvHintLostCount = Utils.findRequiredViewAsType(source, R.id.tv_hint_lost_count, "field 'tvHintLostCount'", TextView.class);
    target.rlLostCount = Utils.findRequiredViewAsType(source, R.id.rl_lost_count, "field 'rlLostCount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostpartumOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call stops at the check above
    // instead of running again.
    this.target = null;

    // Nulls every field the constructor set, so the holder no longer refers to views of the
    // released layout.
    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.ivHeader = null;
    target.tvCustomerName = null;
    target.tvTag = null;
    target.tvMeal = null;
    target.tvCreateDate = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.tvLostCount = null;
    target.tvHintLostCount = null;
    target.rlLostCount = null;
  }
}
