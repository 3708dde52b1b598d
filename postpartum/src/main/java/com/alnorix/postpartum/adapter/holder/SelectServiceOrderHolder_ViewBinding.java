/*
 * Binds each view field of SelectServiceOrderHolder by looking up its id in the given source view,
 * and unbind clears those fields again.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class SelectServiceOrderHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which marks the binding as cleared.
   */
  private SelectServiceOrderHolder target;

  @UiThread
  public SelectServiceOrderHolder_ViewBinding(SelectServiceOrderHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain each id with a matching view type or
    // binding throws here.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.svProject = Utils.findRequiredViewAsType(source, R.id.sv_project, "field 'svProject'", ScrollView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.svItem = Utils.findRequiredViewAsType(source, R.id.sv_item, "field 'svItem'", ScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // vDivider is only needed as a plain View, so no type is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceOrderHolder target = this.target;
    // Clearing target first makes a second unbind throw, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvCount = null;
    target.ivArrow = null;
    target.rlTotal = null;
    target.llProject = null;
    target.svProject = null;
    target.llItem = null;
    target.svItem = null;
    target.llContent = null;
    target.vDivider = null;
  }
}
