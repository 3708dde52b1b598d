/*
 * Binds the room fragment's views by id, and the lookup fails if a required view is missing or has
 * the wrong type. It attaches a debounced click listener to the date layout that forwards to the
 * fragment's onClick. The clicked view is kept in a field so unbind can detach its listener.
 * Unbind clears every bound field and may run only once; a second call throws.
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

public class ClubRoomsFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private ClubRoomsFragment target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View view2131296780;

  @UiThread
  public ClubRoomsFragment_ViewBinding(final ClubRoomsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRVList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRVList'", RecyclerView.class);
    target.mRCList = Utils.findRequiredViewAsType(source, R.id.rv_roomlist, "field 'mRCList'", RecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chose_date, "field 'mLayoutChoseDate' and method 'onClick'");
    target.mLayoutChoseDate = Utils.castView(view, R.id.ll_chose_date, "field 'mLayoutChoseDate'", LinearLayout.class);
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClubRoomsFragment target = this.target;
    // Nulling target before clearing fields makes any later unbind call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVList = null;
    target.mRCList = null;
    target.mTvDate = null;
    target.mLayoutChoseDate = null;

    // Detaching the listener drops its captured reference to the fragment.
    view2131296780.setOnClickListener(null);
    view2131296780 = null;

    super.unbind();
  }
}
