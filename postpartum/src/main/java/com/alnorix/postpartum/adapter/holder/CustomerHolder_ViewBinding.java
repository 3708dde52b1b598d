/*
 * Binds the thirteen view fields of a CustomerHolder to views in its row and releases them later.
 * The constructor calls Utils.findRequiredViewAsType once per field. Each call looks up a layout
 * id, checks the view's class and puts the field name in the error when the view is missing or has
 * another type. unbind takes the stored target and clears it, throwing IllegalStateException if it
 * was already cleared. It then nulls every field so the holder no longer references the views.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class CustomerHolder_ViewBinding implements Unbinder {
  private CustomerHolder target;

  @UiThread
  public CustomerHolder_ViewBinding(CustomerHolder target, View source) {
    this.target = target;

    // Each id and class here must match the row layout and the field's declared type in
    // CustomerHolder; a renamed id or a changed widget type fails at bind time.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerIntention = Utils.findRequiredViewAsType(source, R.id.tv_customer_intention, "field 'tvCustomerIntention'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlCustomerInfo = Utils.findRequiredViewAsType(source, R.id.rl_customer_info, "field 'rlCustomerInfo'", RelativeLayout.class);
    target.tvCustomerSource = Utils.findRequiredViewAsType(source, R.id.tv_customer_source, "field 'tvCustomerSource'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvReceivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'tvReceivable'", TextView.class);
    target.tvReceivableDetail = Utils.findRequiredViewAsType(source, R.id.tv_receivable_detail, "field 'tvReceivableDetail'", TextView.class);
    target.ivTelephone = Utils.findRequiredViewAsType(source, R.id.iv_telephone, "field 'ivTelephone'", ImageView.class);
    target.rlTelephone = Utils.findRequiredViewAsType(source, R.id.rl_telephone, "field 'rlTelephone'", RelativeLayout.class);
    target.rlLine = Utils.findRequiredViewAsType(source, R.id.rl_line, "field 'rlLine'", RelativeLayout.class);
    target.llReceivable = Utils.findRequiredViewAsType(source, R.id.ll_receivable, "field 'llReceivable'", LinearLayout.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields are reset makes a repeated call stop at the null check
    // instead of running the resets again.
    this.target = null;

    target.tvCustomerName = null;
    target.tvCustomerIntention = null;
    target.tvStatus = null;
    target.rlCustomerInfo = null;
    target.tvCustomerSource = null;
    target.tvCustomerPhone = null;
    target.tvReceivable = null;
    target.tvReceivableDetail = null;
    target.ivTelephone = null;
    target.rlTelephone = null;
    target.rlLine = null;
    target.llReceivable = null;
    target.tvCreateDate = null;
  }
}
