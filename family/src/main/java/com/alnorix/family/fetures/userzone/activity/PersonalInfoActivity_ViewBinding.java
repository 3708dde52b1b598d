/*
 * Binds PersonalInfoActivity's fields to views by id and routes clicks on the three rows to its
 * onClick. The constructor first runs the base binding, then binds the rows, keeping each in a
 * field so its listener can be removed later, then the display views. unbind nulls every bound
 * field, detaches the three listeners and then calls the base unbind, throwing if called a second
 * time.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;

public class PersonalInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind also uses it to detect a second call.
   */
  private PersonalInfoActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View mAvaView;
  private View mDobView;
  private View mSignView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as root so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent, with a message naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_ava, "field 'mLayoutAva' and method 'onClick'");
    target.mLayoutAva = Utils.castView(view, R.id.rl_ava, "field 'mLayoutAva'", RelativeLayout.class);
    mAvaView = view;
    // The debouncing listener ignores taps that follow too closely, so one tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dob, "field 'mLayoutDob' and method 'onClick'");
    target.mLayoutDob = Utils.castView(view, R.id.rl_dob, "field 'mLayoutDob'", RelativeLayout.class);
    mDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign, "field 'mLayoutSign' and method 'onClick'");
    target.mLayoutSign = Utils.castView(view, R.id.rl_sign, "field 'mLayoutSign'", RelativeLayout.class);
    mSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws if the view is missing or of the wrong type.
    target.mIvAva = Utils.findRequiredViewAsType(source, R.id.iv_ava, "field 'mIvAva'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'mTvDob'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutAva = null;
    target.mLayoutDob = null;
    target.mLayoutSign = null;
    target.mIvAva = null;
    target.mTvName = null;
    target.mTvPost = null;
    target.mTvMobile = null;
    target.mTvSign = null;
    target.mTvDob = null;

    // Removing the listeners stops the views from holding the activity through them.
    mAvaView.setOnClickListener(null);
    mAvaView = null;
    mDobView.setOnClickListener(null);
    mDobView = null;
    mSignView.setOnClickListener(null);
    mSignView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
