/*
 * Binds the service selection screen's list, refresh layout, prompt, service label and submit
 * views into OrderServiceListActivity after the base binding has bound the inherited views. The
 * submit view also gets a click listener that forwards to the activity's onClick, which saves the
 * selection. The one-argument constructor takes the window's decor view as the root.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderServiceListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderServiceListActivity target;

  private View tvSubmitView;

  @UiThread
  public OrderServiceListActivity_ViewBinding(OrderServiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderServiceListActivity_ViewBinding(final OrderServiceListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.srlService = Utils.findRequiredViewAsType(source, R.id.srl_service, "field 'srlService'", SmartRefreshLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    // Looked up as a plain View because it is both stored as a TextView and given a listener. It
    // is kept in tvSubmitView so unbind can detach that listener. The debouncing listener ignores
    // clicks that come right after one already handled, so a quick double tap reaches onClick
    // once.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderServiceListActivity target = this.target;
    // A second call throws here. Otherwise the fields are nulled, the listener is removed before
    // the view reference is dropped, and the base unbind runs last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvService = null;
    target.srlService = null;
    target.tvPrompt = null;
    target.tvService = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
