/*
 * Binds HelpReportActivity's views with ButterKnife. The constructors bind the base class's views
 * first and then find the RecyclerView with id rv; unbind reverses this, clearing rv before the
 * base bindings.
 */
package com.alnorix.postpartum.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;

public class HelpReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HelpReportActivity target;

  @UiThread
  public HelpReportActivity_ViewBinding(HelpReportActivity target) {
    // With no source view given, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpReportActivity_ViewBinding(HelpReportActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpReportActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
