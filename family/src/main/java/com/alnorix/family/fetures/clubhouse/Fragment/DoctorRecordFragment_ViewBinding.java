/*
 * Binds the tips text view of DoctorRecordFragment and the click on its warning header, on top of
 * the base record bindings, and undoes both in unbind.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment_ViewBinding;

public class DoctorRecordFragment_ViewBinding extends BaseRecordFragment_ViewBinding {
  private DoctorRecordFragment target;

  private View llWarningMsgHeadView;

  @UiThread
  public DoctorRecordFragment_ViewBinding(final DoctorRecordFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTvDetailListTips = Utils.findRequiredViewAsType(source, R.id.tv_detail_list_tips, "field 'mTvDetailListTips'", TextView.class);
    View view;
    // The warning header must exist in the layout. Its clicks go through a debouncing listener to
    // target.onClick, and the view is kept so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.ll_warning_msg_head, "method 'onClick'");
    llWarningMsgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorRecordFragment target = this.target;
    // A second unbind throws. The field and the listener are cleared before the base bindings are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailListTips = null;

    llWarningMsgHeadView.setOnClickListener(null);
    llWarningMsgHeadView = null;

    super.unbind();
  }
}
