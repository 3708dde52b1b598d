/*
 * Binds the receipt-entry screen's views from a root view into fields of a NewReceiptActivity and
 * sends clicks on the date row, the pay-type row and the submit view to its onClick. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor first lets the base binding bind its own views, then looks up each ID declared here.
 * The three clickable views are also kept in this class so that unbind can detach their listeners.
 * unbind may run only once: it nulls the activity fields, removes the listeners, then hands over
 * to the base unbind.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class NewReceiptActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; unbind sets it to null and uses that null to detect
   * a second call.
   */
  private NewReceiptActivity target;

  /**
   * Root of the date row, kept so unbind can remove its click listener; the pay-type and submit
   * fields below serve the same purpose for their views.
   */
  private View rlReceiptDateView;

  private View rlPayTypeView;

  private View tvSubmitView;

  @UiThread
  public NewReceiptActivity_ViewBinding(NewReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewReceiptActivity_ViewBinding(final NewReceiptActivity target, View source) {
    // The base binding runs first so that the inherited views are bound before the ones declared
    // in this class.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the ID is missing or the view has
    // another type; the quoted text names the field in that message.
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.et_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvUnPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_unpay_amount, "field 'tvUnPayAmount'", TextView.class);
    target.tvReceiptDate = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date, "field 'tvReceiptDate'", TextView.class);
    // Looked up as a plain View first, because the same view is both stored as a RelativeLayout
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_receipt_date, "field 'rlReceiptDate' and method 'onClick'");
    target.rlReceiptDate = Utils.castView(view, R.id.rl_receipt_date, "field 'rlReceiptDate'", RelativeLayout.class);
    rlReceiptDateView = view;
    // The debouncing listener ignores clicks that follow too quickly after one already handled, so
    // a double tap reaches onClick once. All three clickable views forward to the same onClick,
    // which has to tell them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onClick'");
    target.rlPayType = Utils.castView(view, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    rlPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etReceiptAmount = Utils.findRequiredViewAsType(source, R.id.et_receipt_amount, "field 'etReceiptAmount'", EditText.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    NewReceiptActivity target = this.target;
    // A second call fails here instead of nulling fields on an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerNameEdit = null;
    target.tvOrderAmount = null;
    target.tvUnPayAmount = null;
    target.tvReceiptDate = null;
    target.rlReceiptDate = null;
    target.tvPayType = null;
    target.rlPayType = null;
    target.etReceiptAmount = null;
    target.pl = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.etRemark = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold the
    // anonymous listeners that reference the activity.
    rlReceiptDateView.setOnClickListener(null);
    rlReceiptDateView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // The base unbind runs last, mirroring the constructor, which bound the base views first.
    super.unbind();
  }
}
