/*
 * Holds the view binding that ButterKnife.bind(this, itemView) uses when CommonSingleHolder's
 * constructor runs for an AddServiceHolder, so every view field is set before that constructor
 * returns to AddServiceHolder's own body. Binding looks up each id in the row view and casts it to
 * the field's type; unbind first drops the link to the holder and then nulls each field.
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
import com.alnorix.postpartum.ui.widget.CountLayout;

/**
 * Fills the eleven view fields of an AddServiceHolder from its item view, and nulls them again
 * on unbind.
 */
public class AddServiceHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind, which is how a second unbind is recognised.
   */
  private AddServiceHolder target;

  @UiThread
  public AddServiceHolder_ViewBinding(AddServiceHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the inflated row or the view has
    // another type, and the quoted field name goes into that message. The row is the layout named
    // by AddServiceHolder's HolderConfig.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
    target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
    target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", CountLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.giftCountLayout = Utils.findRequiredViewAsType(source, R.id.gift_count_layout, "field 'giftCountLayout'", CountLayout.class);
    target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddServiceHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvServiceName = null;
    target.tvTotleAmount = null;
    target.tvBaseServiceCount = null;
    target.tvFreeServiceCount = null;
    target.tvCount = null;
    target.countLayout = null;
    target.tvTag = null;
    target.tvGiftCount = null;
    target.giftCountLayout = null;
    target.rlGiftCount = null;
  }
}
