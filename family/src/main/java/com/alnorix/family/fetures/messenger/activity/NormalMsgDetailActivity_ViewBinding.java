/*
 * Connects NormalMsgDetailActivity's annotated fields to the views in a given root and routes
 * clicks back to the activity. The constructor looks up each view by id, checks its type and
 * stores it in the activity's field. For the three thumbnails and two buttons it also keeps the
 * view and attaches a debouncing listener that calls target.onClick. unbind reverses this by
 * clearing the fields and detaching those listeners, and it may run only once per binding.
 */
package com.alnorix.family.fetures.messenger.activity;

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

public class NormalMsgDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; set to null once unbind has run, which marks
   * the binding as cleared.
   */
  private NormalMsgDetailActivity target;

  /**
   * Kept separately because unbind nulls the activity's fields before it detaches these listeners.
   */
  private View msgPic1View;
  private View msgPic2View;
  private View msgPic3View;
  private View dispatchView;
  private View doNowView;

  @UiThread
  public NormalMsgDetailActivity_ViewBinding(NormalMsgDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalMsgDetailActivity_ViewBinding(final NormalMsgDetailActivity target, View source) {
    // The base binding runs first with the same target and root, before this class assigns its own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // A view that is missing or of another type makes the lookup throw; the quoted text names the
    // field in that error.
    target.mIvAuthorAva = Utils.findRequiredViewAsType(source, R.id.iv_author_ava, "field 'mIvAuthorAva'", ImageView.class);
    target.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mTvAuthorName'", TextView.class);
    target.mTvAuthorJob = Utils.findRequiredViewAsType(source, R.id.tv_author_job, "field 'mTvAuthorJob'", TextView.class);
    target.mTvBuildTime = Utils.findRequiredViewAsType(source, R.id.tv_build_time, "field 'mTvBuildTime'", TextView.class);
    target.mTvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'mTvCompleteTime'", TextView.class);
    target.mTvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'mTvEventType'", TextView.class);
    target.mTvEventResult = Utils.findRequiredViewAsType(source, R.id.tv_event_result, "field 'mTvEventResult'", TextView.class);
    target.mTvThemeName = Utils.findRequiredViewAsType(source, R.id.tv_msg_theme_name, "field 'mTvThemeName'", TextView.class);
    target.mTvThemeContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_theme_content, "field 'mTvThemeContent'", TextView.class);
    target.mLayoutPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'mLayoutPic'", LinearLayout.class);
    // Looked up first and cast separately so the same View can be both stored and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_msg_pic_1, "field 'mIvPic1' and method 'onClick'");
    target.mIvPic1 = Utils.castView(view, R.id.iv_msg_pic_1, "field 'mIvPic1'", ImageView.class);
    msgPic1View = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the tap to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg_pic_2, "field 'mIvPic2' and method 'onClick'");
    target.mIvPic2 = Utils.castView(view, R.id.iv_msg_pic_2, "field 'mIvPic2'", ImageView.class);
    msgPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg_pic_3, "field 'mIvPic3' and method 'onClick'");
    target.mIvPic3 = Utils.castView(view, R.id.iv_msg_pic_3, "field 'mIvPic3'", ImageView.class);
    msgPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_dispatch, "field 'mBtnDispatch' and method 'onClick'");
    target.mBtnDispatch = Utils.castView(view, R.id.tv_btn_dispatch, "field 'mBtnDispatch'", TextView.class);
    dispatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_do_now, "field 'mBtnRightNow' and method 'onClick'");
    target.mBtnRightNow = Utils.castView(view, R.id.tv_btn_do_now, "field 'mBtnRightNow'", TextView.class);
    doNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvDispatch = Utils.findRequiredViewAsType(source, R.id.rl_dispatch_person, "field 'mRvDispatch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NormalMsgDetailActivity target = this.target;
    // A second unbind on the same binding throws here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the view tree after unbind.
    target.mIvAuthorAva = null;
    target.mTvAuthorName = null;
    target.mTvAuthorJob = null;
    target.mTvBuildTime = null;
    target.mTvCompleteTime = null;
    target.mTvEventType = null;
    target.mTvEventResult = null;
    target.mTvThemeName = null;
    target.mTvThemeContent = null;
    target.mLayoutPic = null;
    target.mIvPic1 = null;
    target.mIvPic2 = null;
    target.mIvPic3 = null;
    target.mEtContent = null;
    target.mBtnDispatch = null;
    target.mBtnRightNow = null;
    target.mRvDispatch = null;

    // Removing each listener stops the views from calling into the activity after unbind.
    msgPic1View.setOnClickListener(null);
    msgPic1View = null;
    msgPic2View.setOnClickListener(null);
    msgPic2View = null;
    msgPic3View.setOnClickListener(null);
    msgPic3View = null;
    dispatchView.setOnClickListener(null);
    dispatchView = null;
    doNowView.setOnClickListener(null);
    doNowView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
