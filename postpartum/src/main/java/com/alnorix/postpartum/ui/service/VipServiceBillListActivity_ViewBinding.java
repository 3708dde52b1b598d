/*
 * Binds three views of VipServiceBillListActivity to its fields through Butter Knife's Utils,
 * finding each required view by id under the source view, and nulls them again in unbind. The base
 * binding runs first in the constructor and last in unbind, so its own views are bound before
 * these and released after them.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipServiceBillListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private VipServiceBillListActivity target;

  @UiThread
  public VipServiceBillListActivity_ViewBinding(VipServiceBillListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipServiceBillListActivity_ViewBinding(VipServiceBillListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.etExtraSearch = Utils.findRequiredViewAsType(source, R.id.et_extra_search, "field 'etExtraSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    VipServiceBillListActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.etExtraSearch = null;

    super.unbind();
  }
}
