/*
 * Binds LoginActivity's views. The four clickable views (forgot-password text, username and
 * password fields, and the login text) are looked up, cast, stored in the activity's fields and
 * given debouncing listeners. All four listeners call the activity's single onClick, which tells
 * them apart by id. The avatar image is bound without a listener. Each clickable view is also kept
 * in a private field so unbind can remove its listener. unbind nulls every activity field,
 * detaches the listeners, and then calls the base unbind; calling it a second time throws.
 */
package com.alnorix.family.common.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View mForgotPwdView;

  private View mEtUserNameView;

  private View mEtInputUserPwdView;

  private View mBtnLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, which requires the layout to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source and castView throws when the view
    // is not of the given class; the description strings name the field and method in those
    // messages.
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'mTvForgotPwd' and method 'onClick'");
    target.mTvForgotPwd = Utils.castView(view, R.id.tv_forgot_password, "field 'mTvForgotPwd'", TextView.class);
    mForgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_user_name, "field 'mEtUserName' and method 'onClick'");
    target.mEtUserName = Utils.castView(view, R.id.et_input_user_name, "field 'mEtUserName'", EditText.class);
    mEtUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_user_pwd, "field 'mEtInputUserPwd' and method 'onClick'");
    target.mEtInputUserPwd = Utils.castView(view, R.id.et_input_user_pwd, "field 'mEtInputUserPwd'", EditText.class);
    mEtInputUserPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.tv_login, "field 'mBtnLogin'", TextView.class);
    mBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup and cast are done in one call because no listener needs a reference to the raw view.
    target.mIvLoginUserAva = Utils.findRequiredViewAsType(source, R.id.iv_login_user_ava, "field 'mIvLoginUserAva'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails instead of
    // calling setOnClickListener on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvForgotPwd = null;
    target.mEtUserName = null;
    target.mEtInputUserPwd = null;
    target.mBtnLogin = null;
    target.mIvLoginUserAva = null;

    // Listeners are detached after the activity fields are cleared; the private view fields still
    // hold the views at this point, which is why they are kept.
    mForgotPwdView.setOnClickListener(null);
    mForgotPwdView = null;
    mEtUserNameView.setOnClickListener(null);
    mEtUserNameView = null;
    mEtInputUserPwdView.setOnClickListener(null);
    mEtInputUserPwdView = null;
    mBtnLoginView.setOnClickListener(null);
    mBtnLoginView = null;

    super.unbind();
  }
}
