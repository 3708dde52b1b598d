/*
 * Wires AddConsumptionActivity's views into its fields by id and routes clicks on the service-name
 * and save views to its onClick. unbind undoes all of it, clearing the fields and listeners.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class AddConsumptionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddConsumptionActivity target;

  private View tvServiceNameView;
  private View tvSaveView;

  @UiThread
  public AddConsumptionActivity_ViewBinding(AddConsumptionActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddConsumptionActivity_ViewBinding(final AddConsumptionActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view type throws an exception naming the field.
    target.mEtProduct = Utils.findRequiredViewAsType(source, R.id.et_input_product, "field 'mEtProduct'", AutoCompleteTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_service_name, "field 'mTvServiceName' and method 'onClick'");
    target.mTvServiceName = Utils.castView(view, R.id.tv_service_name, "field 'mTvServiceName'", TextView.class);
    tvServiceNameView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a click that comes right
    // after another, then reach the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'mEdtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tvSave, "field 'mTvSave'", TextView.class);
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
    AddConsumptionActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtProduct = null;
    target.mTvServiceName = null;
    target.mEdtRemark = null;
    target.mTvSave = null;

    // Listeners are removed so the views stop referencing the activity through them.
    tvServiceNameView.setOnClickListener(null);
    tvServiceNameView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    super.unbind();
  }
}
