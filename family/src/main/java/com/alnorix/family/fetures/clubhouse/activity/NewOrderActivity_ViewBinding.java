/*
 * Binds NewOrderActivity's total-price view and sends debounced taps on tv_submit to its onClick.
 * unbind nulls the field, detaches the listener and then calls the base unbind. A second unbind
 * throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class NewOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOrderActivity target;

  /**
   * The activity has no field for the submit view, so it is kept only here, which lets unbind
   * detach its listener.
   */
  private View submitView;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    // Missing or mistyped ids throw here, and the text names the method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewOrderActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalPrice = null;

    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
