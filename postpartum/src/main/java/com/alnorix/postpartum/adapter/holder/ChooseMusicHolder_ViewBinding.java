/*
 * Butter Knife binding for ChooseMusicHolder: the constructor finds the file name text and the
 * check box by id and assigns them to the holder, and fails if either is missing or of another
 * type.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class ChooseMusicHolder_ViewBinding implements Unbinder {
  private ChooseMusicHolder target;

  @UiThread
  public ChooseMusicHolder_ViewBinding(ChooseMusicHolder target, View source) {
    this.target = target;

    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMusicHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileName = null;
    target.cb = null;
  }
}
