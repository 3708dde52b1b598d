/*
 * Wires ComplainDetailActivity's layout views into its fields and routes clicks on the dispatch
 * and submit buttons to its onClick. The single-argument constructor uses the window's decor view
 * as the lookup root. Each lookup through Butter Knife's Utils fails with the quoted field
 * description if the id is missing or the view has the wrong type. unbind clears every field and
 * both click listeners and may run only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;

public class ComplainDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind. A second unbind detects the null and throws.
   */
  private ComplainDetailActivity target;

  /**
   * The two button views are kept only so that unbind can remove their click listeners.
   */
  private View dispatchEventView;
  private View doEventNowView;

  @UiThread
  public ComplainDetailActivity_ViewBinding(ComplainDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainDetailActivity_ViewBinding(final ComplainDetailActivity target, View source) {
    // The base binding runs before this class assigns any of its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.mComplainFromAva = Utils.findRequiredViewAsType(source, R.id.iv_complain_from, "field 'mComplainFromAva'", CircleImageView.class);
    target.mTvComplainTarget = Utils.findRequiredViewAsType(source, R.id.tv_complain_target, "field 'mTvComplainTarget'", TextView.class);
    target.mTvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'mTvHouseNumber'", TextView.class);
    target.mTvComplainTime = Utils.findRequiredViewAsType(source, R.id.tv_complain_time, "field 'mTvComplainTime'", TextView.class);
    target.mTvTodoStatus = Utils.findRequiredViewAsType(source, R.id.tv_todo_status, "field 'mTvTodoStatus'", TextView.class);
    target.mTvComplainCate = Utils.findRequiredViewAsType(source, R.id.tv_complain_cate, "field 'mTvComplainCate'", TextView.class);
    target.mTvComplainContent = Utils.findRequiredViewAsType(source, R.id.tv_complain_content, "field 'mTvComplainContent'", TextView.class);
    target.mTvEvaluateNotice = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_notice, "field 'mTvEvaluateNotice'", TextView.class);
    target.mStarsLayout = Utils.findRequiredViewAsType(source, R.id.ll_complain_stars, "field 'mStarsLayout'", LinearLayout.class);
    target.mRvTdList = Utils.findRequiredViewAsType(source, R.id.rv_todo_contract, "field 'mRvTdList'", RecyclerView.class);
    target.mEtNotice = Utils.findRequiredViewAsType(source, R.id.et_more_notice, "field 'mEtNotice'", EditText.class);
    // Found as a plain View first, because the same instance is both cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.tv_dispatch_event, "field 'mTvDispatchBtn' and method 'onClick'");
    target.mTvDispatchBtn = Utils.castView(view, R.id.tv_dispatch_event, "field 'mTvDispatchBtn'", TextView.class);
    dispatchEventView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so one tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_event_now, "field 'mTvTDEventBtn' and method 'onClick'");
    target.mTvTDEventBtn = Utils.castView(view, R.id.tv_do_event_now, "field 'mTvTDEventBtn'", TextView.class);
    doEventNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvComplainImg1 = Utils.findRequiredViewAsType(source, R.id.iv_complain_pic_1, "field 'mIvComplainImg1'", ImageView.class);
    target.mIvComplainImg2 = Utils.findRequiredViewAsType(source, R.id.iv_complain_pic_2, "field 'mIvComplainImg2'", ImageView.class);
    target.mIvComplainImg3 = Utils.findRequiredViewAsType(source, R.id.iv_complain_pic_3, "field 'mIvComplainImg3'", ImageView.class);
    target.mTvComplainStars = Utils.findRequiredViewAsType(source, R.id.tv_complain_stars, "field 'mTvComplainStars'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainDetailActivity target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComplainFromAva = null;
    target.mTvComplainTarget = null;
    target.mTvHouseNumber = null;
    target.mTvComplainTime = null;
    target.mTvTodoStatus = null;
    target.mTvComplainCate = null;
    target.mTvComplainContent = null;
    target.mTvEvaluateNotice = null;
    target.mStarsLayout = null;
    target.mRvTdList = null;
    target.mEtNotice = null;
    target.mTvDispatchBtn = null;
    target.mTvTDEventBtn = null;
    target.mIvComplainImg1 = null;
    target.mIvComplainImg2 = null;
    target.mIvComplainImg3 = null;
    target.mTvComplainStars = null;

    // Removing the listeners drops the views' references to the activity before the views
    // themselves are released.
    dispatchEventView.setOnClickListener(null);
    dispatchEventView = null;
    doEventNowView.setOnClickListener(null);
    doEventNowView = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
