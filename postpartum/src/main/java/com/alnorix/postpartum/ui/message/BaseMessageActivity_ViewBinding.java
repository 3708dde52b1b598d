/*
 * Binding for the base message screen: after the parent binding has run it fills
 * multipleStatusView from the layout, and on unbind it clears that field before handing back to
 * the parent.
 */
package com.alnorix.postpartum.ui.message;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.MultipleStatusView;

public class BaseMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseMessageActivity target;

  @UiThread
  public BaseMessageActivity_ViewBinding(BaseMessageActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMessageActivity_ViewBinding(BaseMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    BaseMessageActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;

    super.unbind();
  }
}
