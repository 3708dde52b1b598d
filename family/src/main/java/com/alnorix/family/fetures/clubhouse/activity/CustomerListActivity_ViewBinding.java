/*
 * Connects CustomerListActivity's annotated fields to views found under a root view, and routes
 * clicks on the right icon to its onClick through a debouncing listener. unbind undoes this: it
 * nulls every field and detaches the listener, then lets the base binding clear its own part.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class CustomerListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomerListActivity target;

  private View ivRightView;

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookups throw if a view id is missing or has the wrong type, so a
    // layout lacking any of these views fails at bind time.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.edit_title_search, "field 'mEtTitle'", EditText.class);
    target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
    target.mBtnSignFliter = Utils.findRequiredViewAsType(source, R.id.btn_signfilter, "field 'mBtnSignFliter'", FilterButton.class);
    target.mBtnSourceFliter = Utils.findRequiredViewAsType(source, R.id.btn_sourcefilter, "field 'mBtnSourceFliter'", FilterButton.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
    target.mSignFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_sign_view, "field 'mSignFilterMenu'", DropdownListView.class);
    target.mSourceFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_source_view, "field 'mSourceFilterMenu'", DropdownListView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    // The view is kept so unbind can remove its listener later.
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mBtnSort = null;
    target.mBtnFliter = null;
    target.mBtnSignFliter = null;
    target.mBtnSourceFliter = null;
    target.mMaskView = null;
    target.mSortMenu = null;
    target.mFilterMenu = null;
    target.mSignFilterMenu = null;
    target.mSourceFilterMenu = null;

    // Removing the listener drops the view's reference to the activity before the field is
    // cleared.
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    super.unbind();
  }
}
