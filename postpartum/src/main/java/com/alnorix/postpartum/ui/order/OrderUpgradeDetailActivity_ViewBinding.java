/*
 * Binds the upgrade-detail activity's views and click handlers from a root view, then releases
 * them again. The constructor lets the base binding fill the inherited fields first. It then looks
 * up each view by id and writes it into the activity's fields, so the activity can use them once
 * binding is done. Three clickable views send taps to the activity's single onClick, which must
 * tell them apart by id. unbind undoes this once: it nulls the fields, detaches the listeners it
 * kept, and lets the base class clear its own part last.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.ImageView;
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
import com.alnorix.postpartum.ui.widget.ServiceCountLayout;

public class OrderUpgradeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; unbind sets it to null, which also marks this
   * binding as spent.
   */
  private OrderUpgradeDetailActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View tvCancelView;
  private View tvSubmitView;
  /**
   * The withdraw view has no field in the activity, so this is the only reference to it.
   */
  private View tvWithdrawView;

  @UiThread
  public OrderUpgradeDetailActivity_ViewBinding(OrderUpgradeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderUpgradeDetailActivity_ViewBinding(final OrderUpgradeDetailActivity target, View source) {
    // Runs first so fields declared for the base activity are bound before this class's own
    // lookups.
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing from the layout or
    // the view has another type; the quoted text names the field in that message.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvServiceRecord = Utils.findRequiredViewAsType(source, R.id.tv_service_record, "field 'tvServiceRecord'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSaleman = Utils.findRequiredViewAsType(source, R.id.tv_saleman, "field 'tvSaleman'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
    target.rlServiceOrder = Utils.findRequiredViewAsType(source, R.id.rl_service_order, "field 'rlServiceOrder'", RelativeLayout.class);
    target.oudService = Utils.findRequiredViewAsType(source, R.id.oud_service, "field 'oudService'", OrderUpgradeDetail.class);
    target.tvUpgradeTo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_to, "field 'tvUpgradeTo'", TextView.class);
    target.rlUpgradeTo = Utils.findRequiredViewAsType(source, R.id.rl_upgrade_to, "field 'rlUpgradeTo'", RelativeLayout.class);
    target.oudUpgrade = Utils.findRequiredViewAsType(source, R.id.oud_upgrade, "field 'oudUpgrade'", OrderUpgradeDetail.class);
    target.scl = Utils.findRequiredViewAsType(source, R.id.scl, "field 'scl'", ServiceCountLayout.class);
    target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tvDiscountRate'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmount'", TextView.class);
    target.tvRealAmountChina = Utils.findRequiredViewAsType(source, R.id.tv_real_amount_china, "field 'tvRealAmountChina'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.rlPayType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.createMemberLayout = Utils.findRequiredViewAsType(source, R.id.create_member_layout, "field 'createMemberLayout'", CreateMemberLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // Looked up once as a plain View so the same object can be cast into the field and also given
    // a listener; the message names both uses for the error text.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables, so a quick
    // double tap runs onClick once. p0 is the tapped view, which onClick tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view variable is reused here; the cancel view is already saved in tvCancelView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);

    target.tvTitleOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_order_amount, "field 'tvTitleOrderAmount'", TextView.class);
    target.tvTitleRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_real_amount, "field 'tvTitleRealAmount'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);

    // Only the click is bound; no activity field receives this view, so tvWithdrawView is the only
    // way to reach it later.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderUpgradeDetailActivity target = this.target;
    // A second unbind call fails here instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as spent even if a later step throws.
    this.target = null;

    // After these lines, any activity code that still touches one of these fields gets a
    // NullPointerException.
    target.tvOrderStatus = null;
    target.tvServiceRecord = null;
    target.tvOrderRemark = null;
    target.statusBar = null;
    target.customerNameEdit = null;
    target.tvOrderType = null;
    target.tvSaleman = null;
    target.tvOrderDate = null;
    target.tvServiceOrder = null;
    target.rlServiceOrder = null;
    target.oudService = null;
    target.tvUpgradeTo = null;
    target.rlUpgradeTo = null;
    target.oudUpgrade = null;
    target.scl = null;
    target.tvDiscountRate = null;
    target.tvOrderAmount = null;
    target.tvRealAmount = null;
    target.tvRealAmountChina = null;
    target.tvPayType = null;
    target.rlPayType = null;
    target.tvChannelSource = null;
    target.tvIncomeRatio = null;
    target.tvIncome = null;
    target.pl = null;
    target.llPhoto = null;
    target.llServiceOther = null;
    target.tvRemark = null;
    target.createMemberLayout = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;
    target.ivArrow = null;

    target.tvTitleOrderAmount = null;
    target.tvTitleRealAmount = null;
    target.tvGiftCount = null;
    target.rlGiftCount = null;

    // Each anonymous listener holds the activity, so detaching them drops those references from
    // the views.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;

    // Called last so the base binding clears its own fields after this class is done.
    super.unbind();
  }
}
