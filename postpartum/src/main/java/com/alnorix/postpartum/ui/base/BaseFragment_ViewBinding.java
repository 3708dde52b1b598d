/*
 * Writes BaseFragment's view fields by looking up ids in the fragment's inflated root and sets
 * them back to null on unbind. Only a constructor taking an explicit root exists, since a fragment
 * has no window of its own to search. The five message-tab views are looked up as required, every
 * other field as optional. The stored target marks a live binding: unbind clears it first and
 * throws IllegalStateException if it is already cleared.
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

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing,
    // so these five ids are mandatory in every subclass layout.
    target.llMessageTab = Utils.findRequiredViewAsType(source, R.id.ll_message_tab, "field 'llMessageTab'", LinearLayout.class);
    target.mtAll = Utils.findRequiredViewAsType(source, R.id.mt_all, "field 'mtAll'", MessageTab.class);
    target.mtWait = Utils.findRequiredViewAsType(source, R.id.mt_wait, "field 'mtWait'", MessageTab.class);
    target.mtError = Utils.findRequiredViewAsType(source, R.id.mt_error, "field 'mtError'", MessageTab.class);
    target.mtNotification = Utils.findRequiredViewAsType(source, R.id.mt_notification, "field 'mtNotification'", MessageTab.class);
    // Optional lookups give null for a missing id but still throw when the found view has a
    // different type.
    target.tvLeft = Utils.findOptionalViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = Utils.findOptionalViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findOptionalViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.rbUnprocessed = Utils.findOptionalViewAsType(source, R.id.rb_unprocessed, "field 'rbUnprocessed'", RadioButton.class);
    target.rbProcessed = Utils.findOptionalViewAsType(source, R.id.rb_processed, "field 'rbProcessed'", RadioButton.class);
    target.rgTab = Utils.findOptionalViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.etSearch = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findOptionalViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivRightSecond = Utils.findOptionalViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    target.tvRightSecond = Utils.findOptionalViewAsType(source, R.id.tv_right_second, "field 'tvRightSecond'", TextView.class);
    target.rlRightSecond = Utils.findOptionalViewAsType(source, R.id.rl_right_second, "field 'rlRightSecond'", RelativeLayout.class);
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findOptionalViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field is typed View, so plain findViewById is enough; a missing id leaves null.
    target.vStatusBar = source.findViewById(R.id.v_status_bar);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind of the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is nulled, the required ones included, so code running after
    // onDestroyView must not use them.
    target.llMessageTab = null;
    target.mtAll = null;
    target.mtWait = null;
    target.mtError = null;
    target.mtNotification = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.rbUnprocessed = null;
    target.rbProcessed = null;
    target.rgTab = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivRightSecond = null;
    target.tvRightSecond = null;
    target.rlRightSecond = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvTitle = null;
    target.vStatusBar = null;
  }
}
