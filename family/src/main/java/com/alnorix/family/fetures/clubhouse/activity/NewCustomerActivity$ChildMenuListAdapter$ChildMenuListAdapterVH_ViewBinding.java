/*
 * Connects a child source row holder to its views and later releases them. The constructor looks
 * up the name label and the selection icon in the row view, and fails if either id is absent or of
 * another type. Unbind drops the holder reference and clears both fields.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class NewCustomerActivity$ChildMenuListAdapter$ChildMenuListAdapterVH_ViewBinding implements Unbinder {
  private NewCustomerActivity.ChildMenuListAdapter.ChildMenuListAdapterVH target;

  @UiThread
  public NewCustomerActivity$ChildMenuListAdapter$ChildMenuListAdapterVH_ViewBinding(NewCustomerActivity.ChildMenuListAdapter.ChildMenuListAdapterVH target, View source) {
    this.target = target;

    target.tv_child_name = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tv_child_name'", TextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCustomerActivity.ChildMenuListAdapter.ChildMenuListAdapterVH target = this.target;
    // The first unbind nulls the holder reference, so a second call arrives here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_child_name = null;
    target.iv_selected = null;
  }
}
