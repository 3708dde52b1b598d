/*
 * Ties the thirteen views of an order-product row to an OrderDetailHolder and releases them. The
 * constructor fills every field from the row's root view by id, and unbind nulls them all in one
 * pass and drops the holder. A layout missing any id fails at construction with the field named in
 * the error.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class OrderDetailHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is what rejects a second unbind.
   */
  private OrderDetailHolder target;

  @UiThread
  public OrderDetailHolder_ViewBinding(OrderDetailHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
    target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
    target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);
    target.llMealItem = Utils.findRequiredViewAsType(source, R.id.ll_meal_item, "field 'llMealItem'", LinearLayout.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.tvMealHint = Utils.findRequiredViewAsType(source, R.id.tv_meal_hint, "field 'tvMealHint'", TextView.class);
    // The divider is kept as a plain View, so it is found without a type check and only a missing
    // id can fail.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailHolder target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvServiceName = null;
    target.tvTotleAmount = null;
    target.tvBaseServiceCount = null;
    target.tvFreeServiceCount = null;
    target.tvCount = null;
    target.tvTag = null;
    target.tvGiftCount = null;
    target.rlGiftCount = null;
    target.llMealItem = null;
    target.rvItem = null;
    target.tvMealHint = null;
    // The nested RecyclerView was nulled above along with the other views.
    target.vDivider = null;
  }
}
