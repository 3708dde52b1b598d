/*
 * Binds the three views of a ConstactsRightHolder, a CircleImageView and two TextViews, by id and
 * checked class, and stores them in the holder's fields. unbind later nulls the same fields so the
 * holder drops its view references. The binding keeps its target only until the first unbind.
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

public class ConstactsRightHolder_ViewBinding implements Unbinder {
  private ConstactsRightHolder target;

  @UiThread
  public ConstactsRightHolder_ViewBinding(ConstactsRightHolder target, View source) {
    this.target = target;

    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoll = Utils.findRequiredViewAsType(source, R.id.tv_roll, "field 'tvRoll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstactsRightHolder target = this.target;
    // A second unbind on the same binding throws here, because the target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ = null;
    target.tvName = null;
    target.tvRoll = null;
  }
}
