/*
 * Binds the activity's search box, sort and filter buttons, mask and two dropdown views from the
 * layout, and routes clicks on the right-hand title icon to the activity's onClick. unbind undoes
 * each binding and can run only once.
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

public class PostpartumRepairCustomerListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept until unbind, where a null value shows that the bindings were already cleared.
   */
  private PostpartumRepairCustomerListActivity target;

  private View ivRightView;

  @UiThread
  public PostpartumRepairCustomerListActivity_ViewBinding(PostpartumRepairCustomerListActivity target) {
    // Uses the window's decor view as the search root, so every view is looked up in the
    // activity's whole hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostpartumRepairCustomerListActivity_ViewBinding(final PostpartumRepairCustomerListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the string names the
    // field in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_title_search, "field 'mEtSearch'", EditText.class);
    target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so quick taps open the new-customer
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PostpartumRepairCustomerListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mBtnSort = null;
    target.mBtnFliter = null;
    target.mMaskView = null;
    target.mSortMenu = null;
    target.mFilterMenu = null;

    // The listener is removed so the icon no longer holds a reference to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    super.unbind();
  }
}
