/*
 * Binds ForgotPwdActivity's fields to the views of its layout. Three input fields are only looked
 * up. The send-code button, the clear-code icon, the show-password icon and the reset button are
 * each looked up, kept in a field here, and given a listener that forwards to the activity's
 * single onClick, which must tell them apart by the view it receives. unbind nulls every activity
 * field, removes the four listeners, and then lets the base binding release its own views.
 */
package com.alnorix.family.common.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ForgotPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgotPwdActivity target;

  /**
   * Each of these four fields holds one clickable view only so that unbind can remove its
   * listener.
   */
  private View view2131297687;

  private View view2131296642;

  private View view2131296723;

  private View view2131297664;

  @UiThread
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target) {
    // The decor view is the search root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdActivity_ViewBinding(final ForgotPwdActivity target, View source) {
    // The base binding runs first, so BaseActivity's views are bound before this screen's.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing from the layout or the view has another type.
    target.mEtInputUserMobile = Utils.findRequiredViewAsType(source, R.id.et_input_user_mobile, "field 'mEtInputUserMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'mTvSendCode' and method 'onClick'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'mTvSendCode'", TextView.class);
    view2131297687 = view;
    // The debouncing listener ignores a further debounced click until the main thread has handled
    // the first, so a fast double tap on send-code or reset reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_verify_code, "field 'mEtInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'mIvClearCode' and method 'onClick'");
    target.mIvClearCode = Utils.castView(view, R.id.iv_clear_code, "field 'mIvClearCode'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInputNewPwd = Utils.findRequiredViewAsType(source, R.id.et_input_new_pwd, "field 'mEtInputNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'mIvShowPwd' and method 'onClick'");
    target.mIvShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'mIvShowPwd'", ImageView.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'mTvResetPwd' and method 'onClick'");
    target.mTvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'mTvResetPwd'", TextView.class);
    view2131297664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPwdActivity target = this.target;
    // Clearing target first makes any second unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputUserMobile = null;
    target.mTvSendCode = null;
    target.mEtInputCode = null;
    target.mIvClearCode = null;
    target.mEtInputNewPwd = null;
    target.mIvShowPwd = null;
    target.mTvResetPwd = null;

    // Removing the listeners keeps these views from still calling into the activity after unbind.
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297664.setOnClickListener(null);
    view2131297664 = null;

    // The base binding releases its views last, mirroring the constructor's order.
    super.unbind();
  }
}
