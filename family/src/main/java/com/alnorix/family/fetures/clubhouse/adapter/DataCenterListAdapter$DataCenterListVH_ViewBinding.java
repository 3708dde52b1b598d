/*
 * Finds a DataCenterListVH's three views by id, assigns them to its fields, and clears them again
 * in unbind. ButterKnife.bind in the holder's constructor creates it. findRequiredViewAsType
 * raises an error naming the quoted field when a view is missing or of the wrong type.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class DataCenterListAdapter$DataCenterListVH_ViewBinding implements Unbinder {
  private DataCenterListAdapter.DataCenterListVH target;

  @UiThread
  public DataCenterListAdapter$DataCenterListVH_ViewBinding(DataCenterListAdapter.DataCenterListVH target,
      View source) {
    this.target = target;

    target.iv_table_head_lable_bg = Utils.findRequiredViewAsType(source, R.id.iv_table_head_lable, "field 'iv_table_head_lable_bg'", ImageView.class);
    target.tv_table_name = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tv_table_name'", TextView.class);
    target.iv_table_right_lable_bg = Utils.findRequiredViewAsType(source, R.id.iv_table_right_lable, "field 'iv_table_right_lable_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCenterListAdapter.DataCenterListVH target = this.target;
    // unbind works once per binding; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is released before its fields are nulled, so the binding no longer
    // holds the holder.
    this.target = null;

    target.iv_table_head_lable_bg = null;
    target.tv_table_name = null;
    target.iv_table_right_lable_bg = null;
  }
}
