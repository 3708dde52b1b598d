/*
 * Connects a parent source row holder to its single name label. The constructor finds the label by
 * resource id and stores it on the holder, failing if it is absent or not a TextView. Unbind later
 * clears both the holder reference and that field.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class NewCustomerActivity$ParentMenuListAdapter$ParentMenuListAdapterVH_ViewBinding implements Unbinder {
  private NewCustomerActivity.ParentMenuListAdapter.ParentMenuListAdapterVH target;

  @UiThread
  public NewCustomerActivity$ParentMenuListAdapter$ParentMenuListAdapterVH_ViewBinding(NewCustomerActivity.ParentMenuListAdapter.ParentMenuListAdapterVH target, View source) {
    this.target = target;

    target.tv_parent_name = Utils.findRequiredViewAsType(source, R.id.tv_parent_menu_name, "field 'tv_parent_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCustomerActivity.ParentMenuListAdapter.ParentMenuListAdapterVH target = this.target;
    // Guards against unbinding twice, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_parent_name = null;
  }
}
