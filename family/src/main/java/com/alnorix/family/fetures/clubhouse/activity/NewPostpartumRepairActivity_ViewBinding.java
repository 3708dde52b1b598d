/*
 * Connects a NewPostpartumRepairActivity to its layout, after the base binding has bound its own
 * views. The constructor fills the activity's input and display fields by resource id. Six views
 * (save, minus, plus, choose pay method, sales name, reviewer name) each get a debounced listener
 * that calls the same onClick, which must tell them apart by view id. Each of these six views is
 * also kept in a private field here, so unbind can detach its listener after nulling the
 * activity's fields. Calling unbind a second time throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartEditText;

public class NewPostpartumRepairActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewPostpartumRepairActivity target;

  /**
   * Together with the five fields below, this keeps one reference per clickable view. They are
   * used only by unbind, to remove the listeners.
   */
  private View saveView;

  private View minusView;

  private View plusView;

  private View choosePayMethodView;

  private View inputSalesNameView;

  private View reviewerNameView;

  @UiThread
  public NewPostpartumRepairActivity_ViewBinding(NewPostpartumRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPostpartumRepairActivity_ViewBinding(final NewPostpartumRepairActivity target,
      View source) {
    // The base binding runs first, so its views are set before any lookup below.
    super(target, source);

    this.target = target;

    View view;
    // Both name and product are typed as AutoCompleteTextView, so the layout must declare that
    // class or a subclass of it at these ids.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtName'", AutoCompleteTextView.class);
    target.mEtProduct = Utils.findRequiredViewAsType(source, R.id.et_input_product, "field 'mEtProduct'", AutoCompleteTextView.class);
    target.tvYueBalance = Utils.findRequiredViewAsType(source, R.id.tvYueBalance, "field 'tvYueBalance'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
    // Looked up once as a View and then cast, so the same instance serves as tvSave and as the
    // listener target.
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one handler, with the tapped view as its argument.
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.edt_discount_amt = Utils.findRequiredViewAsType(source, R.id.edt_discount_amt, "field 'edt_discount_amt'", SmartEditText.class);
    target.tvYueBi = Utils.findRequiredViewAsType(source, R.id.tvYueBi, "field 'tvYueBi'", TextView.class);
    // Despite the tv_ prefix, this view is cast to ImageView, so a TextView at this id would throw
    // during binding.
    view = Utils.findRequiredView(source, R.id.tv_productcount_minus, "field 'tv_productcount_minus' and method 'onClick'");
    target.tv_productcount_minus = Utils.castView(view, R.id.tv_productcount_minus, "field 'tv_productcount_minus'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
    // Bound the same way as the minus view: it is cast to ImageView and forwarded to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_productcount_plus, "field 'tv_productcount_plus' and method 'onClick'");
    target.tv_productcount_plus = Utils.castView(view, R.id.tv_productcount_plus, "field 'tv_productcount_plus'", ImageView.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the three remaining clickable views are TextViews bound in the same
    // one-lookup, cast-and-listen pattern.
    view = Utils.findRequiredView(source, R.id.tv_choose_pay_method, "field 'mTvChoosePayMethod' and method 'onClick'");
    target.mTvChoosePayMethod = Utils.castView(view, R.id.tv_choose_pay_method, "field 'mTvChoosePayMethod'", TextView.class);
    choosePayMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'mTvPayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_input_sales_name, "field 'mTvInputSalesName' and method 'onClick'");
    target.mTvInputSalesName = Utils.castView(view, R.id.tv_input_sales_name, "field 'mTvInputSalesName'", TextView.class);
    inputSalesNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reviewer_name, "field 'mTvReviewerName' and method 'onClick'");
    target.mTvReviewerName = Utils.castView(view, R.id.tv_reviewer_name, "field 'mTvReviewerName'", TextView.class);
    reviewerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last lookup. This field gets no listener, so unbind only nulls it.
    target.mEdtDepositAmt = Utils.findRequiredViewAsType(source, R.id.edt_deposit_amt, "field 'mEdtDepositAmt'", SmartEditText.class);
  }

  @Override
  public void unbind() {
    NewPostpartumRepairActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    target.mEtName = null;
    target.mEtProduct = null;
    target.tvYueBalance = null;
    target.tvAmt = null;
    target.tvSave = null;
    target.tvRemark = null;
    target.edt_discount_amt = null;
    target.tvYueBi = null;
    target.tv_productcount_minus = null;
    target.tv_product_count = null;
    target.tv_productcount_plus = null;
    target.mTvChoosePayMethod = null;
    target.mTvPayName = null;
    target.mTvInputSalesName = null;
    target.mTvReviewerName = null;
    target.mEdtDepositAmt = null;

    // Each listener is removed before its reference is dropped, so no view keeps a path back to
    // the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    choosePayMethodView.setOnClickListener(null);
    choosePayMethodView = null;
    inputSalesNameView.setOnClickListener(null);
    inputSalesNameView = null;
    reviewerNameView.setOnClickListener(null);
    reviewerNameView = null;

    // The base unbind runs last, after this class has cleared everything it set.
    super.unbind();
  }
}
