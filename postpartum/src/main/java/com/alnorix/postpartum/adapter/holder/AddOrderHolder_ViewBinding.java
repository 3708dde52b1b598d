/*
 * Connects AddOrderHolder's nineteen @BindView fields to views in a row. The constructor finds
 * each view by id in source and stores it on the holder, and unbind sets every field back to null.
 * Each lookup fails with a message naming the field if the required view is absent. Only one
 * unbind is allowed per binding.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.CountLayout;

public class AddOrderHolder_ViewBinding implements Unbinder {
  private AddOrderHolder target;

  @UiThread
  public AddOrderHolder_ViewBinding(AddOrderHolder target, View source) {
    // The holder is kept only so unbind can clear its fields later.
    this.target = target;

    // The typed lookup also checks that the view has the given class before it is assigned.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
    target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
    target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The stepper listeners are not attached here; fillData sets them on every bind.
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", CountLayout.class);
    target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);
    target.giftCountLayout = Utils.findRequiredViewAsType(source, R.id.gift_count_layout, "field 'giftCountLayout'", CountLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.tvDistributionCount = Utils.findRequiredViewAsType(source, R.id.tv_distribution_count, "field 'tvDistributionCount'", TextView.class);
    // The two RecyclerViews get their layout managers and adapters in the holder's constructor,
    // which relies on these assignments.
    target.rvDistribution = Utils.findRequiredViewAsType(source, R.id.rv_distribution, "field 'rvDistribution'", RecyclerView.class);
    target.llDistribution = Utils.findRequiredViewAsType(source, R.id.ll_distribution, "field 'llDistribution'", LinearLayout.class);
    target.tvBlueTag = Utils.findRequiredViewAsType(source, R.id.tv_blue_tag, "field 'tvBlueTag'", TextView.class);
    target.tvAddChangeProject = Utils.findRequiredViewAsType(source, R.id.tv_add_change_project, "field 'tvAddChangeProject'", TextView.class);
    target.rvChange = Utils.findRequiredViewAsType(source, R.id.rv_change, "field 'rvChange'", RecyclerView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    // vDivider is a plain View, so the untyped lookup is used and no class check is needed.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrderHolder target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any holder code that touches these fields, such as fillData or a stepper
    // listener, would hit null references.
    target.ivImage = null;
    target.tvServiceName = null;
    target.tvBaseServiceCount = null;
    target.tvFreeServiceCount = null;
    target.tvTotleAmount = null;
    target.tvCount = null;
    target.countLayout = null;
    target.rlGiftCount = null;
    target.giftCountLayout = null;
    target.tvTag = null;
    target.tvGiftCount = null;
    target.tvDistributionCount = null;
    target.rvDistribution = null;
    target.llDistribution = null;
    target.tvBlueTag = null;
    target.tvAddChangeProject = null;
    target.rvChange = null;
    target.llChange = null;
    target.vDivider = null;
  }
}
