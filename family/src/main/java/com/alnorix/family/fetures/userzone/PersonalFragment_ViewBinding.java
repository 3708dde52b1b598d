/*
 * Connects PersonalFragment to its inflated layout. Each view is looked up by id and fails with a
 * descriptive message if missing, then stored in the fragment's field, and the five menu rows are
 * wired to the fragment's onClick through debouncing listeners. unbind reverses this by nulling
 * the fields and removing the listeners, and it may run only once per binding.
 */
package com.alnorix.family.fetures.userzone;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;

/**
 * The base binding is set up first through super, so the BaseFragment fields are bound before this
 * class's own.
 */
public class PersonalFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PersonalFragment target;

  /**
   * The clickable views are held here, apart from the fragment's fields, so unbind can remove
   * their listeners; logoutView has no matching field in the fragment.
   */
  private View personalInfoView;
  private View aboutView;
  private View myJobView;
  private View clearCacheView;
  private View logoutView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names both the field and the method that need this id, and it is used
    // in the failure message if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_personal_info, "field 'll_personal_info' and method 'onClick'");
    target.ll_personal_info = Utils.castView(view, R.id.ll_personal_info, "field 'll_personal_info'", LinearLayout.class);
    personalInfoView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives right after one it has just
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'll_about' and method 'onClick'");
    target.ll_about = Utils.castView(view, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_job, "field 'mLayoutMyJob' and method 'onClick'");
    target.mLayoutMyJob = Utils.castView(view, R.id.ll_my_job, "field 'mLayoutMyJob'", LinearLayout.class);
    myJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'mLayoutClearCache' and method 'onClick'");
    target.mLayoutClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'mLayoutClearCache'", LinearLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only display data, so they are bound by type with no listener.
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_user_sign, "field 'mTvSign'", TextView.class);
    target.mIvAva = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'mIvAva'", CircleImageView.class);
    // ll_logout has no field in the fragment, so only its listener is attached, and the view is
    // kept in logoutView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // target is cleared just below, so a second unbind call throws here instead of nulling fields
    // on a fragment it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_personal_info = null;
    target.ll_about = null;
    target.mLayoutMyJob = null;
    target.mLayoutClearCache = null;
    target.mTvCache = null;
    target.mTvPost = null;
    target.mTvName = null;
    target.mTvSign = null;
    target.mIvAva = null;

    // Removing the listeners breaks the link from each view to target through its anonymous
    // listener.
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    myJobView.setOnClickListener(null);
    myJobView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
