/*
 * Connects a NewCustomerActivity to the views of its window. The constructor looks up each id
 * under a root view, stores the typed view in the activity's matching field, and routes clicks on
 * four views to the activity's single onClick(View). The superclass binding runs first, so its
 * lookups happen before these. unbind reverses the work: it nulls every field, detaches the four
 * click listeners and then hands off to the superclass. It may be called only once, because a
 * second call throws, and both steps are marked to run on the UI thread.
 */
package com.alnorix.postpartum.ui.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.RadioGroup;

public class NewCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private com.alnorix.postpartum.ui.customer.NewCustomerActivity target;

  /**
   * The four ...ClickView fields keep the views that received click listeners so unbind can remove
   * them; each listener captures the activity.
   */
  private View rlCustomerPerinatalClickView;

  private View tvSubmitClickView;

  private View rlBirthdayClickView;

  private View rlCustomerSourceClickView;

  @UiThread
  public NewCustomerActivity_ViewBinding(com.alnorix.postpartum.ui.customer.NewCustomerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCustomerActivity_ViewBinding(final com.alnorix.postpartum.ui.customer.NewCustomerActivity target,
      View source) {
    // The base binding fills the base activity's fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent under
    // source or the view has another type, so a layout that drops one of these ids fails here at
    // bind time instead of later with a null field.
    target.rlCustomerCode = Utils.findRequiredViewAsType(source, R.id.rl_customer_code, "field 'rlCustomerCode'", RelativeLayout.class);
    target.tvCustomerCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'tvCustomerCode'", TextView.class);
    target.tvSaleType = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tvSaleType'", TextView.class);
    target.rgBirthType = Utils.findRequiredViewAsType(source, R.id.rg_birth_type, "field 'rgBirthType'", RadioGroup.class);
    target.rgCustomerIntention = Utils.findRequiredViewAsType(source, R.id.rg_customer_intention, "field 'rgCustomerIntention'", RadioGroup.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvCustomerFrom = Utils.findRequiredViewAsType(source, R.id.tv_customer_from, "field 'tvCustomerFrom'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.rl_customer_perinatal, "field 'rlCustomerPerinatal' and method 'onClick'");
    target.rlCustomerPerinatal = Utils.castView(view, R.id.rl_customer_perinatal, "field 'rlCustomerPerinatal'", RelativeLayout.class);
    rlCustomerPerinatalClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onClick once; all four click views arrive at the same onClick as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCustomerPerinatal = Utils.findRequiredViewAsType(source, R.id.tv_customer_perinatal, "field 'tvCustomerPerinatal'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.etCustomerWork = Utils.findRequiredViewAsType(source, R.id.et_customer_work, "field 'etCustomerWork'", EditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // rl_birthday and rl_customer_source are bound for clicks only; the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    rlBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_source, "method 'onClick'");
    rlCustomerSourceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    com.alnorix.postpartum.ui.customer.NewCustomerActivity target = this.target;
    // Reading and then clearing target makes unbind single-use: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCustomerCode = null;
    target.tvCustomerCode = null;
    target.tvSaleType = null;
    target.rgBirthType = null;
    target.rgCustomerIntention = null;
    target.etCustomerName = null;
    target.etPhone = null;
    target.tvCustomerFrom = null;
    target.rlCustomerPerinatal = null;
    target.tvCustomerPerinatal = null;
    target.tvBirthday = null;
    target.etCustomerWork = null;
    target.etIdentity = null;
    target.etEmail = null;
    target.etAddress = null;
    target.tvPrompt = null;
    target.tvSubmit = null;
    target.etRemark = null;

    // Listeners are removed before the references are dropped, so after unbind clicks on these
    // views no longer reach the activity.
    rlCustomerPerinatalClickView.setOnClickListener(null);
    rlCustomerPerinatalClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    rlBirthdayClickView.setOnClickListener(null);
    rlBirthdayClickView = null;
    rlCustomerSourceClickView.setOnClickListener(null);
    rlCustomerSourceClickView = null;

    // The superclass clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
