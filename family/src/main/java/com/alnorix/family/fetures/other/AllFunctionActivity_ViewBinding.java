/*
 * Connects AllFunctionActivity's annotated fields to the views in its layout and routes taps on
 * the save button to its onClick. The constructor looks up each view by id, checks its type and
 * stores it on the activity. unbind reverses this by clearing every field and the click listener,
 * and it may run only once.
 */
package com.alnorix.family.fetures.other;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class AllFunctionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AllFunctionActivity target;

  /**
   * Kept so unbind can detach the click listener later.
   */
  private View viewTvToolsSave;

  @UiThread
  public AllFunctionActivity_ViewBinding(AllFunctionActivity target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllFunctionActivity_ViewBinding(final AllFunctionActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type fails with an exception that names the field.
    target.market = Utils.findRequiredViewAsType(source, R.id.rc_market, "field 'market'", RecyclerView.class);
    target.nursing = Utils.findRequiredViewAsType(source, R.id.rc_nursing, "field 'nursing'", RecyclerView.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.rc_customer, "field 'customer'", RecyclerView.class);
    target.house = Utils.findRequiredViewAsType(source, R.id.rc_house, "field 'house'", RecyclerView.class);
    // One lookup serves both the field and the click binding.
    View view = Utils.findRequiredView(source, R.id.tv_tools_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_tools_save, "field 'mTvSave'", TextView.class);
    viewTvToolsSave = view;
    // The debouncing listener ignores taps that follow too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLayoutScSale = Utils.findRequiredViewAsType(source, R.id.ll_sc_sale, "field 'mLayoutScSale'", LinearLayout.class);
    target.mLayoutScNurse = Utils.findRequiredViewAsType(source, R.id.ll_sc_nurse, "field 'mLayoutScNurse'", LinearLayout.class);
    target.mLayoutScService = Utils.findRequiredViewAsType(source, R.id.ll_sc_service, "field 'mLayoutScService'", LinearLayout.class);
    target.mLayoutScRooms = Utils.findRequiredViewAsType(source, R.id.ll_sc_rooms, "field 'mLayoutScRooms'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllFunctionActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.market = null;
    target.nursing = null;
    target.customer = null;
    target.house = null;
    target.mTvSave = null;
    target.mLayoutScSale = null;
    target.mLayoutScNurse = null;
    target.mLayoutScService = null;
    target.mLayoutScRooms = null;

    // Detaching the listener stops the view from holding a reference to the activity.
    viewTvToolsSave.setOnClickListener(null);
    viewTvToolsSave = null;

    // The base class clears its fields last.
    super.unbind();
  }
}
