/*
 * Finds each view the order-upgrade screen uses in the source view by resource id, casts it to the
 * declared widget type and stores it in the matching field of the activity. Clicks on the
 * salesman, order date, service order, upgrade-to, pay type, channel source and submit views all
 * go to the activity's single onClick(View). The constructor binds the superclass's views first,
 * and unbind releases them last. unbind clears every field and detaches every listener set here,
 * and calling it a second time throws.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.ServiceCountLayout;

public class NewOrderUpgradeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind runs; unbind uses null here to detect that bindings
   * were already cleared.
   */
  private NewOrderUpgradeActivity target;

  /**
   * The uncast clickable views are kept here so unbind can detach their listeners after the
   * activity's own fields have already been set to null.
   */
  private View clickViewSaleman;
  private View clickViewOrderDate;
  private View clickViewServiceOrder;
  private View clickViewUpgradeTo;
  private View clickViewPayType;
  private View clickViewChannelSource;
  private View clickViewSubmit;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity window; the
   * content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public NewOrderUpgradeActivity_ViewBinding(NewOrderUpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Calls super first so the base class's views are bound before this class's. Each required
   * lookup throws if its id is missing, and the quoted description names the field in that error.
   */
  @UiThread
  public NewOrderUpgradeActivity_ViewBinding(final NewOrderUpgradeActivity target, View source) {
    super(target, source);

    this.target = target;

    // A scratch variable, reused for each clickable view so the same object can be cast into a
    // field, stored for unbind and given a listener.
    View view;
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
    target.tvSaleman = Utils.findRequiredViewAsType(source, R.id.tv_saleman, "field 'tvSaleman'", TextView.class);
    // Clickable views are looked up uncast and cast separately, because the plain View is also
    // needed for the listener and for the clickViewSaleman field; the description names both the
    // field and the handler so a lookup error points at both.
    view = Utils.findRequiredView(source, R.id.ll_saleman, "field 'llSaleman' and method 'onClick'");
    target.llSaleman = Utils.castView(view, R.id.ll_saleman, "field 'llSaleman'", LinearLayout.class);
    clickViewSaleman = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread
    // re-enables clicks, and that flag is shared across all such listeners, so a fast tap on a
    // second view can also be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this binding forwards to the same method, so the activity must
        // branch on the view id to tell the seven views apart.
        target.onClick(p0);
      }
    });
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_date, "field 'llOrderDate' and method 'onClick'");
    target.llOrderDate = Utils.castView(view, R.id.ll_order_date, "field 'llOrderDate'", LinearLayout.class);
    clickViewOrderDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service_order, "field 'rlServiceOrder' and method 'onClick'");
    target.rlServiceOrder = Utils.castView(view, R.id.rl_service_order, "field 'rlServiceOrder'", RelativeLayout.class);
    clickViewServiceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUpgradeTo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_to, "field 'tvUpgradeTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_upgrade_to, "field 'rlUpgradeTo' and method 'onClick'");
    target.rlUpgradeTo = Utils.castView(view, R.id.rl_upgrade_to, "field 'rlUpgradeTo'", RelativeLayout.class);
    clickViewUpgradeTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tvDiscountRate'", TextView.class);
    // The resource id et_order_amount is bound to the field etOrderAmountMoney; the id and the
    // field name differ, so a rename must update both sides of the pair.
    target.etOrderAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_order_amount, "field 'etOrderAmountMoney'", EditText.class);
    target.etRealAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_real_amount_money, "field 'etRealAmountMoney'", EditText.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // The id rl_pay_type is bound to the field rlBuyType, and unbind also clears it under that
    // field name.
    view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rlBuyType' and method 'onClick'");
    target.rlBuyType = Utils.castView(view, R.id.rl_pay_type, "field 'rlBuyType'", RelativeLayout.class);
    clickViewPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_channel_source, "field 'rlChannelSource' and method 'onClick'");
    target.rlChannelSource = Utils.castView(view, R.id.rl_channel_source, "field 'rlChannelSource'", RelativeLayout.class);
    clickViewChannelSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
    target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // tvCancel is only stored in a field; no listener is attached to it in this binding.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    clickViewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    // Two OrderUpgradeDetail views are bound from separate ids into separate fields; they share a
    // type but are not interchangeable.
    target.oudService = Utils.findRequiredViewAsType(source, R.id.oud_service, "field 'oudService'", OrderUpgradeDetail.class);
    target.oudUpgrade = Utils.findRequiredViewAsType(source, R.id.oud_upgrade, "field 'oudUpgrade'", OrderUpgradeDetail.class);
    target.scl = Utils.findRequiredViewAsType(source, R.id.scl, "field 'scl'", ServiceCountLayout.class);
    target.tvChineseAmount = Utils.findRequiredViewAsType(source, R.id.tv_chinese_amount, "field 'tvChineseAmount'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llProofUpload = Utils.findRequiredViewAsType(source, R.id.ll_proof_upload, "field 'llProofUpload'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTitleRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_real_amount, "field 'tvTitleRealAmount'", TextView.class);
    target.tvTitleOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_order_amount, "field 'tvTitleOrderAmount'", TextView.class);
    target.tvServiceOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_service_order_code, "field 'tvServiceOrderCode'", TextView.class);
    target.giftCountLayout = Utils.findRequiredViewAsType(source, R.id.gift_count_layout, "field 'giftCountLayout'", CountLayout.class);
    target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);
  }

  /**
   * Copies target into a local and nulls the field before clearing anything, so a second call
   * finds null and throws instead of touching the activity again.
   */
  @Override
  public void unbind() {
    NewOrderUpgradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's bound fields are null, and any later code in the
    // activity that reads them will hit a NullPointerException.
    target.customerNameEdit = null;
    target.tvOrderType = null;
    target.rlOrderType = null;
    target.tvSaleman = null;
    target.llSaleman = null;
    target.tvOrderDate = null;
    target.llOrderDate = null;
    target.tvServiceOrder = null;
    target.rlServiceOrder = null;
    target.tvUpgradeTo = null;
    target.rlUpgradeTo = null;
    target.tvDiscountRate = null;
    target.etOrderAmountMoney = null;
    target.etRealAmountMoney = null;
    target.tvPayType = null;
    target.rlBuyType = null;
    target.tvChannelSource = null;
    target.rlChannelSource = null;
    target.tvIncome = null;
    target.tvIncomeRatio = null;
    target.llServiceOther = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;
    target.oudService = null;
    target.oudUpgrade = null;
    target.scl = null;
    target.tvChineseAmount = null;
    target.pl = null;
    target.llProofUpload = null;
    target.etRemark = null;
    target.ivArrow = null;
    target.tvTitleRealAmount = null;
    target.tvTitleOrderAmount = null;
    target.tvServiceOrderCode = null;
    target.giftCountLayout = null;
    target.rlGiftCount = null;

    // Each anonymous listener captures target, so clearing the listeners breaks the reference from
    // the views back to the activity; the view fields are then nulled as well.
    clickViewSaleman.setOnClickListener(null);
    clickViewSaleman = null;
    clickViewOrderDate.setOnClickListener(null);
    clickViewOrderDate = null;
    clickViewServiceOrder.setOnClickListener(null);
    clickViewServiceOrder = null;
    clickViewUpgradeTo.setOnClickListener(null);
    clickViewUpgradeTo = null;
    clickViewPayType.setOnClickListener(null);
    clickViewPayType = null;
    clickViewChannelSource.setOnClickListener(null);
    clickViewChannelSource = null;
    clickViewSubmit.setOnClickListener(null);
    clickViewSubmit = null;

    // Runs last, mirroring the constructor, so the base class's bindings are cleared only after
    // this class's.
    super.unbind();
  }
}
