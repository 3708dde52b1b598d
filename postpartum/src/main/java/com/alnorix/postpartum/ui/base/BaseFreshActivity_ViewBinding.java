/*
 * Extends the shared activity binding with the optional status view of BaseFreshActivity. The
 * parent constructor binds the common fields first; unbind clears this class's target and field,
 * then hands over to the parent to release the shared ones.
 */
package com.alnorix.postpartum.ui.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.MultipleStatusView;

public class BaseFreshActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseFreshActivity target;

  @UiThread
  public BaseFreshActivity_ViewBinding(BaseFreshActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFreshActivity_ViewBinding(BaseFreshActivity target, View source) {
    super(target, source);

    this.target = target;

    target.multipleStatusView = Utils.findOptionalViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    BaseFreshActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;

    // The parent releases the shared header and tab fields.
    super.unbind();
  }
}
