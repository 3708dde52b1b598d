/*
 * Connects OrderDetailActivity's annotated fields and click handler to the views in its layout.
 * The constructor finds each required view, casts it into the activity's field and routes clicks
 * through a debouncing listener to the activity's single onClick. It also keeps a reference to
 * each clickable view so unbind can remove the listener and clear the fields afterwards.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private OrderDetailActivity target;

  /**
   * References to the six clickable views, held only so unbind can remove their click listeners.
   */
  private View rejuctBtnView;
  private View choiceBtnView;
  private View agreeBtnView;
  private View crtExtendCinOrderView;
  private View rightView;
  private View cancelOrderBtnView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // The base binding runs first and binds the shared toolbar views.
    super(target, source);

    this.target = target;

    View view;
    target.mRvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'mRvDetailList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_rejuct_btn, "field 'mTvRejuctBtn' and method 'onClick'");
    target.mTvRejuctBtn = Utils.castView(view, R.id.tv_order_rejuct_btn, "field 'mTvRejuctBtn'", TextView.class);
    rejuctBtnView = view;
    // Every clickable view forwards to the same target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_choice_btn, "field 'mTvChoiceBtn' and method 'onClick'");
    target.mTvChoiceBtn = Utils.castView(view, R.id.tv_order_choice_btn, "field 'mTvChoiceBtn'", TextView.class);
    choiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_agree_btn, "field 'mTvAgreeBtn' and method 'onClick'");
    target.mTvAgreeBtn = Utils.castView(view, R.id.tv_order_agree_btn, "field 'mTvAgreeBtn'", TextView.class);
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutOrderBtn = Utils.findRequiredViewAsType(source, R.id.ll_order_btn, "field 'mLayoutOrderBtn'", LinearLayout.class);
    target.mlayoutCancelOrderBtn = Utils.findRequiredViewAsType(source, R.id.cancel_order_btn, "field 'mlayoutCancelOrderBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_crt_extend_cin_order, "field 'mTvCrtExtendCinOrder' and method 'onClick'");
    target.mTvCrtExtendCinOrder = Utils.castView(view, R.id.tv_crt_extend_cin_order, "field 'mTvCrtExtendCinOrder'", TextView.class);
    crtExtendCinOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit icon and the cancel text are bound for clicks only and get no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_cancel_btn, "method 'onClick'");
    cancelOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Fails fast if unbind was already called, instead of touching views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDetailList = null;
    target.mTvRejuctBtn = null;
    target.mTvChoiceBtn = null;
    target.mTvAgreeBtn = null;
    target.mLayoutOrderBtn = null;
    target.mlayoutCancelOrderBtn = null;
    target.mTvCrtExtendCinOrder = null;

    // Removing each listener drops the anonymous listener's link to the activity held by the view.
    rejuctBtnView.setOnClickListener(null);
    rejuctBtnView = null;
    choiceBtnView.setOnClickListener(null);
    choiceBtnView = null;
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    crtExtendCinOrderView.setOnClickListener(null);
    crtExtendCinOrderView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;

    super.unbind();
  }
}
