/*
 * Butter Knife binding for ChooseOrderHolder: the constructor finds the order name and code texts,
 * the check mark image and the RelativeLayout by id and stores them in the holder, and unbind sets
 * all four fields to null.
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

public class ChooseOrderHolder_ViewBinding implements Unbinder {
  private ChooseOrderHolder target;

  @UiThread
  public ChooseOrderHolder_ViewBinding(ChooseOrderHolder target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given type; if it does not, binding fails.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseOrderHolder target = this.target;
    // Clearing twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvOrderCode = null;
    target.ivCheck = null;
    target.rlReason = null;
  }
}
