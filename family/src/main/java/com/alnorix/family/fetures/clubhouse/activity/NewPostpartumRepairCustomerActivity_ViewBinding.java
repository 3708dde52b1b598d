/*
 * Binds the views of NewPostpartumRepairCustomerActivity into the activity's fields, and later
 * releases them. The constructor looks up each view by id under a root view and casts it to the
 * field's type. Seven of the views also get a click listener that forwards to the activity's
 * single onClick, and each of these is kept in a field of this class. unbind clears every activity
 * field, removes those seven listeners, and then lets the base binding release its own views. It
 * can run only once per instance; a second call throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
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

public class NewPostpartumRepairCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind runs; null here is the sign that the bindings were already
   * cleared.
   */
  private NewPostpartumRepairCustomerActivity target;

  /**
   * Each of these view fields holds one view that was given a click listener, so that unbind can
   * remove that listener again.
   */
  private View view2131297331;

  private View view2131297520;

  private View view2131297489;

  private View view2131296458;

  private View view2131297683;

  private View view2131296640;

  private View view2131297404;

  @UiThread
  public NewPostpartumRepairCustomerActivity_ViewBinding(NewPostpartumRepairCustomerActivity target) {
    // Uses the window's decor view as the root, so ids are searched through the whole window; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPostpartumRepairCustomerActivity_ViewBinding(final NewPostpartumRepairCustomerActivity target, View source) {
    // The base binding runs first and binds the views that belong to the base activity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the quoted text names the field
    // and the method, and is used only in that error.
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'mTvAddMore' and method 'onClick'");
    target.mTvAddMore = Utils.castView(view, R.id.tv_add_more, "field 'mTvAddMore'", TextView.class);
    view2131297331 = view;
    // The debouncing listener drops a repeated click that arrives before the earlier one has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, so the activity has to tell the views apart
        // by their ids.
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
    // findRequiredViewAsType finds the view and casts it in one step; views with no listener are
    // not kept in this class because unbind has nothing to detach from them.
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
    view = Utils.findRequiredView(source, R.id.et_customer_from, "field 'mEtFrom' and method 'onClick'");
    // This field is bound and cast as a TextView, and it gets a click listener like the other
    // tappable views.
    target.mEtFrom = Utils.castView(view, R.id.et_customer_from, "field 'mEtFrom'", TextView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtNotice'", EditText.class);
    target.mLayoutHopeTag = Utils.findRequiredViewAsType(source, R.id.ll_hope_tag, "field 'mLayoutHopeTag'", DyncRadioGroup.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtWX = Utils.findRequiredViewAsType(source, R.id.et_wx_account, "field 'mEtWX'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtQQ = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQQ'", EditText.class);
    // The cast fails with an exception if the layout puts a view of any other class at this id.
    target.mEtContract = Utils.findRequiredViewAsType(source, R.id.contract, "field 'mEtContract'", SmartEditText.class);
    target.mEtContractMobile = Utils.findRequiredViewAsType(source, R.id.contract_mobile, "field 'mEtContractMobile'", SmartEditText.class);
    target.mEtJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'mEtJob'", SmartEditText.class);
    target.mEtCardNo = Utils.findRequiredViewAsType(source, R.id.edt_card_no, "field 'mEtCardNo'", SmartEditText.class);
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chushengnianyue, "field 'mTvChushengnianyue' and method 'onClick'");
    target.mTvChushengnianyue = Utils.castView(view, R.id.tv_chushengnianyue, "field 'mTvChushengnianyue'", TextView.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before any other work, so that a later
    // call finds null and throws.
    NewPostpartumRepairCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds any of the views after unbind.
    target.mTvAddMore = null;
    target.mTvFold = null;
    target.mMoreLayout = null;
    target.mEtLastName = null;
    target.mEtFirstName = null;
    target.mEtPhone = null;
    target.mTvDueDate = null;
    target.mEtFrom = null;
    target.mEtNotice = null;
    target.mLayoutHopeTag = null;
    target.mEtAddress = null;
    target.mEtWX = null;
    target.mEtEmail = null;
    target.mEtQQ = null;
    target.mEtContract = null;
    target.mEtContractMobile = null;
    target.mEtJob = null;
    target.mEtCardNo = null;
    target.mTvSave = null;
    target.mIvClearName = null;
    target.mTvChushengnianyue = null;

    // The listener is removed before the reference is dropped, because each anonymous listener
    // keeps a reference to the activity.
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
    view2131297404.setOnClickListener(null);
    view2131297404 = null;

    // The base class's views are released last, after this class has finished its own clean-up.
    super.unbind();
  }
}
