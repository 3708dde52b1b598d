/*
 * Looks up the label, the tick image and the row layout of a FilterPopupHolder by id, checks each
 * view's class, and stores the views in the holder's fields. unbind releases them by nulling those
 * fields.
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

public class FilterPopupHolder_ViewBinding implements Unbinder {
  private FilterPopupHolder target;

  @UiThread
  public FilterPopupHolder_ViewBinding(FilterPopupHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the source view or
    // the view has another class.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
    target.rlFilterItem = Utils.findRequiredViewAsType(source, R.id.rl_filter_item, "field 'rlFilterItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterPopupHolder target = this.target;
    // The target is cleared before the fields are reset, so only the first unbind reaches the
    // resets and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.selected = null;
    target.rlFilterItem = null;
  }
}
