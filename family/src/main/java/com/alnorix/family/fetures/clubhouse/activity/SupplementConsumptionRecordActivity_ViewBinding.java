/*
 * Binds the supplement consumption screen. The name text, add button and recycler view are looked
 * up by id into the activity's fields. The add and save buttons forward debounced clicks to the
 * activity's onClick, which switches on the view id. unbind clears the fields and listeners and
 * may run only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SupplementConsumptionRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SupplementConsumptionRecordActivity target;

  private View imvAddConsumptionView;
  /**
   * The save view has no activity field, so this reference is how unbind reaches its listener.
   */
  private View tvSaveView;

  @UiThread
  public SupplementConsumptionRecordActivity_ViewBinding(SupplementConsumptionRecordActivity target) {
    // The decor view root covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementConsumptionRecordActivity_ViewBinding(final SupplementConsumptionRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has a different type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // One lookup serves both the field cast and the click listener.
    View view = Utils.findRequiredView(source, R.id.imv_add_consumption, "field 'mImvAddConsumption' and method 'onClick'");
    target.mImvAddConsumption = Utils.castView(view, R.id.imv_add_consumption, "field 'mImvAddConsumption'", ImageView.class);
    imvAddConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerViewConsumption = Utils.findRequiredViewAsType(source, R.id.recycler_view_consumption, "field 'mRecyclerViewConsumption'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplementConsumptionRecordActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mImvAddConsumption = null;
    target.mRecyclerViewConsumption = null;

    imvAddConsumptionView.setOnClickListener(null);
    imvAddConsumptionView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    // The base class's bindings are released after this class's.
    super.unbind();
  }
}
