/*
 * Binds the views of a NurseSignActivity layout to the activity's fields, and sends clicks on
 * seven day rows and one sign row to the activity's onClick. The constructor looks up each view by
 * resource id inside source, casts it and stores it in the matching target field. Each clickable
 * view is also kept in a private field of this class so that unbind can later detach its listener.
 * Call unbind only once after construction. It clears the activity's fields, removes the listeners
 * and then hands over to the base class. A second call throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class NurseSignActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is what marks the
   * bindings as already released.
   */
  private NurseSignActivity target;

  /**
   * The *ClickView fields hold each view that was given a click listener, so unbind can remove
   * those listeners without searching the layout again.
   */
  private View sundayClickView;
  private View saturdayClickView;
  private View fridayClickView;
  private View thursdayClickView;
  private View wednesdayClickView;
  private View tuesdayClickView;
  private View mondayClickView;
  private View signClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set.
   */
  @UiThread
  public NurseSignActivity_ViewBinding(NurseSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NurseSignActivity_ViewBinding(final NurseSignActivity target, View source) {
    // The base class binds its own views from the same root before this class binds its fields.
    super(target, source);

    this.target = target;

    // Scratch variable reused for each clickable view, because each one is needed twice: once for
    // the cast field and once for the listener.
    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mTvSunday = Utils.findRequiredViewAsType(source, R.id.tv_sunday_date, "field 'mTvSunday'", TextView.class);
    target.mTvSaturday = Utils.findRequiredViewAsType(source, R.id.tv_saturday_date, "field 'mTvSaturday'", TextView.class);
    target.mTvFriday = Utils.findRequiredViewAsType(source, R.id.tv_friday_date, "field 'mTvFriday'", TextView.class);
    target.mTvThursday = Utils.findRequiredViewAsType(source, R.id.tv_thursday_date, "field 'mTvThursday'", TextView.class);
    target.mTvWednesday = Utils.findRequiredViewAsType(source, R.id.tv_wednesday_date, "field 'mTvWednesday'", TextView.class);
    target.mTvTuesday = Utils.findRequiredViewAsType(source, R.id.tv_tuesday_date, "field 'mTvTuesday'", TextView.class);
    target.mTvMonday = Utils.findRequiredViewAsType(source, R.id.tv_monday_date, "field 'mTvMonday'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
    target.mTvSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'mTvSignInTime'", TextView.class);
    target.mTvSignOutTime = Utils.findRequiredViewAsType(source, R.id.tv_signout, "field 'mTvSignOutTime'", TextView.class);
    // Clickable views are found and cast in separate steps so that the same View instance is both
    // stored in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_sunday_date, "field 'mLayoutSunday' and method 'onClick'");
    target.mLayoutSunday = Utils.castView(view, R.id.ll_sunday_date, "field 'mLayoutSunday'", LinearLayout.class);
    sundayClickView = view;
    // The debouncing listener drops rapid repeat taps. Every row forwards to the same
    // target.onClick, so the activity must tell the rows apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saturday_date, "field 'mLayoutSaturday' and method 'onClick'");
    target.mLayoutSaturday = Utils.castView(view, R.id.ll_saturday_date, "field 'mLayoutSaturday'", LinearLayout.class);
    saturdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friday_date, "field 'mLayoutFriday' and method 'onClick'");
    target.mLayoutFriday = Utils.castView(view, R.id.ll_friday_date, "field 'mLayoutFriday'", LinearLayout.class);
    fridayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thursday_date, "field 'mLayoutThursday' and method 'onClick'");
    target.mLayoutThursday = Utils.castView(view, R.id.ll_thursday_date, "field 'mLayoutThursday'", LinearLayout.class);
    thursdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wednesday_date, "field 'mLayoutWendnesday' and method 'onClick'");
    target.mLayoutWendnesday = Utils.castView(view, R.id.ll_wednesday_date, "field 'mLayoutWendnesday'", LinearLayout.class);
    wednesdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuesday_date, "field 'mLayoutTuesday' and method 'onClick'");
    target.mLayoutTuesday = Utils.castView(view, R.id.ll_tuesday_date, "field 'mLayoutTuesday'", LinearLayout.class);
    tuesdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monday_date, "field 'mLayoutMonday' and method 'onClick'");
    target.mLayoutMonday = Utils.castView(view, R.id.ll_monday_date, "field 'mLayoutMonday'", LinearLayout.class);
    mondayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These seven text views are looked up by week_*_date ids, separate from the tv_*_date text
    // views bound above, and they get no listeners.
    target.mTvWeekMonday = Utils.findRequiredViewAsType(source, R.id.week_monday_date, "field 'mTvWeekMonday'", TextView.class);
    target.mTvWeekTuesday = Utils.findRequiredViewAsType(source, R.id.week_tuesday_date, "field 'mTvWeekTuesday'", TextView.class);
    target.mTvWeekWednesday = Utils.findRequiredViewAsType(source, R.id.week_wednesday_date, "field 'mTvWeekWednesday'", TextView.class);
    target.mTvWeekhursday = Utils.findRequiredViewAsType(source, R.id.week_thursday_date, "field 'mTvWeekhursday'", TextView.class);
    target.mTvWeekFriday = Utils.findRequiredViewAsType(source, R.id.week_friday_date, "field 'mTvWeekFriday'", TextView.class);
    target.mTvWeekSaturday = Utils.findRequiredViewAsType(source, R.id.week_saturday_date, "field 'mTvWeekSaturday'", TextView.class);
    target.mTvWeekSunday = Utils.findRequiredViewAsType(source, R.id.week_sunday_date, "field 'mTvWeekSunday'", TextView.class);
    // The sign row is cast to RelativeLayout, while the day rows are cast to LinearLayout; if the
    // layout changes that view's type, castView fails here.
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'mLayoutSign' and method 'onClick'");
    target.mLayoutSign = Utils.castView(view, R.id.ll_sign, "field 'mLayoutSign'", RelativeLayout.class);
    signClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NurseSignActivity target = this.target;
    // Makes unbind one-shot: after the first call target is null, and a repeat call ends here
    // instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity object from keeping its view tree reachable
    // after unbinding.
    target.mTvToday = null;
    target.mTvSunday = null;
    target.mTvSaturday = null;
    target.mTvFriday = null;
    target.mTvThursday = null;
    target.mTvWednesday = null;
    target.mTvTuesday = null;
    target.mTvMonday = null;
    target.mTvSign = null;
    target.mTvSignTime = null;
    target.mTvSignInTime = null;
    target.mTvSignOutTime = null;
    target.mLayoutSunday = null;
    target.mLayoutSaturday = null;
    target.mLayoutFriday = null;
    target.mLayoutThursday = null;
    target.mLayoutWendnesday = null;
    target.mLayoutTuesday = null;
    target.mLayoutMonday = null;
    target.mTvWeekMonday = null;
    target.mTvWeekTuesday = null;
    target.mTvWeekWednesday = null;
    target.mTvWeekhursday = null;
    target.mTvWeekFriday = null;
    target.mTvWeekSaturday = null;
    target.mTvWeekSunday = null;
    target.mLayoutSign = null;

    // Each anonymous listener captures the final target parameter, so removing it breaks the
    // reference from the view back to the activity.
    sundayClickView.setOnClickListener(null);
    sundayClickView = null;
    saturdayClickView.setOnClickListener(null);
    saturdayClickView = null;
    fridayClickView.setOnClickListener(null);
    fridayClickView = null;
    thursdayClickView.setOnClickListener(null);
    thursdayClickView = null;
    wednesdayClickView.setOnClickListener(null);
    wednesdayClickView = null;
    tuesdayClickView.setOnClickListener(null);
    tuesdayClickView = null;
    mondayClickView.setOnClickListener(null);
    mondayClickView = null;
    signClickView.setOnClickListener(null);
    signClickView = null;

    // Runs after this class has cleared its own bindings, so the base class releases its bindings
    // last.
    super.unbind();
  }
}
