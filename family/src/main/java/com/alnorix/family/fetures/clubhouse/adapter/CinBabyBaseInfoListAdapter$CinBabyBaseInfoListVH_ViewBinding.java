/*
 * Connects a baby-info row holder to its layout. The constructor looks up each view by id in the
 * item view, checks its type and assigns it to the matching holder field. unbind clears those
 * fields so the holder stops referencing the views. Every id must be present in the item layout,
 * since each lookup is required.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;

public class CinBabyBaseInfoListAdapter$CinBabyBaseInfoListVH_ViewBinding implements Unbinder {
  private CinBabyBaseInfoListAdapter.CinBabyBaseInfoListVH target;

  @UiThread
  public CinBabyBaseInfoListAdapter$CinBabyBaseInfoListVH_ViewBinding(
      CinBabyBaseInfoListAdapter.CinBabyBaseInfoListVH target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // is of another type, so a layout missing any of these ids cannot be bound.
    target.tv_last_name = Utils.findRequiredViewAsType(source, R.id.house_baby_cin_last_name, "field 'tv_last_name'", EditText.class);
    target.tv_first_name = Utils.findRequiredViewAsType(source, R.id.house_baby_cin_first_name, "field 'tv_first_name'", EditText.class);
    target.group_sex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'group_sex'", DyncRadioGroup.class);
    target.iv_clear_baby_names = Utils.findRequiredViewAsType(source, R.id.iv_clear_all_name, "field 'iv_clear_baby_names'", ImageView.class);
    target.et_height = Utils.findRequiredViewAsType(source, R.id.et_cin_baby_height, "field 'et_height'", SmartEditText.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_cin_baby_weight, "field 'et_weight'", SmartEditText.class);
    target.et_input_nursing = Utils.findRequiredViewAsType(source, R.id.et_input_nursing, "field 'et_input_nursing'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinBabyBaseInfoListAdapter.CinBabyBaseInfoListVH target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_last_name = null;
    target.tv_first_name = null;
    target.group_sex = null;
    target.iv_clear_baby_names = null;
    target.et_height = null;
    target.et_weight = null;
    target.et_input_nursing = null;
  }
}
