/*
 * Attaches the order list screen's sort, filter, list and refresh views to
 * PostpartumOrderListActivity and sends sort, filter and add-icon clicks to its onClick. The
 * parent binding is filled first and cleared last, with unbind detaching the three click listeners
 * kept in this class.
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

public class PostpartumOrderListActivity_ViewBinding extends BaseOrderFilterActivity_ViewBinding {
  private PostpartumOrderListActivity target;

  /**
   * Held only so unbind can remove the listeners; the iv_right view has no activity field here.
   */
  private View rlSortView;

  private View rlFilterView;

  private View ivRightView;

  /**
   * Searches from the window's decor view, so each id must be in the activity's content.
   */
  @UiThread
  public PostpartumOrderListActivity_ViewBinding(PostpartumOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws during construction.
   */
  @UiThread
  public PostpartumOrderListActivity_ViewBinding(PostpartumOrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'onClick'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    rlSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'rlFilter' and method 'onClick'");
    target.rlFilter = Utils.castView(view, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    rlFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.srlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrder'", SmartRefreshLayout.class);
    // Bound only for its click, which onClick maps to starting a new order.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Throws IllegalStateException if called again, since target is nulled on the first call.
   */
  @Override
  public void unbind() {
    PostpartumOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.rlSort = null;
    target.tvFilter = null;
    target.rlFilter = null;
    target.rvOrder = null;
    target.srlOrder = null;

    rlSortView.setOnClickListener(null);
    rlSortView = null;
    rlFilterView.setOnClickListener(null);
    rlFilterView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    super.unbind();
  }
}
