/*
 * Connects a ServiceBillDetailHolder to the views of its item layout under ButterKnife's Unbinder
 * contract. The constructor looks up each view id under the given root and stores the view in the
 * matching package-visible holder field; unbind later sets those same fields to null. Both methods
 * must stay in step with the holder's @BindView list: a field added there needs a lookup here and
 * a reset in unbind.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.StartLevelLayout;

public class ServiceBillDetailHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private ServiceBillDetailHolder target;

  /**
   * Each lookup searches source for the id and checks the view's class. A missing view, or one of
   * another class, makes findRequiredViewAsType fail during construction with the quoted field
   * name in its message.
   */
  @UiThread
  public ServiceBillDetailHolder_ViewBinding(ServiceBillDetailHolder target, View source) {
    this.target = target;

    target.tvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'tvCustomerInfo'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMealName = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tvMealName'", TextView.class);
    target.tvLostCount = Utils.findRequiredViewAsType(source, R.id.tv_lost_count, "field 'tvLostCount'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.startLevelLayout = Utils.findRequiredViewAsType(source, R.id.start_level_layout, "field 'startLevelLayout'", StartLevelLayout.class);
    target.tvEditService = Utils.findRequiredViewAsType(source, R.id.tv_edit_service, "field 'tvEditService'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.ivMoreArrow = Utils.findRequiredViewAsType(source, R.id.iv_more_arrow, "field 'ivMoreArrow'", ImageView.class);
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvSubmitDate = Utils.findRequiredViewAsType(source, R.id.tv_submit_date, "field 'tvSubmitDate'", TextView.class);
    target.tvServiceBillCode = Utils.findRequiredViewAsType(source, R.id.tv_service_bill_code, "field 'tvServiceBillCode'", TextView.class);
    target.tvPhysiotherapist = Utils.findRequiredViewAsType(source, R.id.tv_physiotherapist, "field 'tvPhysiotherapist'", TextView.class);
    target.llServiceConfirm = Utils.findRequiredViewAsType(source, R.id.ll_service_confirm, "field 'llServiceConfirm'", LinearLayout.class);
    // vSpace is declared as a plain View, so it is looked up without a type check.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceBillDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerInfo = null;
    target.ivSelect = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvMealName = null;
    target.tvLostCount = null;
    target.tvProject = null;
    target.tvCount = null;
    target.tvAmount = null;
    target.tvEvaluate = null;
    target.tvRemark = null;
    target.tvRefuseReason = null;
    target.startLevelLayout = null;
    target.tvEditService = null;
    target.tvWithdraw = null;
    target.llMore = null;
    target.ivMoreArrow = null;
    target.llMoreInfo = null;
    target.tvCreator = null;
    target.tvSubmitDate = null;
    target.tvServiceBillCode = null;
    target.tvPhysiotherapist = null;
    target.llServiceConfirm = null;
    target.vSpace = null;
  }
}
