/*
 * Connects ReceiptDetailActivity's view fields to the views in its layout and clears them again.
 * Construction runs the base binding first, then looks up each id under the source view and
 * assigns the view to the matching field. unbind reverses this and may run only once per binding.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class ReceiptDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceiptDetailActivity target;

  @UiThread
  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target) {
    // Without an explicit root, the lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout change that drops one of these ids breaks the screen at bind time.
    target.tvReceiptTitle = Utils.findRequiredViewAsType(source, R.id.tv_receipt_title, "field 'tvReceiptTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvUnpayAmount = Utils.findRequiredViewAsType(source, R.id.tv_unpay_amount, "field 'tvUnpayAmount'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvRefundDesc = Utils.findRequiredViewAsType(source, R.id.tv_refund_desc, "field 'tvRefundDesc'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReceiptDetailActivity target = this.target;
    // A second unbind throws instead of passing silently. The target reference is cleared before
    // the fields, so the binding no longer holds the activity afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiptTitle = null;
    target.tvAmount = null;
    target.tvPayType = null;
    target.tvPayDate = null;
    target.pl = null;
    target.tvRemark = null;
    target.tvTotalAmount = null;
    target.tvUnpayAmount = null;
    target.tvCreateDate = null;
    target.ivStatus = null;
    target.tvRefundDesc = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;

    // The base class's fields are released last, after this class's own fields.
    super.unbind();
  }
}
