/*
 * Connects ReceiptRecordListActivity's seven view fields to their layout views and releases them
 * again. The base binding runs first, then each id is looked up under the source view. unbind
 * nulls the fields and then calls the base unbind, and a second call throws.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;

public class ReceiptRecordListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceiptRecordListActivity target;

  @UiThread
  public ReceiptRecordListActivity_ViewBinding(ReceiptRecordListActivity target) {
    // The decor view is the search root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptRecordListActivity_ViewBinding(ReceiptRecordListActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type raises an exception naming the field, so these ids
    // must stay in the list layout with these view types.
    target.tvTouchReceipt = Utils.findRequiredViewAsType(source, R.id.tv_touch_receipt, "field 'tvTouchReceipt'", TextView.class);
    target.tvLostOfMoney = Utils.findRequiredViewAsType(source, R.id.tv_lost_of_money, "field 'tvLostOfMoney'", TextView.class);
    target.rvUnReceipt = Utils.findRequiredViewAsType(source, R.id.rv_unreceipt, "field 'rvUnReceipt'", RecyclerView.class);
    target.llUnReceipt = Utils.findRequiredViewAsType(source, R.id.ll_unreceipt, "field 'llUnReceipt'", LinearLayout.class);
    target.rvReceipt = Utils.findRequiredViewAsType(source, R.id.rv_receipt, "field 'rvReceipt'", RecyclerView.class);
    target.llReceipt = Utils.findRequiredViewAsType(source, R.id.ll_receipt, "field 'llReceipt'", LinearLayout.class);
    target.tvUnreceiptDesc = Utils.findRequiredViewAsType(source, R.id.tv_unreceipt_desc, "field 'tvUnreceiptDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTouchReceipt = null;
    target.tvLostOfMoney = null;
    target.rvUnReceipt = null;
    target.llUnReceipt = null;
    target.rvReceipt = null;
    target.llReceipt = null;
    target.tvUnreceiptDesc = null;

    super.unbind();
  }
}
