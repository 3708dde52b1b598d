/*
 * Binds SplashActivity's retry button from the given root and sends its debounced clicks to
 * onClick. unbind clears the field and the listener, and a second call throws.
 */
package com.alnorix.postpartum.ui.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is nulled.
   */
  private View btRetryView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws when the layout has no view with this id, so activity_splash must contain the retry
    // button.
    view = Utils.findRequiredView(source, R.id.bt_retry, "field 'btRetry' and method 'onClick'");
    target.btRetry = Utils.castView(view, R.id.bt_retry, "field 'btRetry'", Button.class);
    btRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btRetry = null;

    btRetryView.setOnClickListener(null);
    btRetryView = null;

    super.unbind();
  }
}
