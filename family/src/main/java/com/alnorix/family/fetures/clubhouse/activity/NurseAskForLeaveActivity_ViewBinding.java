package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class NurseAskForLeaveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NurseAskForLeaveActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view7f0901c7;

  @UiThread
  public NurseAskForLeaveActivity_ViewBinding(NurseAskForLeaveActivity target) {
    // Searches the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NurseAskForLeaveActivity_ViewBinding(final NurseAskForLeaveActivity target, View source) {
    // The base class binds its shared fields before these screen-specific ones.
    super(target, source);

    this.target = target;

    target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
    View view;
    // One lookup is used for both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view7f0901c7 = view;
    // The debouncing listener filters out repeated clicks that arrive close together before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NurseAskForLeaveActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSort = null;
    target.mBtnFliter = null;
    target.mMaskView = null;
    target.mSortMenu = null;
    target.mFilterMenu = null;
    target.iv_right = null;

    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;

    super.unbind();
  }
}
