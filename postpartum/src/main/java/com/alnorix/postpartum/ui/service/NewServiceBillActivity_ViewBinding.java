package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.RadioGroup;

/**
 * ButterKnife binding for NewServiceBillActivity: finds its views and routes their clicks.
 */
public class NewServiceBillActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewServiceBillActivity target;

  private View rlNoSaleReasonView;

  private View llServiceDateView;

  private View rlAddServiceView;

  private View tvCancelView;

  private View tvSubmitView;

  @UiThread
  public NewServiceBillActivity_ViewBinding(NewServiceBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewServiceBillActivity_ViewBinding(final NewServiceBillActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.rlSaleType = Utils.findRequiredViewAsType(source, R.id.rl_sale_type, "field 'rlSaleType'", RelativeLayout.class);
    target.rgSaleType = Utils.findRequiredViewAsType(source, R.id.rg_sale_type, "field 'rgSaleType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_no_sale_reason, "field 'rlNoSaleReason' and method 'onClick'");
    target.rlNoSaleReason = Utils.castView(view, R.id.rl_no_sale_reason, "field 'rlNoSaleReason'", RelativeLayout.class);
    rlNoSaleReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoSaleReason = Utils.findRequiredViewAsType(source, R.id.tv_no_sale_reason, "field 'tvNoSaleReason'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_service_date, "field 'llServiceDate' and method 'onClick'");
    target.llServiceDate = Utils.castView(view, R.id.ll_service_date, "field 'llServiceDate'", RelativeLayout.class);
    llServiceDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_service, "field 'rlAddService' and method 'onClick'");
    target.rlAddService = Utils.castView(view, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
    rlAddServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddServiceConsume = Utils.findRequiredViewAsType(source, R.id.tv_add_service_consume, "field 'tvAddServiceConsume'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    NewServiceBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerNameEdit = null;
    target.rlSaleType = null;
    target.rgSaleType = null;
    target.rlNoSaleReason = null;
    target.tvNoSaleReason = null;
    target.tvProjectName = null;
    target.tvServiceDate = null;
    target.llServiceDate = null;
    target.tvAddService = null;
    target.rlAddService = null;
    target.tvAddServiceConsume = null;
    target.rv = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.tvPrompt = null;

    rlNoSaleReasonView.setOnClickListener(null);
    rlNoSaleReasonView = null;
    llServiceDateView.setOnClickListener(null);
    llServiceDateView = null;
    rlAddServiceView.setOnClickListener(null);
    rlAddServiceView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
