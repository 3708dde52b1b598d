/*
 * Assigns the four view fields of a ServiceBillHolder from its item view and clears them again on
 * unbind, under ButterKnife's Unbinder contract. Both lists must match the holder's @BindView
 * fields.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ServiceBillHolder_ViewBinding implements Unbinder {
  private ServiceBillHolder target;

  /**
   * Each lookup fails at once, naming the field, if its id is missing under source or the view
   * found is not of the requested class.
   */
  @UiThread
  public ServiceBillHolder_ViewBinding(ServiceBillHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
  }

  /**
   * A second call throws because target is cleared first. Setting the four fields to null drops
   * the holder's references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceBillHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvShop = null;
    target.tvUpdateTime = null;
    target.tvBillCount = null;
  }
}
