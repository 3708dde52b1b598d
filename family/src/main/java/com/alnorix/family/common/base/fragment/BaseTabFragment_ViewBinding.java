/*
 * Adds the optional list field to BaseFragment's binding. The parent constructor binds the base
 * fields first, and unbind clears the list field before calling the parent's unbind.
 */
package com.alnorix.family.common.base.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * Fills BaseTabFragment's list field (optional) on top of BaseFragment's fields.
 */
public class BaseTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept apart from the parent's private target and typed as BaseTabFragment, so each class checks
   * and clears its own reference.
   */
  private BaseTabFragment target;

  @UiThread
  public BaseTabFragment_ViewBinding(BaseTabFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
