/*
 * Binds the role TextView of a ContactsLeftHolder by id and checked class, and unbind clears it
 * again. After unbind the binding holds no target, so a second call throws IllegalStateException.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ContactsLeftHolder_ViewBinding implements Unbinder {
  private ContactsLeftHolder target;

  @UiThread
  public ContactsLeftHolder_ViewBinding(ContactsLeftHolder target, View source) {
    this.target = target;

    target.tvRoll = Utils.findRequiredViewAsType(source, R.id.tv_roll, "field 'tvRoll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsLeftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoll = null;
  }
}
