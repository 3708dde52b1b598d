/*
 * ButterKnife binding for CustomerListActivity. The constructor finds each view by id, assigns it
 * to the activity's fields, and wires the three clickable areas to the activity's onClick. unbind
 * reverses all of it. The base binding, called first through super, handles the inherited views.
 */
package com.alnorix.postpartum.ui.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private CustomerListActivity target;

  /**
   * These three fields exist so unbind can detach the listeners set on the clickable views.
   */
  private View rlFilterClickView;

  private View rlRightClickView;

  private View rlSortClickView;

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    // With no explicit root, the activity's whole decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout missing
    // any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'rlFilter' and method 'onClick'");
    target.rlFilter = Utils.castView(view, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    rlFilterClickView = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself, so
    // a quick double tap does not normally run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srlCustomerInfo = Utils.findRequiredViewAsType(source, R.id.srl_customer_info, "field 'srlCustomerInfo'", SmartRefreshLayout.class);
    target.rvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.rv_customer_info, "field 'rvCustomerInfo'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onClick'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    rlSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerListActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFilter = null;
    target.srlCustomerInfo = null;
    target.rvCustomerInfo = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvSort = null;
    target.rlSort = null;
    target.tvFilter = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop
    // referencing it.
    rlFilterClickView.setOnClickListener(null);
    rlFilterClickView = null;
    rlRightClickView.setOnClickListener(null);
    rlRightClickView = null;
    rlSortClickView.setOnClickListener(null);
    rlSortClickView = null;

    // super.unbind runs last, after this class has released its own bindings.
    super.unbind();
  }
}
