/*
 * Binds MessageFragment's views by id from the inflated layout and routes clicks on the create
 * button and the title bar to its onClick. unbind clears all of it. Every lookup is required, so a
 * layout lacking one of these ids fails in the constructor. The two clicked views are kept in
 * fields only so that unbind can detach their listeners.
 */
package com.alnorix.family.fetures.messenger;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class MessageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MessageFragment target;

  private View ivRightView;
  private View llMsgTitleView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    // The base binding runs first, then this fragment's fields are looked up. The quoted
    // descriptions appear only in the error raised when an id is missing.
    super(target, source);

    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until it resets,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'mTitleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_msg_title, "field 'mLayoutTitle' and method 'onClick'");
    target.mLayoutTitle = Utils.castView(view, R.id.ll_msg_title, "field 'mLayoutTitle'", LinearLayout.class);
    llMsgTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'mEtSearch'", EditText.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.rl_common_search, "field 'mLayoutSearch'", RelativeLayout.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.message_root, "field 'mLayoutRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call. The fields are then
    // cleared so the fragment stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTitleLayout = null;
    target.mLayoutTitle = null;
    target.mEtSearch = null;
    target.mLayoutSearch = null;
    target.mLayoutRoot = null;

    // Removing the listeners drops the views' references to the fragment before the base binding
    // unbinds its own fields.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llMsgTitleView.setOnClickListener(null);
    llMsgTitleView = null;

    super.unbind();
  }
}
