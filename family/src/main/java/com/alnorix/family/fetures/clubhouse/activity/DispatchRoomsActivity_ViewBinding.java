/*
 * Connects the activity's view fields to views in its layout and sends clicks on the room chooser,
 * cancel and submit views to the activity's single onClick. The constructor looks up every
 * required view, and unbind clears those fields and removes the click listeners.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;

public class DispatchRoomsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DispatchRoomsActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131297008;

  private View view2131297382;

  private View view2131297480;

  @UiThread
  public DispatchRoomsActivity_ViewBinding(DispatchRoomsActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchRoomsActivity_ViewBinding(final DispatchRoomsActivity target, View source) {
    // The base binding runs first, so the inherited fields such as the title and back views are
    // set before these.
    super(target, source);

    this.target = target;

    target.mRvExistRooms = Utils.findRequiredViewAsType(source, R.id.rl_exist_rooms, "field 'mRvExistRooms'", RecyclerView.class);
    target.mNurseGroup = Utils.findRequiredViewAsType(source, R.id.radio_nurse_group, "field 'mNurseGroup'", DyncRadioGroup.class);
    View view;
    // Throws if the id is not in the layout; the quoted text names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_choice_rooms, "field 'mLayoutSelcRooms' and method 'onClick'");
    target.mLayoutSelcRooms = Utils.castView(view, R.id.rl_choice_rooms, "field 'mLayoutSelcRooms'", RelativeLayout.class);
    view2131297008 = view;
    // Debouncing drops repeated taps that arrive in quick succession before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_dispatch, "field 'mBtnCancelDispatch' and method 'onClick'");
    target.mBtnCancelDispatch = Utils.castView(view, R.id.tv_cancel_dispatch, "field 'mBtnCancelDispatch'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispatch_submit, "field 'mBtnSubmitDiapctch' and method 'onClick'");
    target.mBtnSubmitDiapctch = Utils.castView(view, R.id.tv_dispatch_submit, "field 'mBtnSubmitDiapctch'", TextView.class);
    view2131297480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvChoicePersonKey = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_person_key, "field 'mTvChoicePersonKey'", TextView.class);
    target.mLayoutChoiceRooms = Utils.findRequiredViewAsType(source, R.id.ll_exist_rooms, "field 'mLayoutChoiceRooms'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DispatchRoomsActivity target = this.target;
    // A second unbind throws instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExistRooms = null;
    target.mNurseGroup = null;
    target.mLayoutSelcRooms = null;
    target.mBtnCancelDispatch = null;
    target.mBtnSubmitDiapctch = null;
    target.mTvChoicePersonKey = null;
    target.mLayoutChoiceRooms = null;

    // Removing the listeners drops the views' references to the activity.
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
