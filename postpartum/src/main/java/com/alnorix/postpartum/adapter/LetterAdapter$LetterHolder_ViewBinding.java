/*
 * Connects the six widgets of a LetterAdapter row holder to their views by id, and clears them
 * again. The constructor looks up each view in the source view and casts it to its field's type.
 * unbind sets the same fields to null and can succeed only once per binding object.
 */
package com.alnorix.postpartum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class LetterAdapter$LetterHolder_ViewBinding implements Unbinder {
  private LetterAdapter.LetterHolder target;

  @UiThread
  public LetterAdapter$LetterHolder_ViewBinding(LetterAdapter.LetterHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the row layout lacks the id or holds
    // a view of another type.
    target.tvLetterIndex = Utils.findRequiredViewAsType(source, R.id.tv_letter_index, "field 'tvLetterIndex'", TextView.class);
    target.rbMember = Utils.findRequiredViewAsType(source, R.id.rb_member, "field 'rbMember'", RadioButton.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterAdapter.LetterHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLetterIndex = null;
    target.rbMember = null;
    target.ivMember = null;
    target.tvName = null;
    target.tvClass = null;
    target.llMember = null;
  }
}
