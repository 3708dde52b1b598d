/*
 * Connects ChooseTheClubActivity's annotated fields and click handler to its views. The
 * constructor finds the pager and the login text by id and routes login clicks to onClick, and
 * unbind reverses this. The base binding handles BaseActivity's own views, so super runs first in
 * the constructor and last in unbind.
 */
package com.alnorix.family.common.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.tmall.ultraviewpager.UltraViewPager;

public class ChooseTheClubActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseTheClubActivity target;

  /**
   * Kept only so unbind can remove the login view's click listener.
   */
  private View view2131297555;

  @UiThread
  public ChooseTheClubActivity_ViewBinding(ChooseTheClubActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTheClubActivity_ViewBinding(final ChooseTheClubActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131297555 = view;
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // one quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTheClubActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ultraViewPager = null;
    target.tvLogin = null;

    view2131297555.setOnClickListener(null);
    view2131297555 = null;

    super.unbind();
  }
}
