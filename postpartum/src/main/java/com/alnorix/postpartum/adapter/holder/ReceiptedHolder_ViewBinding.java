/*
 * Binds the seven views of a ReceiptedHolder row, six TextViews and one RelativeLayout, by
 * resource id and clears them on unbind. The constructor stores the holder and fills its fields.
 * unbind takes the stored holder, nulls the reference and then each field, so it can run only once
 * per binding.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ReceiptedHolder_ViewBinding implements Unbinder {
  private ReceiptedHolder target;

  /**
   * A missing id or a view of the wrong type makes the lookup throw, with the field name in the
   * message.
   */
  @UiThread
  public ReceiptedHolder_ViewBinding(ReceiptedHolder target, View source) {
    this.target = target;

    target.tvRecepit = Utils.findRequiredViewAsType(source, R.id.tv_recepit, "field 'tvRecepit'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.tv_receipt_amount, "field 'tvReceiptAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSurplusAmount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_amount, "field 'tvSurplusAmount'", TextView.class);
    target.rlAudit = Utils.findRequiredViewAsType(source, R.id.rl_audit, "field 'rlAudit'", RelativeLayout.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptedHolder target = this.target;
    // A second unbind lands here, because the first one nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecepit = null;
    target.tvStatus = null;
    target.tvReceiptAmount = null;
    target.tvDate = null;
    target.tvSurplusAmount = null;
    target.rlAudit = null;
    target.tvAudit = null;
  }
}
