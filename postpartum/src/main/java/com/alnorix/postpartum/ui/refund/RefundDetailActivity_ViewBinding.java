/*
 * Looks up each view the refund detail screen uses inside a given root view and stores it in a
 * field of the activity. Clicks on the cancel, submit and withdraw views are all routed to the
 * activity's single onClick method. The constructor needs the activity's layout to be inflated
 * already, because each lookup throws if its id is missing. The superclass binds its own views
 * before this class binds any. unbind reverses the work: it clears the fields, detaches the three
 * listeners and then lets the superclass clean up, and it can run only once.
 */
package com.alnorix.postpartum.ui.refund;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.RefuseServiceLayout;

public class RefundDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private RefundDetailActivity target;

  /**
   * Each view that gets a click listener is kept so that unbind can detach it; this one is the
   * cancel view.
   */
  private View view7f08028c;

  /**
   * The submit view, kept for the same reason.
   */
  private View view7f080351;

  /**
   * The withdraw view has no field on the activity, so this is the only reference that unbind can
   * use to remove its listener.
   */
  private View view7f080378;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's content
    // can be found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    // The superclass binds the base activity's views first, and its unbind runs last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class; the quoted text names the field in that message.
    target.tvRefuseStatus = Utils.findRequiredViewAsType(source, R.id.tv_refuse_status, "field 'tvRefuseStatus'", TextView.class);
    target.tvRefuseRemark = Utils.findRequiredViewAsType(source, R.id.tv_refuse_remark, "field 'tvRefuseRemark'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
    target.tvServiceOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_service_order_code, "field 'tvServiceOrderCode'", TextView.class);
    target.rlServiceOrder = Utils.findRequiredViewAsType(source, R.id.rl_service_order, "field 'rlServiceOrder'", RelativeLayout.class);
    target.oudService = Utils.findRequiredViewAsType(source, R.id.oud_service, "field 'oudService'", OrderUpgradeDetail.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
    target.rlAddService = Utils.findRequiredViewAsType(source, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
    target.refuseServiceLayout = Utils.findRequiredViewAsType(source, R.id.refuse_service_layout, "field 'refuseServiceLayout'", RefuseServiceLayout.class);
    target.tvTotalReceivables = Utils.findRequiredViewAsType(source, R.id.tv_total_receivables, "field 'tvTotalReceivables'", TextView.class);
    target.tvRefundRatio = Utils.findRequiredViewAsType(source, R.id.tv_refuse_ratio, "field 'tvRefundRatio'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refuse_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundAmountChina = Utils.findRequiredViewAsType(source, R.id.tv_refuse_amount_china, "field 'tvRefundAmountChina'", TextView.class);
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
    target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
    target.createMemberLayout = Utils.findRequiredViewAsType(source, R.id.create_member_layout, "field 'createMemberLayout'", CreateMemberLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // tv_cancel both fills a field and takes a listener, so it is looked up once, cast to TextView
    // for the field, and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f08028c = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same target.onClick, which must tell the views apart by the
        // view it is given.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f080351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTitleRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_real_amount, "field 'tvTitleRealAmount'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    // tv_withdraw is bound only for its click, so the message for a missing view names only the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    view7f080378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundDetailActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on the views, and any later use of them
    // from the activity fails with a NullPointerException.
    target.tvRefuseStatus = null;
    target.tvRefuseRemark = null;
    target.statusBar = null;
    target.customerNameEdit = null;
    target.tvServiceOrder = null;
    target.tvServiceOrderCode = null;
    target.rlServiceOrder = null;
    target.oudService = null;
    target.tvProjectName = null;
    target.tvAddService = null;
    target.rlAddService = null;
    target.refuseServiceLayout = null;
    target.tvTotalReceivables = null;
    target.tvRefundRatio = null;
    target.tvRefundAmount = null;
    target.tvRefundAmountChina = null;
    target.tvChannelSource = null;
    target.tvIncome = null;
    target.tvIncomeRatio = null;
    target.llServiceOther = null;
    target.createMemberLayout = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;
    target.tvRemark = null;
    target.tvTitleRealAmount = null;
    target.pl = null;
    target.llPhoto = null;

    // The listeners are removed because each anonymous listener holds target; leaving them
    // attached would keep the activity reachable through its views.
    view7f08028c.setOnClickListener(null);
    view7f08028c = null;
    view7f080351.setOnClickListener(null);
    view7f080351 = null;
    view7f080378.setOnClickListener(null);
    view7f080378 = null;

    // The superclass is cleaned up last, which is the reverse of the constructor's order.
    super.unbind();
  }
}
