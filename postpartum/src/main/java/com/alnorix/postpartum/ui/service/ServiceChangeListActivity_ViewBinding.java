/*
 * Links ServiceChangeListActivity's list, refresh layout and search field to their views and sends
 * taps on the right header button to its onClick. The parent binding is set up first and cleared
 * last, around this class's own work.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceChangeListActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private ServiceChangeListActivity target;

  private View rlRightView;

  @UiThread
  public ServiceChangeListActivity_ViewBinding(ServiceChangeListActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceChangeListActivity_ViewBinding(final ServiceChangeListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has a different type, so
    // the activity fields are never silently left null.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.etExtraSearch = Utils.findRequiredViewAsType(source, R.id.et_extra_search, "field 'etExtraSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    // The button is kept so unbind can remove its listener later.
    rlRightView = view;
    // The debouncing listener drops taps that come in quick succession before forwarding them to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceChangeListActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.etExtraSearch = null;

    rlRightView.setOnClickListener(null);
    rlRightView = null;

    super.unbind();
  }
}
