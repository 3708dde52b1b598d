/*
 * Connects ChoiceRoomsActivity to its layout. The constructor looks up the tab layout, check box,
 * label and pager by id and stores them in the activity's fields, and it sends clicks on tv_right
 * through a debouncing listener to onClick. unbind clears those fields and the listener, and
 * throws if the bindings were already cleared; the base binding handles the shared title views.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class ChoiceRoomsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoiceRoomsActivity target;

  /**
   * Keeps the tv_right view so that unbind can detach its listener.
   */
  private View view2131297671;

  @UiThread
  public ChoiceRoomsActivity_ViewBinding(ChoiceRoomsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceRoomsActivity_ViewBinding(final ChoiceRoomsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_rooms, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mCB = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCB'", CheckBox.class);
    target.mTvChoiceAll = Utils.findRequiredViewAsType(source, R.id.tv_choice_all, "field 'mTvChoiceAll'", TextView.class);
    target.mVpRooms = Utils.findRequiredViewAsType(source, R.id.common_viewpager, "field 'mVpRooms'", ViewPager.class);
    view2131297671 = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131297671.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceRoomsActivity target = this.target;
    // target is set to null below, so a second unbind call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mCB = null;
    target.mTvChoiceAll = null;
    target.mVpRooms = null;

    view2131297671.setOnClickListener(null);
    view2131297671 = null;

    super.unbind();
  }
}
