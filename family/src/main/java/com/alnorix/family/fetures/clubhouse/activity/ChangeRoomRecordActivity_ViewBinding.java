/*
 * Binds the views of a room-change record screen to fields of ChangeRoomRecordActivity and sends
 * clicks on the date, save and clear-name views to the activity's single onClick. The constructor
 * finds each view by id under the source view and fails if one is missing. The clickable views are
 * also kept here, so that unbind can detach their listeners. unbind may run only once, after
 * construction.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartEditText;

public class ChangeRoomRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeRoomRecordActivity target;

  private View tvChangeDateView;
  private View tvSaveView;
  private View ivClearUserNameView;

  @UiThread
  public ChangeRoomRecordActivity_ViewBinding(ChangeRoomRecordActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeRoomRecordActivity_ViewBinding(final ChangeRoomRecordActivity target, View source) {
    // The parent binding handles the base activity's views first.
    super(target, source);

    this.target = target;

    target.mAutoUserName = Utils.findRequiredViewAsType(source, R.id.et_exchange_user_name, "field 'mAutoUserName'", AutoCompleteTextView.class);
    target.mAutoChangeRoomNum = Utils.findRequiredViewAsType(source, R.id.et_change_room_num, "field 'mAutoChangeRoomNum'", AutoCompleteTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_change_date, "field 'mTvChangeDate' and method 'onClick'");
    target.mTvChangeDate = Utils.castView(view, R.id.tv_change_date, "field 'mTvChangeDate'", TextView.class);
    tvChangeDateView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first is
    // handled, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_change_desc, "field 'mEtDesc'", SmartEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_save, "field 'mTvSubmit'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear button has no activity field; it is held here only so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.iv_clear_user_name, "method 'onClick'");
    ivClearUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeRoomRecordActivity target = this.target;
    // A second unbind fails loudly rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoUserName = null;
    target.mAutoChangeRoomNum = null;
    target.mTvChangeDate = null;
    target.mEtDesc = null;
    target.mTvSubmit = null;

    // Removing the listeners drops the views' references to the activity.
    tvChangeDateView.setOnClickListener(null);
    tvChangeDateView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivClearUserNameView.setOnClickListener(null);
    ivClearUserNameView = null;

    // The parent's bindings are cleared last, mirroring the order in which they were set up.
    super.unbind();
  }
}
