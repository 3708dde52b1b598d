/*
 * Binds the upgrade list activity's sort, filter, list and refresh views, and sends taps on the
 * sort, filter and top-right areas to the activity's onClick. The base binding runs first so
 * inherited fields are set. unbind nulls this class's fields, detaches its three listeners, then
 * lets the base finish, and it throws if called a second time.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderUpgradeListActivity_ViewBinding extends BaseOrderFilterActivity_ViewBinding {
  private OrderUpgradeListActivity target;

  private View rlSortView;
  private View rlFilterView;
  /**
   * Only a click listener is bound for rl_right in this class; this reference lets unbind remove
   * it.
   */
  private View rlRightView;

  @UiThread
  public OrderUpgradeListActivity_ViewBinding(OrderUpgradeListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderUpgradeListActivity_ViewBinding(final OrderUpgradeListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    // Found as a plain View so it can be cast into the field and also given a listener; a missing
    // id or a wrong type throws IllegalStateException.
    View view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onClick'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    rlSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'rlFilter' and method 'onClick'");
    target.rlFilter = Utils.castView(view, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    rlFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);

    // Only a listener is attached here; the stored view exists so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderUpgradeListActivity target = this.target;
    // A second call fails here instead of touching listener references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.rlSort = null;
    target.tvFilter = null;
    target.rlFilter = null;
    target.rv = null;
    target.srl = null;

    // Each detached listener held the activity, so clearing them lets the views stop referencing
    // it.
    rlSortView.setOnClickListener(null);
    rlSortView = null;
    rlFilterView.setOnClickListener(null);
    rlFilterView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;

    // Base cleanup runs last, after this class's fields and listeners are gone.
    super.unbind();
  }
}
