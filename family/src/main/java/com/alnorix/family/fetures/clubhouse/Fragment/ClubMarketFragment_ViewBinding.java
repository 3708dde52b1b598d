/*
 * Binds ClubMarketFragment's annotated fields to views in the inflated layout and sends clicks on
 * the date-chooser row to target.onClick. unbind clears every one of those fields and removes the
 * listener again. Each binding object can be unbound once; a second call throws.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class ClubMarketFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private ClubMarketFragment target;

  private View view2131296780;

  /**
   * Every lookup is required, so a layout that lacks any of these ids makes the constructor fail
   * with a message naming the field.
   */
  @UiThread
  public ClubMarketFragment_ViewBinding(final ClubMarketFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRVList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRVList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_chose_date, "field 'mChoseDateLayout' and method 'onClick'");
    target.mChoseDateLayout = Utils.castView(view, R.id.ll_chose_date, "field 'mChoseDateLayout'", LinearLayout.class);
    // Kept so that unbind can detach the click listener from this same view.
    view2131296780 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNewCustomers = Utils.findRequiredViewAsType(source, R.id.tv_new_customers, "field 'mTvNewCustomers'", TextView.class);
    target.mTvNewOrders = Utils.findRequiredViewAsType(source, R.id.tv_new_orders, "field 'mTvNewOrders'", TextView.class);
    target.mTvVisitCustomers = Utils.findRequiredViewAsType(source, R.id.tv_visit_customers, "field 'mTvVisitCustomers'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubMarketFragment target = this.target;
    // Clearing target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVList = null;
    target.mChoseDateLayout = null;
    target.mTvNewCustomers = null;
    target.mTvNewOrders = null;
    target.mTvVisitCustomers = null;
    target.mTvDate = null;

    // Detaching the listener removes the view's last reference to the fragment through the
    // anonymous class.
    view2131296780.setOnClickListener(null);
    view2131296780 = null;

    super.unbind();
  }
}
