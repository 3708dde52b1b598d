/*
 * Finds DataTableActivity's WebView by the id webview_data_table, assigns it to mWebView, and
 * clears the field again on unbind, on top of the base class binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class DataTableActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DataTableActivity target;

  @UiThread
  public DataTableActivity_ViewBinding(DataTableActivity target) {
    // Uses the activity window's decor view as the root to search for the view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataTableActivity_ViewBinding(DataTableActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_data_table, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    DataTableActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
