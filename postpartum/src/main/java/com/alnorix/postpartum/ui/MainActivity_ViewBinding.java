/*
 * Binds MainActivity to its layout for ButterKnife. The constructor looks up the three navigation
 * buttons, assigns them to the activity's fields and gives each a debouncing click listener that
 * forwards to MainActivity.onClick. The views are kept in fields so unbind can remove the
 * listeners and clear the activity's references.
 */
package com.alnorix.postpartum.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.NavigationButton;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View nbMessageView;

  private View nbMainView;

  private View nbPersonalView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base binding runs first, so the inherited bindings exist before these fields are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description string names the field and
    // the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.nb_message, "field 'mNbMessage' and method 'onClick'");
    target.mNbMessage = Utils.castView(view, R.id.nb_message, "field 'mNbMessage'", NavigationButton.class);
    nbMessageView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nb_main, "field 'mNvMain' and method 'onClick'");
    target.mNvMain = Utils.castView(view, R.id.nb_main, "field 'mNvMain'", NavigationButton.class);
    nbMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nb_personal, "field 'mNvPersonal' and method 'onClick'");
    target.mNvPersonal = Utils.castView(view, R.id.nb_personal, "field 'mNvPersonal'", NavigationButton.class);
    nbPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNbMessage = null;
    target.mNvMain = null;
    target.mNvPersonal = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the anonymous listeners.
    nbMessageView.setOnClickListener(null);
    nbMessageView = null;
    nbMainView.setOnClickListener(null);
    nbMainView = null;
    nbPersonalView.setOnClickListener(null);
    nbPersonalView = null;

    super.unbind();
  }
}
