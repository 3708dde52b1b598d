/*
 * Connects the ViewHolder's five view fields to views in the row by id and sends clicks on the
 * phone icon to the holder's onClick. The constructor fails if a required id is missing or has the
 * wrong view type. unbind nulls the fields and removes the click listener, and it may run only
 * once per binding.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class PostpartumRepairCustomerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostpartumRepairCustomerListAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View viewCustMobNum;

  @UiThread
  public PostpartumRepairCustomerListAdapter$ViewHolder_ViewBinding(
      final PostpartumRepairCustomerListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mTvCustIntentName = Utils.findRequiredViewAsType(source, R.id.tv_cust_intent_name, "field 'mTvCustIntentName'", TextView.class);
    target.mTvCustSourceName = Utils.findRequiredViewAsType(source, R.id.tv_cust_source_name, "field 'mTvCustSourceName'", TextView.class);
    target.mTvChildbirth = Utils.findRequiredViewAsType(source, R.id.tv_childbirth, "field 'mTvChildbirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_cust_mob_num, "field 'mImvCustMobNum' and method 'onClick'");
    target.mImvCustMobNum = Utils.castView(view, R.id.imv_cust_mob_num, "field 'mImvCustMobNum'", ImageView.class);
    viewCustMobNum = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not start two
    // dial intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostpartumRepairCustomerListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustName = null;
    target.mTvCustIntentName = null;
    target.mTvCustSourceName = null;
    target.mTvChildbirth = null;
    target.mImvCustMobNum = null;

    // Removing the listener ends the view's reference to this binding and, through it, to the
    // holder.
    viewCustMobNum.setOnClickListener(null);
    viewCustMobNum = null;
  }
}
