/*
 * Connects the refund activity's layout to its fields. Each required view is looked up by id and
 * stored in a field on the target activity. The constructor also sends clicks on the service-order
 * row and the submit button to the activity's onClick. unbind reverses this: it clears every
 * field, detaches both listeners and then hands off to the base binding. The target and the two
 * clickable views are held between the two calls so that unbind can undo exactly what the
 * constructor set up.
 */
package com.alnorix.postpartum.ui.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.RefuseServiceLayout;

public class NewRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind, so null means the binding is already cleared and
   * a second unbind throws.
   */
  private NewRefundActivity target;

  /**
   * The clickable view is kept separately from the activity's cast field so unbind can remove its
   * listener even after that field is nulled.
   */
  private View viewRlServiceOrder;

  private View viewTvSubmit;

  @UiThread
  public NewRefundActivity_ViewBinding(NewRefundActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRefundActivity_ViewBinding(final NewRefundActivity target, View source) {
    // The base binding sets up its own fields first, before this class binds anything.
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has a different type. The quoted field
    // name only appears in that error message.
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
    // Looked up once as a plain View so the same instance can be cast into the field and also
    // given the click listener. The description names both field and method, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.rl_service_order, "field 'rlServiceOrder' and method 'onClick'");
    target.rlServiceOrder = Utils.castView(view, R.id.rl_service_order, "field 'rlServiceOrder'", RelativeLayout.class);
    viewRlServiceOrder = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending. Otherwise it passes the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler, so onClick must tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    target.oudService = Utils.findRequiredViewAsType(source, R.id.oud_service, "field 'oudService'", OrderUpgradeDetail.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
    target.rlAddService = Utils.findRequiredViewAsType(source, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
    target.refuseServiceLayout = Utils.findRequiredViewAsType(source, R.id.refuse_service_layout, "field 'refuseServiceLayout'", RefuseServiceLayout.class);
    target.tvTotalReceivables = Utils.findRequiredViewAsType(source, R.id.tv_total_receivables, "field 'tvTotalReceivables'", TextView.class);
    // The field is filled from the id tv_refuse_ratio, which does not match its name.
    target.tvRefundRatio = Utils.findRequiredViewAsType(source, R.id.tv_refuse_ratio, "field 'tvRefundRatio'", TextView.class);
    target.etRefuseAmount = Utils.findRequiredViewAsType(source, R.id.et_refuse_amount, "field 'etRefuseAmount'", EditText.class);
    target.tvChineseAmount = Utils.findRequiredViewAsType(source, R.id.tv_chinese_amount, "field 'tvChineseAmount'", TextView.class);
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    target.rlChannelSource = Utils.findRequiredViewAsType(source, R.id.rl_channel_source, "field 'rlChannelSource'", RelativeLayout.class);
    target.tvNetRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_net_refund_amount, "field 'tvNetRefundAmount'", TextView.class);
    target.tvNetRefundRatio = Utils.findRequiredViewAsType(source, R.id.tv_net_refund_ratio, "field 'tvNetRefundRatio'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Same pattern as the service-order row: one lookup serves both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.llServiceDetail = Utils.findRequiredViewAsType(source, R.id.ll_service_detail, "field 'llServiceDetail'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llServiceItem = Utils.findRequiredViewAsType(source, R.id.ll_service_item, "field 'llServiceItem'", LinearLayout.class);
    target.tvServiceOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_service_order_code, "field 'tvServiceOrderCode'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.tvPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    NewRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerNameEdit = null;
    target.tvServiceOrder = null;
    target.rlServiceOrder = null;
    target.oudService = null;
    target.tvProjectName = null;
    target.tvAddService = null;
    target.rlAddService = null;
    target.refuseServiceLayout = null;
    target.tvTotalReceivables = null;
    target.tvRefundRatio = null;
    target.etRefuseAmount = null;
    target.tvChineseAmount = null;
    target.tvChannelSource = null;
    target.rlChannelSource = null;
    target.tvNetRefundAmount = null;
    target.tvNetRefundRatio = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;
    target.llServiceDetail = null;
    target.etRemark = null;
    target.llServiceItem = null;
    target.tvServiceOrderCode = null;
    target.pl = null;
    target.llPhoto = null;
    target.tvPhotoTitle = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    viewRlServiceOrder.setOnClickListener(null);
    viewRlServiceOrder = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    // The base class is unbound last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
