/*
 * Links ServiceRecordListActivity's service list and its refresh layout to their views on top of
 * the parent binding, and clears them on unbind. It binds no click handlers.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceRecordListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private ServiceRecordListActivity target;

  @UiThread
  public ServiceRecordListActivity_ViewBinding(ServiceRecordListActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceRecordListActivity_ViewBinding(ServiceRecordListActivity target, View source) {
    super(target, source);

    this.target = target;

    // These ids differ from the other list screens' ids; a missing id or wrong view type fails at
    // once.
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.srlService = Utils.findRequiredViewAsType(source, R.id.srl_service, "field 'srlService'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceRecordListActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvService = null;
    target.srlService = null;

    super.unbind();
  }
}
