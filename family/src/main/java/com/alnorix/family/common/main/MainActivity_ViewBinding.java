/*
 * Binds MainActivity's views. The three navigation buttons are looked up, cast to
 * NavigationButton, stored in the activity and given debouncing listeners that call the activity's
 * onClick. The fragment container and the new-message indicator are bound without listeners.
 * Private fields keep the three clickable views so unbind can detach their listeners after nulling
 * the activity's fields and before running the base unbind; calling unbind twice throws.
 */
package com.alnorix.family.common.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.NavigationButton;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View mNavMessengerView;

  private View mNavClubView;

  private View mNavPerCenterView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds using the window's decor view as the lookup root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_btn_message, "field 'mNavMessenger' and method 'onClick'");
    target.mNavMessenger = Utils.castView(view, R.id.nav_btn_message, "field 'mNavMessenger'", NavigationButton.class);
    mNavMessengerView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_btn_club, "field 'mNavClub' and method 'onClick'");
    target.mNavClub = Utils.castView(view, R.id.nav_btn_club, "field 'mNavClub'", NavigationButton.class);
    mNavClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_btn_personal, "field 'mNavPerCenter' and method 'onClick'");
    target.mNavPerCenter = Utils.castView(view, R.id.nav_btn_personal, "field 'mNavPerCenter'", NavigationButton.class);
    mNavPerCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // No cast is needed because the activity field is a plain View.
    target.mViewNewMsg = Utils.findRequiredView(source, R.id.view_new_msg, "field 'mViewNewMsg'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target shows the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavMessenger = null;
    target.mNavClub = null;
    target.mNavPerCenter = null;
    target.flContainer = null;
    target.mViewNewMsg = null;

    // The stored views let the listeners be removed even though the activity's matching fields
    // were nulled above.
    mNavMessengerView.setOnClickListener(null);
    mNavMessengerView = null;
    mNavClubView.setOnClickListener(null);
    mNavClubView = null;
    mNavPerCenterView.setOnClickListener(null);
    mNavPerCenterView = null;

    super.unbind();
  }
}
