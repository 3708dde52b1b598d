/*
 * Butter Knife view binding for CustomerDetailActivity. The constructor finds each required view
 * in the source view, casts it and assigns it to the activity's field. It then attaches debounced
 * click listeners to the close-player and right-hand icons, which forward to onClick. unbind
 * undoes this by clearing the fields and detaching the two listeners, and a second call throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class CustomerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind, so it doubles as the already-unbound flag.
   */
  private CustomerDetailActivity target;

  /**
   * Keeps the right-hand icon so unbind can remove the listener it was given.
   */
  private View view2131296711;

  /**
   * Keeps the close-player icon for the same reason.
   */
  private View view2131296597;

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Binds against the window's decor view, so every bound view must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws with the quoted field description if the id is missing or the view
    // has the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_customer_detail, "field 'mTabLayout'", TabLayout.class);
    target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_customer_detail, "field 'mVpDetail'", ViewPager.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_customer_age, "field 'mTvAge'", TextView.class);
    target.mTvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_customer_due_date, "field 'mTvDueDate'", TextView.class);
    target.mTvHope = Utils.findRequiredViewAsType(source, R.id.tv_customer_hope, "field 'mTvHope'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_customer_notice, "field 'mTvNotice'", TextView.class);
    target.mTvMarket = Utils.findRequiredViewAsType(source, R.id.tv_customer_market, "field 'mTvMarket'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_last_date, "field 'mTvLastTime'", TextView.class);
    target.mTvCustStatus = Utils.findRequiredViewAsType(source, R.id.tv_cust_status_name, "field 'mTvCustStatus'", TextView.class);
    // The close icon is bound twice over: once as a field and once as a click source. So it is
    // found once, then cast separately.
    view = Utils.findRequiredView(source, R.id.imv_close_player, "field 'mImvClosePlayer' and method 'onClick'");
    target.mImvClosePlayer = Utils.castView(view, R.id.imv_close_player, "field 'mImvClosePlayer'", ImageView.class);
    view2131296597 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClPlayerContent = Utils.findRequiredViewAsType(source, R.id.cl_player_content, "field 'mClPlayerContent'", LinearLayout.class);
    target.mTvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'mTvAudioName'", TextView.class);
    target.mTvAudioDuration = Utils.findRequiredViewAsType(source, R.id.tv_audio_duration, "field 'mTvAudioDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mVpDetail = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAge = null;
    target.mTvDueDate = null;
    target.mTvHope = null;
    target.mTvNotice = null;
    target.mTvMarket = null;
    target.mTvLastTime = null;
    target.mTvCustStatus = null;
    target.mImvClosePlayer = null;
    target.mClPlayerContent = null;
    target.mTvAudioName = null;
    target.mTvAudioDuration = null;

    // Clearing the listeners stops the detached views from forwarding clicks to a destroyed
    // activity.
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
