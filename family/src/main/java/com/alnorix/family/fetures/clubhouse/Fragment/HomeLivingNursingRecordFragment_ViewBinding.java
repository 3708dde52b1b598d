/*
 * Connects a HomeLivingNursingRecordFragment to its inflated views. After the parent binding has
 * run, it assigns the tips text view and the footer layout, then routes clicks on
 * ll_warning_msg_head to the fragment's onClick; unbind reverses each step and calls the parent's
 * unbind last.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class HomeLivingNursingRecordFragment_ViewBinding extends HomeLivingBaseRecordFragment_ViewBinding {
  private HomeLivingNursingRecordFragment target;

  private View view2131296870;

  @UiThread
  public HomeLivingNursingRecordFragment_ViewBinding(final HomeLivingNursingRecordFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvDetailListTips = Utils.findRequiredViewAsType(source, R.id.tv_detail_list_tips, "field 'mTvDetailListTips'", TextView.class);
    target.mLayoutRecordFooter = Utils.findRequiredViewAsType(source, R.id.ll_record_footer, "field 'mLayoutRecordFooter'", LinearLayout.class);
    // The view is kept in a field only so that unbind can remove its listener.
    view2131296870 = Utils.findRequiredView(source, R.id.ll_warning_msg_head, "method 'onClick'");
    view2131296870.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeLivingNursingRecordFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailListTips = null;
    target.mLayoutRecordFooter = null;

    view2131296870.setOnClickListener(null);
    view2131296870 = null;

    super.unbind();
  }
}
