/*
 * Connects BaseRecordActivity's segment menu, tab layout and submit view to its fields, and routes
 * submit clicks through a debouncing listener to the activity's onClick; unbind clears all of it
 * again.
 */
package com.alnorix.family.common.base.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.flyco.tablayout.SegmentTabLayout;

public class BaseRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseRecordActivity target;

  private View tvSubmitView;

  @UiThread
  public BaseRecordActivity_ViewBinding(BaseRecordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRecordActivity_ViewBinding(final BaseRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLayoutSegmentMenu = Utils.findRequiredViewAsType(source, R.id.segment_menu, "field 'mLayoutSegmentMenu'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_option, "field 'mTabLayout'", SegmentTabLayout.class);

    View view;
    // findRequiredView throws when tv_submit is absent, so any layout used with this binding must
    // contain it, even though the field is marked nullable.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BaseRecordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSegmentMenu = null;
    target.mTabLayout = null;
    target.mTvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // The parent's bindings are cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
