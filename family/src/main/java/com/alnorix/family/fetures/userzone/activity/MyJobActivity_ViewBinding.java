/*
 * Connects MyJobActivity's annotated fields to views found by id under a root view, and wires
 * iv_right's click to target.onClick through a debouncing listener. The one-argument constructor
 * uses the activity window's decor view as that root. unbind undoes this: it nulls each bound
 * field, detaches the click listener and then calls the superclass unbind.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.haibin.calendarview.CalendarView;

public class MyJobActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyJobActivity target;

  private View ivRightView;

  @UiThread
  public MyJobActivity_ViewBinding(MyJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJobActivity_ViewBinding(final MyJobActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type makes binding fail, and the
    // quoted name identifies the field in that error.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.mLayoutNormalMsg = Utils.findRequiredViewAsType(source, R.id.ll_normal_msg, "field 'mLayoutNormalMsg'", LinearLayout.class);
    target.mLayoutWarningMsg = Utils.findRequiredViewAsType(source, R.id.ll_warning_msg, "field 'mLayoutWarningMsg'", LinearLayout.class);
    target.mRvTodoList = Utils.findRequiredViewAsType(source, R.id.rv_todo_list, "field 'mRvTodoList'", RecyclerView.class);
    target.mRvWarningList = Utils.findRequiredViewAsType(source, R.id.rv_warning_list, "field 'mRvWarningList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    // The view is kept so unbind can remove its click listener.
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyJobActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTextCurrentDay = null;
    target.mLayoutNormalMsg = null;
    target.mLayoutWarningMsg = null;
    target.mRvTodoList = null;
    target.mRvWarningList = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;

    // The superclass unbind runs only after this class's own fields and listener are cleared.
    super.unbind();
  }
}
