/*
 * Connects ActionHolder's five view fields to the views in its row. The constructor finds each
 * view by id in source, checks its type and stores it on the holder; unbind sets them back to
 * null. Only one unbind is allowed.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class ActionHolder_ViewBinding implements Unbinder {
  private ActionHolder target;

  @UiThread
  public ActionHolder_ViewBinding(ActionHolder target, View source) {
    this.target = target;

    // If the view is missing or of another class, the lookup fails and names the field in the
    // message.
    target.tvActionType = Utils.findRequiredViewAsType(source, R.id.tv_action_type, "field 'tvActionType'", TextView.class);
    target.tvFollowDate = Utils.findRequiredViewAsType(source, R.id.tv_follow_date, "field 'tvFollowDate'", TextView.class);
    target.tvActionContent = Utils.findRequiredViewAsType(source, R.id.tv_action_content, "field 'tvActionContent'", TextView.class);
    target.llEnclosure = Utils.findRequiredViewAsType(source, R.id.ll_enclosure, "field 'llEnclosure'", LinearLayout.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionType = null;
    target.tvFollowDate = null;
    target.tvActionContent = null;
    target.llEnclosure = null;
    target.pl = null;
  }
}
