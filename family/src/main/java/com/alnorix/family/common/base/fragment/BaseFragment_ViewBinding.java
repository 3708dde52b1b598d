/*
 * Fills BaseFragment's three view fields from the given root when created and sets them back to
 * null in unbind. The stored target reference lets unbind run only once.
 */
package com.alnorix.family.common.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.MultipleStatusView;

/**
 * Fills BaseFragment's bound fields. Each lookup is optional, so a missing id leaves the field
 * null.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // A view found under the id must be of the given class. The quoted field name appears in the
    // error raised when it is not.
    target.mMultipleStatusView = Utils.findOptionalViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.mLayoutLoadding = Utils.findOptionalViewAsType(source, R.id.ll_loadding, "field 'mLayoutLoadding'", LinearLayout.class);
    target.mLayoutRefresh = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'mLayoutRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleStatusView = null;
    target.mLayoutLoadding = null;
    target.mLayoutRefresh = null;
  }
}
