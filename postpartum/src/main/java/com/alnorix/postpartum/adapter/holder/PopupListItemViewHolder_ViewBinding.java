/*
 * Binds the text, container and separator views of a PopupListItemViewHolder by id, and releases
 * them in unbind.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class PopupListItemViewHolder_ViewBinding implements Unbinder {
  private PopupListItemViewHolder target;

  @UiThread
  public PopupListItemViewHolder_ViewBinding(PopupListItemViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    // The separator is fetched as a plain View with no type cast, so any view type with this id is
    // accepted.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupListItemViewHolder target = this.target;
    // Rejects a repeated unbind, because the first call already cleared target and the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rlItem = null;
    target.v = null;
  }
}
