/*
 * Butter Knife binding for ClubFragment: the constructor looks up each annotated view in the
 * inflated layout, stores it in the fragment's fields and wires iv_right to onClick; unbind
 * reverses this, then lets the base binding clear its own fields.
 */
package com.alnorix.family.fetures.clubhouse;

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
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class ClubFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClubFragment target;

  private View ivRightView;

  @UiThread
  public ClubFragment_ViewBinding(ClubFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // iv_right is looked up once and used for both the field and the click listener; it is kept in
    // ivRightView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops repeated clicks that arrive together before forwarding to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_club, "field 'mViewPager'", ViewPager.class);
    target.mTabParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_common_tab, "field 'mTabParentLayout'", LinearLayout.class);
    target.mTvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'mTvTabName'", TextView.class);
    target.mLayoutTabName = Utils.findRequiredViewAsType(source, R.id.ll_tab_name, "field 'mLayoutTabName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClubFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTabParentLayout = null;
    target.mTvTabName = null;
    target.mLayoutTabName = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;

    super.unbind();
  }
}
