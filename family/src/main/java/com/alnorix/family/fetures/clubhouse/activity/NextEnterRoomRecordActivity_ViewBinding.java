/*
 * Binds the views of NextEnterRoomRecordActivity's layout to its fields with ButterKnife and sends
 * clicks on four of them to the activity's single onClick method. The constructor looks up each
 * required id under the source view, casts it to the field's type and assigns it. For clickable
 * views it also stores the view and attaches a debouncing listener. unbind later clears the
 * fields, detaches those listeners and then lets the base binding clean up, so it must run once
 * per binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;

public class NextEnterRoomRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; setting it to null is how a second unbind is detected.
   */
  private NextEnterRoomRecordActivity target;

  /**
   * Each stored view is kept only so unbind can remove the click listener set on it.
   */
  private View view2131297683;

  private View view2131296640;

  private View view2131296482;

  private View view2131296453;

  @UiThread
  public NextEnterRoomRecordActivity_ViewBinding(NextEnterRoomRecordActivity target) {
    // With no explicit root, the window's decor view is searched, so every bound id must be
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NextEnterRoomRecordActivity_ViewBinding(final NextEnterRoomRecordActivity target,
      View source) {
    // The base binding handles the base activity's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131297683 = view;
    // Every listener forwards the clicked view to the same onClick, so onClick must tell the four
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.mEditTextNotice = Utils.findRequiredViewAsType(source, R.id.input_notice, "field 'mEditTextNotice'", SmartEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_all_name, "field 'mIvClearNames' and method 'onClick'");
    target.mIvClearNames = Utils.castView(view, R.id.iv_clear_all_name, "field 'mIvClearNames'", ImageView.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtMamaLastName = Utils.findRequiredViewAsType(source, R.id.house_mama_cin_last_name, "field 'mEtMamaLastName'", EditText.class);
    target.mEtMamaFirstName = Utils.findRequiredViewAsType(source, R.id.house_mama_cin_first_name, "field 'mEtMamaFirstName'", EditText.class);
    target.mEtMamaMob = Utils.findRequiredViewAsType(source, R.id.et_mama_mob, "field 'mEtMamaMob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_mama_age, "field 'mEtMamaAge' and method 'onClick'");
    target.mEtMamaAge = Utils.castView(view, R.id.et_mama_age, "field 'mEtMamaAge'", TextView.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_childbirth, "field 'mEtChildBirth' and method 'onClick'");
    target.mEtChildBirth = Utils.castView(view, R.id.et_childbirth, "field 'mEtChildBirth'", TextView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMamaDelevery = Utils.findRequiredViewAsType(source, R.id.group_mama_delevery, "field 'mMamaDelevery'", DyncRadioGroup.class);
    target.mEtRankCount = Utils.findRequiredViewAsType(source, R.id.et_mama_rank_count, "field 'mEtRankCount'", EditText.class);
    target.mRvBabyBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_baby_base_info, "field 'mRvBabyBaseInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NextEnterRoomRecordActivity target = this.target;
    // Calling unbind twice fails loudly instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views it was bound to.
    target.mTvSave = null;
    target.mEditTextNotice = null;
    target.mIvClearNames = null;
    target.mEtMamaLastName = null;
    target.mEtMamaFirstName = null;
    target.mEtMamaMob = null;
    target.mEtMamaAge = null;
    target.mEtChildBirth = null;
    target.mMamaDelevery = null;
    target.mEtRankCount = null;
    target.mRvBabyBaseInfo = null;

    // Removing each listener stops these views from calling back into the activity after unbind.
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;

    // Base cleanup runs last, after this class's own bindings are gone.
    super.unbind();
  }
}
