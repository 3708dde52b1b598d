package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;

public class ServiceReqDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private ServiceReqDetailActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View mDispatchView;
  private View mTodoNowView;

  @UiThread
  public ServiceReqDetailActivity_ViewBinding(ServiceReqDetailActivity target) {
    // Defaults the search root to the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceReqDetailActivity_ViewBinding(ServiceReqDetailActivity target, View source) {
    // The base class binds the inherited fields before the fields of this activity are bound.
    super(target, source);

    this.target = target;

    target.mReqAva = Utils.findRequiredViewAsType(source, R.id.iv_service_from_ava, "field 'mReqAva'", CircleImageView.class);
    target.mTvReqName = Utils.findRequiredViewAsType(source, R.id.tv_service_from_name, "field 'mTvReqName'", TextView.class);
    target.mTvReqRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_from_room_number, "field 'mTvReqRoomNumber'", TextView.class);
    target.mTvReqTime = Utils.findRequiredViewAsType(source, R.id.tv_service_from_time, "field 'mTvReqTime'", TextView.class);
    target.mTvReqContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'mTvReqContent'", TextView.class);
    target.mTvReqEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_notice, "field 'mTvReqEvaluate'", TextView.class);
    target.mStarsLayout = Utils.findRequiredViewAsType(source, R.id.ll_servicereq_stars, "field 'mStarsLayout'", LinearLayout.class);
    target.mRvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_service_detail, "field 'mRvDetailList'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_service_detail, "field 'mScrollView'", NestedScrollView.class);

    View view;
    // The view is fetched once without a type so that the same instance can be cast for the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_dispatch, "field 'mTvDispatch' and method 'onClick'");
    target.mTvDispatch = Utils.castView(view, R.id.tv_btn_dispatch, "field 'mTvDispatch'", TextView.class);
    mDispatchView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, which prevents double dispatches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // This button is bound the same way as dispatch and also routes to the shared onClick, which
    // tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_btn_todo_now, "field 'mTvTodoNow' and method 'onClick'");
    target.mTvTodoNow = Utils.castView(view, R.id.tv_btn_todo_now, "field 'mTvTodoNow'", TextView.class);
    mTodoNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.mRvUserServiceList = Utils.findRequiredViewAsType(source, R.id.rv_user_service_list, "field 'mRvUserServiceList'", RecyclerView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    ServiceReqDetailActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are reset, so a failure part-way through still
    // counts as unbound.
    this.target = null;

    target.mReqAva = null;
    target.mTvReqName = null;
    target.mTvReqRoomNumber = null;
    target.mTvReqTime = null;
    target.mTvReqContent = null;
    target.mTvReqEvaluate = null;
    target.mStarsLayout = null;
    target.mRvDetailList = null;
    target.mScrollView = null;
    target.mTvDispatch = null;
    target.mTvTodoNow = null;
    target.mRvUserServiceList = null;
    target.mEtDesc = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    mDispatchView.setOnClickListener(null);
    mDispatchView = null;
    mTodoNowView.setOnClickListener(null);
    mTodoNowView = null;

    // The base class unbinds last, mirroring the order used in the constructor.
    super.unbind();
  }
}
