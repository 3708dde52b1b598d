/*
 * Links ServiceChangeRecordListActivity's list and refresh layout to their views on top of the
 * parent binding, and clears them on unbind. It binds no click handlers.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceChangeRecordListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private ServiceChangeRecordListActivity target;

  @UiThread
  public ServiceChangeRecordListActivity_ViewBinding(ServiceChangeRecordListActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceChangeRecordListActivity_ViewBinding(ServiceChangeRecordListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view type makes the lookup fail at once instead of leaving the field
    // null.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceChangeRecordListActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;

    super.unbind();
  }
}
