/*
 * Binds the consumption-record screen's views to fields on its activity and routes taps on the
 * save text and add-consumption icon to the activity's onClick. The constructor finds each view in
 * the source tree, stores it on the target and keeps the clickable views so their listeners can be
 * removed later. unbind must run at most once, after construction. It nulls the target's view
 * fields and detaches both listeners before the base class clears its own bindings.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class NewConsumptionRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewConsumptionRecordActivity target;

  /**
   * Holds the save view after binding so unbind can remove its click listener.
   */
  private View view2131297296;

  private View view2131296595;

  @UiThread
  public NewConsumptionRecordActivity_ViewBinding(NewConsumptionRecordActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewConsumptionRecordActivity_ViewBinding(final NewConsumptionRecordActivity target,
      View source) {
    // The base class binds its own views first, so they exist before this class binds the rest.
    super(target, source);

    this.target = target;

    View view;
    // The Utils lookup throws if the view is absent from the source or is not a TextView, so a
    // layout mismatch fails at bind time.
    target.tvResvUserName = Utils.findRequiredViewAsType(source, R.id.tvResvUserName, "field 'tvResvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    view2131297296 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sp_order_name = Utils.findRequiredViewAsType(source, R.id.sp_order_name, "field 'sp_order_name'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.imv_add_consumption, "field 'mImvAddConsumption' and method 'onClick'");
    target.mImvAddConsumption = Utils.castView(view, R.id.imv_add_consumption, "field 'mImvAddConsumption'", ImageView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerViewConsumption = Utils.findRequiredViewAsType(source, R.id.recycler_view_consumption, "field 'mRecyclerViewConsumption'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewConsumptionRecordActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResvUserName = null;
    target.tvSave = null;
    target.sp_order_name = null;
    target.mImvAddConsumption = null;
    target.mRecyclerViewConsumption = null;

    // Each listener captures the target, so removing it stops the view from keeping the activity
    // reachable.
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;

    super.unbind();
  }
}
