/*
 * Butter Knife binding for ChooseReasonHolder: the constructor finds the reason text, the check
 * mark image and the RelativeLayout by id and assigns them to the holder's fields; unbind sets
 * them back to null.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ChooseReasonHolder_ViewBinding implements Unbinder {
  private ChooseReasonHolder target;

  @UiThread
  public ChooseReasonHolder_ViewBinding(ChooseReasonHolder target, View source) {
    this.target = target;

    // A view that is missing, or is of another type, makes the lookup throw.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseReasonHolder target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.ivCheck = null;
    target.rlReason = null;
  }
}
