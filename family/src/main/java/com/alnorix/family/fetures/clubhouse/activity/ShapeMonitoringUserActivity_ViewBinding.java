/*
 * Binds the customer search screen. The name input and save button are looked up by id into the
 * activity's fields, and save clicks are forwarded, debounced, to the activity's onClick. unbind
 * clears both fields and the listener, and it may run only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;

public class ShapeMonitoringUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShapeMonitoringUserActivity target;

  /**
   * Save button reference, kept so unbind can remove its listener.
   */
  private View view;

  @UiThread
  public ShapeMonitoringUserActivity_ViewBinding(ShapeMonitoringUserActivity target) {
    // The decor view root lets the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShapeMonitoringUserActivity_ViewBinding(final ShapeMonitoringUserActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mEtInputName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtInputName'", SmartAutoCompleteTextView.class);
    // Looked up once as a View so the same object serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShapeMonitoringUserActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputName = null;
    target.mTvSave = null;

    view.setOnClickListener(null);
    view = null;

    super.unbind();
  }
}
