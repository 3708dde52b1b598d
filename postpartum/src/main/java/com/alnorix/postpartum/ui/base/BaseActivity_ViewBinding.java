/*
 * Fills BaseActivity's annotated view fields by id lookup from a root view and clears them again
 * on unbind. The stored target names the activity whose fields are written and also marks whether
 * the binding is still live: the constructor sets it, unbind clears it first, so a second unbind
 * throws IllegalStateException. Every lookup here is optional, so a layout may omit any of these
 * ids and the matching field stays null. The BaseFreshActivity binding calls into this class for
 * the shared fields.
 */
package com.alnorix.postpartum.ui.base;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.MessageTab;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches from the window's decor view, so a view anywhere in the activity content is found
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for a missing id but throws IllegalStateException when
    // the view has a different type than the field, naming the quoted field in the message.
    target.mtAll = Utils.findOptionalViewAsType(source, R.id.mt_all, "field 'mtAll'", MessageTab.class);
    target.mtWait = Utils.findOptionalViewAsType(source, R.id.mt_wait, "field 'mtWait'", MessageTab.class);
    target.mtError = Utils.findOptionalViewAsType(source, R.id.mt_error, "field 'mtError'", MessageTab.class);
    target.mtNotification = Utils.findOptionalViewAsType(source, R.id.mt_notification, "field 'mtNotification'", MessageTab.class);
    target.llMessageTab = Utils.findOptionalViewAsType(source, R.id.ll_message_tab, "field 'llMessageTab'", LinearLayout.class);
    target.tvLeft = Utils.findOptionalViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Plain findViewById suffices because the field is typed View, so no type check is needed; a
    // missing id gives null.
    target.vStatusBar = source.findViewById(R.id.v_status_bar);
    target.ivLeft = Utils.findOptionalViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findOptionalViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbUnprocessed = Utils.findOptionalViewAsType(source, R.id.rb_unprocessed, "field 'rbUnprocessed'", RadioButton.class);
    target.rbProcessed = Utils.findOptionalViewAsType(source, R.id.rb_processed, "field 'rbProcessed'", RadioButton.class);
    target.rgTab = Utils.findOptionalViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.etSearch = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findOptionalViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findOptionalViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.ivRightSecond = Utils.findOptionalViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    target.tvRightSecond = Utils.findOptionalViewAsType(source, R.id.tv_right_second, "field 'tvRightSecond'", TextView.class);
    target.rlRightSecond = Utils.findOptionalViewAsType(source, R.id.rl_right_second, "field 'rlRightSecond'", RelativeLayout.class);
    target.tvWithdraw = Utils.findOptionalViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvReceipt = Utils.findOptionalViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // Guards against unbinding the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; from here on this binding no longer references the activity.
    this.target = null;

    // Each field set in the constructor is reset here, releasing the views; code that reads them
    // after onDestroy sees null.
    target.mtAll = null;
    target.mtWait = null;
    target.mtError = null;
    target.mtNotification = null;
    target.llMessageTab = null;
    target.tvLeft = null;
    target.vStatusBar = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.rbUnprocessed = null;
    target.rbProcessed = null;
    target.rgTab = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.ivRightSecond = null;
    target.tvRightSecond = null;
    target.rlRightSecond = null;
    target.tvWithdraw = null;
    target.tvReceipt = null;
  }
}
