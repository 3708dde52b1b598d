/*
 * Connects the complaint fragment to its layout. The constructor looks up six views, stores them
 * in the fragment's fields and sends clicks on the date row to onClick. unbind reverses this,
 * clearing the fields and the listener; it may run only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

/**
 * Builds on the base fragment's binding, which handles the inherited views through the super
 * calls.
 */
public class ClubComplainFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private ClubComplainFragment target;

  /**
   * The date row is kept so that unbind can remove its click listener.
   */
  private View view2131296780;

  @UiThread
  public ClubComplainFragment_ViewBinding(final ClubComplainFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvData'", TextView.class);
    target.mTabLayoutComplain = Utils.findRequiredViewAsType(source, R.id.tl_complain, "field 'mTabLayoutComplain'", TabLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerViewRefreshLayout.class);
    target.mRecyclerViewSum = Utils.findRequiredViewAsType(source, R.id.rv_complain_sum, "field 'mRecyclerViewSum'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_complain, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_chose_date, "field 'mDateLayout' and method 'onClick'");
    target.mDateLayout = Utils.castView(view, R.id.ll_chose_date, "field 'mDateLayout'", LinearLayout.class);
    view2131296780 = view;
    // The debouncing listener suppresses repeated clicks that arrive together, so a double tap
    // opens only one time picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClubComplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvData = null;
    target.mTabLayoutComplain = null;
    target.mRefreshLayout = null;
    target.mRecyclerViewSum = null;
    target.mRecyclerView = null;
    target.mDateLayout = null;

    // Removing the listener stops the old view from calling back into the fragment after unbind.
    view2131296780.setOnClickListener(null);
    view2131296780 = null;

    super.unbind();
  }
}
