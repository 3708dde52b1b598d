/*
 * Binds the sort and filter header views of BaseOrderFilterActivity by id after the parent binding
 * has bound its own views, and clears them again in unbind. The fields must be set before
 * BaseOrderFilterActivity.onCreate attaches its click listener.
 */
package com.alnorix.postpartum.ui.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class BaseOrderFilterActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private BaseOrderFilterActivity target;

  @UiThread
  public BaseOrderFilterActivity_ViewBinding(BaseOrderFilterActivity target) {
    // The one-argument form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseOrderFilterActivity_ViewBinding(BaseOrderFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field.
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseOrderFilterActivity target = this.target;
    // unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.rlSort = null;
    target.tvFilter = null;
    target.rlFilter = null;

    // The subclass fields are cleared first, then the parent clears the views it bound.
    super.unbind();
  }
}
