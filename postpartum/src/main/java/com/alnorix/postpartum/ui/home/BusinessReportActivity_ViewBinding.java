/*
 * Binds BusinessReportActivity's views with ButterKnife. The constructors bind the base class's
 * views first and then look up the RecyclerView with id rv; unbind clears that field and then the
 * base bindings.
 */
package com.alnorix.postpartum.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;

public class BusinessReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessReportActivity target;

  @UiThread
  public BusinessReportActivity_ViewBinding(BusinessReportActivity target) {
    // With no source view given, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessReportActivity_ViewBinding(BusinessReportActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessReportActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
