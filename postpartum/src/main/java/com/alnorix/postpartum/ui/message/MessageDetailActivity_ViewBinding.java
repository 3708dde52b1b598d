/*
 * Binding for the detail screen: after the base binding has filled the status view, the
 * constructor looks up the seven detail views by id and stores them in the activity; unbind nulls
 * them and then lets the base binding clear its own field. Each lookup fails with an exception if
 * the view is missing or has another type.
 */
package com.alnorix.postpartum.ui.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class MessageDetailActivity_ViewBinding extends BaseMessageActivity_ViewBinding {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Uses the window's decor view as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCrtTime = Utils.findRequiredViewAsType(source, R.id.tvCrtTime, "field 'tvCrtTime'", TextView.class);
    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'tvMsgType'", TextView.class);
    target.llMsgTitle = Utils.findRequiredViewAsType(source, R.id.ll_msg_title, "field 'llMsgTitle'", RelativeLayout.class);
    target.tvWarningMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_title, "field 'tvWarningMsgTitle'", TextView.class);
    target.tvWarningMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_content, "field 'tvWarningMsgContent'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.tvEventResult = Utils.findRequiredViewAsType(source, R.id.tv_event_result, "field 'tvEventResult'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // target is cleared right away, so calling unbind twice throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCrtTime = null;
    target.tvMsgType = null;
    target.llMsgTitle = null;
    target.tvWarningMsgTitle = null;
    target.tvWarningMsgContent = null;
    target.llMsg = null;
    target.tvEventResult = null;

    // Parent fields are released last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
