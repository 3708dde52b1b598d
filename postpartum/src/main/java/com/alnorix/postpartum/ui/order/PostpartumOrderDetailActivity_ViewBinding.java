/*
 * Attaches the order-detail screen's views to fields of PostpartumOrderDetailActivity and routes
 * their clicks to its onClick, then undoes all of it in unbind. The constructor fills the parent
 * binding's fields first, then looks up each id in the source view and assigns it to the matching
 * activity field. Six views also get a click listener and are kept in this class's own View fields
 * so unbind can detach them. unbind must run once, after the constructor; it clears the activity
 * fields, then the listeners, then the parent's bindings.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class PostpartumOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
   * already cleared.
   */
  private PostpartumOrderDetailActivity target;

  /**
   * Each of these six View fields holds a view that got a listener below, so unbind can detach it;
   * the rl_right, tv_withdraw and tv_receipt views have no matching activity field and are
   * reachable only through these.
   */
  private View llServiceRecordView;

  private View tvCancelView;

  private View tvSubmitView;

  private View rlRightView;

  private View tvWithdrawView;

  private View tvReceiptView;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public PostpartumOrderDetailActivity_ViewBinding(PostpartumOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent or the view has the wrong type, so a layout
   * that lacks any of these ids fails here instead of later through a null field.
   */
  @UiThread
  public PostpartumOrderDetailActivity_ViewBinding(PostpartumOrderDetailActivity target,
                                                   View source) {
    super(target, source);

    this.target = target;

    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    View view;
    // For a view that is both a field and a click target, it is looked up once, cast for the
    // field, and also kept as a plain View for unbind.
    view = Utils.findRequiredView(source, R.id.ll_service_record, "field 'llServiceRecord' and method 'onClick'");
    target.llServiceRecord = Utils.castView(view, R.id.ll_service_record, "field 'llServiceRecord'", LinearLayout.class);
    llServiceRecordView = view;
    // Every click view uses a debouncing listener that forwards to the activity's single onClick,
    // which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvServiceLostCount = Utils.findRequiredViewAsType(source, R.id.tv_service_lost_count, "field 'tvServiceLostCount'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSaleman = Utils.findRequiredViewAsType(source, R.id.tv_saleman, "field 'tvSaleman'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.rlAddService = Utils.findRequiredViewAsType(source, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tvDiscountRate'", TextView.class);
    target.tvOrderAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmountMoney'", TextView.class);
    target.tvRealAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmountMoney'", TextView.class);
    target.tvRealAmountChina = Utils.findRequiredViewAsType(source, R.id.tv_real_amount_china, "field 'tvRealAmountChina'", TextView.class);
    target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvBuyType'", TextView.class);
    target.rlBuyType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlBuyType'", RelativeLayout.class);
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.createMemberLayout = Utils.findRequiredViewAsType(source, R.id.create_member_layout, "field 'createMemberLayout'", CreateMemberLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.plAgreement = Utils.findRequiredViewAsType(source, R.id.pl_agreement, "field 'plAgreement'", PhotoLayout.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    // Bound only for its click: the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt, "method 'onClick'");
    tvReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    PostpartumOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree.
    target.tvOrderStatus = null;
    target.llServiceRecord = null;
    target.tvServiceLostCount = null;
    target.tvOrderRemark = null;
    target.statusBar = null;
    target.customerNameEdit = null;
    target.tvOrderType = null;
    target.tvSaleman = null;
    target.tvOrderDate = null;
    target.rlAddService = null;
    target.tvServiceCount = null;
    target.tvDiscountRate = null;
    target.tvOrderAmountMoney = null;
    target.tvRealAmountMoney = null;
    target.tvRealAmountChina = null;
    target.tvBuyType = null;
    target.rlBuyType = null;
    target.tvChannelSource = null;
    target.tvIncome = null;
    target.tvIncomeRatio = null;
    target.pl = null;
    target.llServiceOther = null;
    target.tvPrompt = null;
    target.rlFooter = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.tvRemark = null;
    target.createMemberLayout = null;
    target.llPhoto = null;
    target.rv = null;
    target.plAgreement = null;
    target.llAgreement = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity.
    llServiceRecordView.setOnClickListener(null);
    llServiceRecordView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvReceiptView.setOnClickListener(null);
    tvReceiptView = null;

    // The parent binding is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
