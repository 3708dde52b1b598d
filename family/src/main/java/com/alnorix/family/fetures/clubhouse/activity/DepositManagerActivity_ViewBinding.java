/*
 * Assigns DepositManagerActivity's five view fields from views found by id under the source view.
 * It also routes clicks on the arrow, the save button and the balance row to target.onClick
 * through debounced listeners. The three clickable views are kept in fields so that unbind can
 * remove their listeners; unbind then nulls every field and target before the base class unbind
 * runs.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class DepositManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DepositManagerActivity target;

  /**
   * Each clickable view is stored right after its listener is set, so unbind can later detach it.
   */
  private View view2131296738;

  private View view2131297683;

  private View view2131297022;

  @UiThread
  public DepositManagerActivity_ViewBinding(DepositManagerActivity target) {
    // Uses the activity window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositManagerActivity_ViewBinding(final DepositManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAutoEtUserName = Utils.findRequiredViewAsType(source, R.id.et_input_user_name, "field 'mAutoEtUserName'", AutoCompleteTextView.class);
    // The lookup fails when the id is not in the layout, and the message names both the field and
    // the onClick method.
    view = Utils.findRequiredView(source, R.id.iv_user_name_arrow, "field 'mIvUserNameArrow' and method 'onClick'");
    target.mIvUserNameArrow = Utils.castView(view, R.id.iv_user_name_arrow, "field 'mIvUserNameArrow'", ImageView.class);
    view2131296738 = view;
    // The debouncing listener drops a second click that arrives right after the first, so one tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money_name, "field 'mTvLeftMoney'", TextView.class);
    target.mTvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_put_deposit_money, "field 'mTvDepositMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The balance row gets only a click listener and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_left_money, "method 'onClick'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositManagerActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoEtUserName = null;
    target.mIvUserNameArrow = null;
    target.mTvLeftMoney = null;
    target.mTvDepositMoney = null;
    target.mTvSave = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // listeners that capture target.
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;

    super.unbind();
  }
}
