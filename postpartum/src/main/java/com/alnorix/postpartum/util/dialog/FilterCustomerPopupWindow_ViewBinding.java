/*
 * Wires the popup's layout to its fields and click handling. The constructor looks up every view
 * by id inside source, checks its type and stores it on the target. It also gives the five
 * clickable views a debouncing listener that forwards to target.onClick, and keeps those views in
 * fields of their own so unbind can detach the listeners later. unbind clears all of this and may
 * be called only once per binding.
 */
package com.alnorix.postpartum.util.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

public class FilterCustomerPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FilterCustomerPopupWindow target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view.
   */
  private View startTimeView;
  private View endTimeView;
  private View resetView;
  private View sureView;
  private View rlShopView;

  /**
   * Must run on the UI thread; a missing or wrongly typed view throws at once, with the quoted
   * field and method names in the message.
   */
  @UiThread
  public FilterCustomerPopupWindow_ViewBinding(final FilterCustomerPopupWindow target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vSplit has no click handler and is only looked up and stored.
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scbIsSale = Utils.findRequiredViewAsType(source, R.id.scb_is_sale, "field 'scbIsSale'", SimpleCheckBox.class);
    target.scbCustomerIntention = Utils.findRequiredViewAsType(source, R.id.scb_customer_intention, "field 'scbCustomerIntention'", SimpleCheckBox.class);
    target.scbCustomerSource = Utils.findRequiredViewAsType(source, R.id.scb_customer_source, "field 'scbCustomerSource'", SimpleCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scbShop = Utils.findRequiredViewAsType(source, R.id.scb_shop, "field 'scbShop'", SimpleCheckBox.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
  }

  /**
   * After this runs, the popup's view fields are null, so fillData and the click handlers can no
   * longer be used on it.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterCustomerPopupWindow target = this.target;
    // A second call throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.vSplit = null;
    target.tvEndTime = null;
    target.scbIsSale = null;
    target.scbCustomerIntention = null;
    target.scbCustomerSource = null;
    target.tvReset = null;
    target.tvSure = null;
    target.tvShop = null;
    target.ivArrow = null;
    target.rlShop = null;
    target.scbShop = null;
    target.llFooter = null;
    target.flRoot = null;

    // Removing each listener also drops that listener's reference to the target.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
  }
}
