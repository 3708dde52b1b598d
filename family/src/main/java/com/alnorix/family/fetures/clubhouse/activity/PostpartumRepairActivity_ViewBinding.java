/*
 * ButterKnife binding that looks up six views in the source view and assigns them to the
 * activity's fields, using the string in each call to describe a missing required view. It also
 * wires iv_right to the activity's onClick through a debouncing listener. unbind nulls those
 * fields, detaches the click listener and then unbinds the base class; calling it a second time
 * throws.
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

public class PostpartumRepairActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PostpartumRepairActivity target;

  /**
   * Keeps the iv_right view so that unbind can remove its click listener.
   */
  private View view2131296711;

  @UiThread
  public PostpartumRepairActivity_ViewBinding(PostpartumRepairActivity target) {
    // With no explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostpartumRepairActivity_ViewBinding(final PostpartumRepairActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_title_search, "field 'mEtSearch'", EditText.class);
    target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostpartumRepairActivity target = this.target;
    // The null target marks bindings that are already cleared, so a second unbind fails instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mBtnSort = null;
    target.mBtnFliter = null;
    target.mMaskView = null;
    target.mSortMenu = null;
    target.mFilterMenu = null;

    view2131296711.setOnClickListener(null);
    view2131296711 = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
