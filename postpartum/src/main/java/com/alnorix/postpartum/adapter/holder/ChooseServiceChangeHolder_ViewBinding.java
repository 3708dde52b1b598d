/*
 * Butter Knife binding for ChooseServiceChangeHolder: the constructor finds the six row views by
 * id and assigns them to the holder, and unbind releases them.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ChooseServiceChangeHolder_ViewBinding implements Unbinder {
  private ChooseServiceChangeHolder target;

  @UiThread
  public ChooseServiceChangeHolder_ViewBinding(ChooseServiceChangeHolder target, View source) {
    this.target = target;

    // Every lookup is required and typed: the view must exist in the row layout and be of the
    // given class, or the lookup throws; the quoted field name goes into that error message.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
    target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
    target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseServiceChangeHolder target = this.target;
    // The null check means unbind can be used only once: the first call clears target, and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.ivImage = null;
    target.tvServiceName = null;
    target.tvBaseServiceCount = null;
    target.tvFreeServiceCount = null;
    target.tvTotleAmount = null;
  }
}
