/*
 * Binds the new-customer form's views to fields on its activity and sends taps on six views to the
 * activity's shared onClick. Those are add-more, fold, due date, customer source, save and
 * clear-name. The constructor looks up every view under one source, assigns it to the target and
 * keeps each clickable view so its listener can be detached. Plain inputs get only a field and no
 * listener. unbind reverses this once: it nulls all the target's view fields, removes the six
 * listeners and then lets the base class clear its own bindings.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;

public class NewCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewCustomerActivity target;

  /**
   * The first of six view fields, one per clickable view; each exists only so unbind can reach the
   * view and clear its listener.
   */
  private View view2131297331;

  private View view2131297520;

  private View view2131297489;

  private View view2131296458;

  private View view2131297683;

  private View view2131296640;

  @UiThread
  public NewCustomerActivity_ViewBinding(NewCustomerActivity target) {
    // Defaults the lookup root to the window's decor view, which requires the activity's layout to
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCustomerActivity_ViewBinding(final NewCustomerActivity target, View source) {
    // The base binding runs first, so the base-class views are bound before this form's fields.
    super(target, source);

    this.target = target;

    View view;
    // For clickable views the view is found once, cast to the field's type and reused for the
    // listener, so a missing or wrongly typed view throws here.
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'mTvAddMore' and method 'onClick'");
    target.mTvAddMore = Utils.castView(view, R.id.tv_add_more, "field 'mTvAddMore'", TextView.class);
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fold, "field 'mTvFold' and method 'onClick'");
    target.mTvFold = Utils.castView(view, R.id.tv_fold, "field 'mTvFold'", TextView.class);
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fields that follow are filled by lookup only; taps on them are not routed to onClick.
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mEtLastName = Utils.findRequiredViewAsType(source, R.id.et_customer_last_name, "field 'mEtLastName'", EditText.class);
    target.mEtFirstName = Utils.findRequiredViewAsType(source, R.id.et_customer_first_name, "field 'mEtFirstName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_due_date, "field 'mTvDueDate' and method 'onClick'");
    target.mTvDueDate = Utils.castView(view, R.id.tv_due_date, "field 'mTvDueDate'", TextView.class);
    view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAge = Utils.findRequiredViewAsType(source, R.id.et_customer_age, "field 'mEtAge'", EditText.class);
    // The customer-source view is cast to TextView and gets a click listener, so the activity
    // handles it as a tappable view rather than free text entry.
    view = Utils.findRequiredView(source, R.id.et_customer_from, "field 'mEtFrom' and method 'onClick'");
    target.mEtFrom = Utils.castView(view, R.id.et_customer_from, "field 'mEtFrom'", TextView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtNotice'", EditText.class);
    // The lookup checks the view's class against the custom group type, so the layout must declare
    // that widget or binding throws.
    target.mLayoutHopeTag = Utils.findRequiredViewAsType(source, R.id.ll_hope_tag, "field 'mLayoutHopeTag'", DyncRadioGroup.class);
    target.mEtHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'mEtHospital'", EditText.class);
    target.mEtHouse = Utils.findRequiredViewAsType(source, R.id.et_house, "field 'mEtHouse'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtWX = Utils.findRequiredViewAsType(source, R.id.et_wx_account, "field 'mEtWX'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtQQ = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQQ'", EditText.class);
    // Both contact fields and both contact-mobile fields require the custom SmartEditText type; a
    // plain EditText in the layout would fail the cast check.
    target.mEtContract = Utils.findRequiredViewAsType(source, R.id.contract, "field 'mEtContract'", SmartEditText.class);
    target.mEtContractMobile = Utils.findRequiredViewAsType(source, R.id.contract_mobile, "field 'mEtContractMobile'", SmartEditText.class);
    target.mEtContractMobile2 = Utils.findRequiredViewAsType(source, R.id.contract_mobile2, "field 'mEtContractMobile2'", SmartEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_all_name, "field 'mIvClearName' and method 'onClick'");
    target.mIvClearName = Utils.castView(view, R.id.iv_clear_all_name, "field 'mIvClearName'", ImageView.class);
    view2131296640 = view;
    // As with the other clickable views, debouncing lets one tap through and ignores repeats until
    // the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_proposer = Utils.findRequiredViewAsType(source, R.id.ll_proposer, "field 'll_proposer'", LinearLayout.class);
    // The proposer row and its auto-complete input are bound last and have no listener.
    target.et_proposer = Utils.findRequiredViewAsType(source, R.id.et_proposer, "field 'et_proposer'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    NewCustomerActivity target = this.target;
    // Calling unbind again after the target is cleared throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before clearing, so later calls see the bindings as cleared.
    this.target = null;

    // Nulling every bound field leaves the activity with no references into the view tree once
    // unbind returns.
    target.mTvAddMore = null;
    target.mTvFold = null;
    target.mMoreLayout = null;
    target.mEtLastName = null;
    target.mEtFirstName = null;
    target.mEtPhone = null;
    target.mTvDueDate = null;
    target.mEtAge = null;
    target.mEtFrom = null;
    target.mEtNotice = null;
    target.mLayoutHopeTag = null;
    target.mEtHospital = null;
    target.mEtHouse = null;
    target.mEtAddress = null;
    target.mEtWX = null;
    target.mEtEmail = null;
    target.mEtQQ = null;
    target.mEtContract = null;
    target.mEtContractMobile = null;
    target.mEtContractMobile2 = null;
    target.mTvSave = null;
    target.mIvClearName = null;
    target.ll_proposer = null;
    target.et_proposer = null;

    // Each anonymous listener holds the target, so clearing listeners removes the path from those
    // views back to the activity.
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;

    // The base class unbinds last, after this class's fields and listeners are gone.
    super.unbind();
  }
}
