/*
 * Connects ContinuedRegistrationActivity's bound fields to views found under a root view, and
 * gives the five clickable ones listeners that forward to the activity's onClick. Each view that
 * gets a listener is also kept in a field, so that unbind can detach the listener later. unbind
 * clears the activity's view fields and those listeners, then calls the base class unbind; calling
 * it a second time throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

/**
 * Holds the target and each view that has a listener, from construction until unbind.
 */
public class ContinuedRegistrationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContinuedRegistrationActivity target;

  private View view2131296641;

  private View view2131296646;

  private View view2131297392;

  private View view2131297601;

  private View view2131297683;

  @UiThread
  public ContinuedRegistrationActivity_ViewBinding(ContinuedRegistrationActivity target) {
    // With this constructor the window's decor view is the search root, so views anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinuedRegistrationActivity_ViewBinding(final ContinuedRegistrationActivity target,
      View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent or the view has a different
    // type, so a broken layout fails at bind time rather than later.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'mRlCommonTitle'", RelativeLayout.class);
    target.mEtInputCustomerName = Utils.findRequiredViewAsType(source, R.id.et_input_customer_name, "field 'mEtInputCustomerName'", AutoCompleteTextView.class);
    // Lookup and cast are split here so the same view reference can be stored in a field and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_user_name, "field 'mIvClearUserName' and method 'onClick'");
    target.mIvClearUserName = Utils.castView(view, R.id.iv_clear_user_name, "field 'mIvClearUserName'", ImageView.class);
    view2131296646 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread has moved past the first one, so a double tap cannot run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", AutoCompleteTextView.class);
    view2131297601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInputCheckInRoom = Utils.findRequiredViewAsType(source, R.id.et_input_check_in_room, "field 'mEtInputCheckInRoom'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_in_time, "field 'mTvCheckInTime' and method 'onClick'");
    target.mTvCheckInTime = Utils.castView(view, R.id.tv_check_in_time, "field 'mTvCheckInTime'", TextView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLayoutOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_check_in_time, "field 'mIvClearCheckInTime' and method 'onClick'");
    target.mIvClearCheckInTime = Utils.castView(view, R.id.iv_clear_check_in_time, "field 'mIvClearCheckInTime'", ImageView.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvClearOrder = Utils.findRequiredViewAsType(source, R.id.iv_clear_order, "field 'mIvClearOrder'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContinuedRegistrationActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlCommonTitle = null;
    target.mEtInputCustomerName = null;
    target.mIvClearUserName = null;
    target.mTvOrder = null;
    target.mEtInputCheckInRoom = null;
    target.mTvCheckInTime = null;
    target.mTvSave = null;
    target.mLayoutOrder = null;
    target.mIvClearCheckInTime = null;
    target.mIvClearOrder = null;

    // Removing the listeners stops the views from keeping the listeners, and through them the
    // activity, reachable after unbind.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131297601.setOnClickListener(null);
    view2131297601 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;

    // The base class fields are released last, in the reverse order of binding.
    super.unbind();
  }
}
