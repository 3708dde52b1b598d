/*
 * ButterKnife binding for ClubWalletActivity. The constructor fills the two @BindView fields and
 * attaches debounced click listeners to tv_recharge and tv_right that call target.onClick. It
 * keeps those two views so unbind can detach the listeners. unbind clears all of this and can run
 * only once; a second call throws IllegalStateException.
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

public class ClubWalletActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClubWalletActivity target;

  private View view2131297658;

  private View view2131297671;

  @UiThread
  public ClubWalletActivity_ViewBinding(ClubWalletActivity target) {
    // Binds against the window's decor view, so it must run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubWalletActivity_ViewBinding(final ClubWalletActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout or has a different view type. The quoted
    // description is used in the error message.
    target.mTvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mTvAccountBalance'", TextView.class);
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    view2131297658 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // dispatched, so a double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131297671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ClubWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccountBalance = null;
    target.mRvDetail = null;

    // The listeners are removed so the views no longer reach the activity through this binding.
    view2131297658.setOnClickListener(null);
    view2131297658 = null;
    view2131297671.setOnClickListener(null);
    view2131297671 = null;

    super.unbind();
  }
}
