/*
 * Ties the five views of a message-detail row to the fields of a MessageDetailHolder, and later
 * releases them. The constructor finds each view by id inside the row's root view. unbind clears
 * the fields and drops the holder.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.CircleImageView;

public class MessageDetailHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private MessageDetailHolder target;

  @UiThread
  public MessageDetailHolder_ViewBinding(MessageDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has a
    // different type.
    target.ivServiceDispatchAva = Utils.findRequiredViewAsType(source, R.id.iv_service_dispatch_ava, "field 'ivServiceDispatchAva'", CircleImageView.class);
    target.tvDispatchName = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_name, "field 'tvDispatchName'", TextView.class);
    target.tvDispatchJob = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_job, "field 'tvDispatchJob'", TextView.class);
    target.tvDispatchTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_time, "field 'tvDispatchTime'", TextView.class);
    target.tvServiceDispatchOpinion = Utils.findRequiredViewAsType(source, R.id.tv_service_dispatch_opinion, "field 'tvServiceDispatchOpinion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailHolder target = this.target;
    // A second unbind fails here rather than clearing fields that are already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceDispatchAva = null;
    target.tvDispatchName = null;
    target.tvDispatchJob = null;
    target.tvDispatchTime = null;
    target.tvServiceDispatchOpinion = null;
  }
}
