/*
 * Binds the floor list and date label of NowLiveRoomStatusActivity and routes clicks on the date
 * row to its onClick. unbind clears both fields, detaches that listener and then runs the base
 * cleanup.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class NowLiveRoomStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NowLiveRoomStatusActivity target;

  private View view2131296780;

  @UiThread
  public NowLiveRoomStatusActivity_ViewBinding(NowLiveRoomStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NowLiveRoomStatusActivity_ViewBinding(final NowLiveRoomStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the window.
    target.mRvFloorList = Utils.findRequiredViewAsType(source, R.id.rv_float_list, "field 'mRvFloorList'", RecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvDate'", TextView.class);
    View view;
    // The date row has no field; it is stored only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_chose_date, "method 'onClick'");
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
    NowLiveRoomStatusActivity target = this.target;
    // A second unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFloorList = null;
    target.mTvDate = null;

    view2131296780.setOnClickListener(null);
    view2131296780 = null;

    super.unbind();
  }
}
