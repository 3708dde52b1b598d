/*
 * Finds the refund list's RecyclerView and SmartRefreshLayout in the given root and stores them on
 * the activity. Clicks on the filter, sort and right header views are sent to the activity's
 * onClick. unbind clears both fields and all three listeners and then calls the superclass; a
 * second call throws.
 */
package com.alnorix.postpartum.ui.refund;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundListActivity_ViewBinding extends BaseOrderFilterActivity_ViewBinding {
  private RefundListActivity target;

  /**
   * Kept only so that unbind can remove the listener. This one is the filter view, and the next
   * two are the sort and right views.
   */
  private View view7f0801b8;

  private View view7f0801d8;

  private View view7f0801d0;

  @UiThread
  public RefundListActivity_ViewBinding(RefundListActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundListActivity_ViewBinding(final RefundListActivity target, View source) {
    // The superclass binds the base filter activity's views before these are bound.
    super(target, source);

    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // These three views have no field of their own and are bound only for clicks, so a missing
    // id's error names just the method.
    view = Utils.findRequiredView(source, R.id.rl_filter, "method 'onClick'");
    view7f0801b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sort, "method 'onClick'");
    view7f0801d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;

    view7f0801b8.setOnClickListener(null);
    view7f0801b8 = null;
    view7f0801d8.setOnClickListener(null);
    view7f0801d8 = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;

    // The superclass runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
