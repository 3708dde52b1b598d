/*
 * Ties the eight views of a message row to the fields of a MessageHolder and releases them on
 * unbind. Each field is filled from the row's root view by id, and unbind sets all of them to null
 * and drops the holder, so the binding cannot be used twice.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class MessageHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private MessageHolder target;

  @UiThread
  public MessageHolder_ViewBinding(MessageHolder target, View source) {
    this.target = target;

    // Any lookup throws, naming the field, when its id is missing or its view is of another type,
    // so a layout change breaks construction at once.
    target.ivMsgType = Utils.findRequiredViewAsType(source, R.id.iv_msg_type, "field 'ivMsgType'", ImageView.class);
    target.tvMsgRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_room_number, "field 'tvMsgRoomNumber'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.llItemContent = Utils.findRequiredViewAsType(source, R.id.ll_item_content, "field 'llItemContent'", ConstraintLayout.class);
    target.tvSwipe = Utils.findRequiredViewAsType(source, R.id.tv_swipe, "field 'tvSwipe'", TextView.class);
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolder target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMsgType = null;
    target.tvMsgRoomNumber = null;
    target.tvMsgContent = null;
    target.tvMsgTime = null;
    target.llItemContent = null;
    target.tvSwipe = null;
    target.cbItem = null;
    target.rlCheck = null;
  }
}
