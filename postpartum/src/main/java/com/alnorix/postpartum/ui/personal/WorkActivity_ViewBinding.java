/*
 * Connects WorkActivity's view fields to views looked up by id under a root view, and sends clicks
 * on fl_current and iv_right to WorkActivity.onClick through debouncing listeners. The constructor
 * must run before the activity touches these fields. unbind detaches them again and may be called
 * only once.
 */
package com.alnorix.postpartum.ui.personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.haibin.calendarview.CalendarView;

public class WorkActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a second unbind finds it null and throws.
   */
  private WorkActivity target;

  /**
   * The click views are kept so unbind can remove their listeners after the fields have been
   * cleared.
   */
  private View ivRightClickView;

  private View flCurrentClickView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  @UiThread
  public WorkActivity_ViewBinding(WorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkActivity_ViewBinding(final WorkActivity target, View source) {
    // The base binding runs first, binding the shared fields before the ones below.
    super(target, source);

    this.target = target;

    View view;
    // A missing view, or one of another type, fails right here with an exception naming the field,
    // rather than later as a null.
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    target.ibCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageView.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    // fl_current is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.fl_current, "field 'flCurrent' and method 'onClick'");
    target.flCurrent = Utils.castView(view, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    flCurrentClickView = view;
    // The debouncing listener ignores clicks that come right after another one, which prevents
    // double handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.rvTodoList = Utils.findRequiredViewAsType(source, R.id.rv_todo_list, "field 'rvTodoList'", RecyclerView.class);
    target.llNormalMsg = Utils.findRequiredViewAsType(source, R.id.ll_normal_msg, "field 'llNormalMsg'", LinearLayout.class);
    target.rvWarningList = Utils.findRequiredViewAsType(source, R.id.rv_warning_list, "field 'rvWarningList'", RecyclerView.class);
    target.llWarningMsg = Utils.findRequiredViewAsType(source, R.id.ll_warning_msg, "field 'llWarningMsg'", LinearLayout.class);
    target.rvNotificationList = Utils.findRequiredViewAsType(source, R.id.rv_notification_list, "field 'rvNotificationList'", RecyclerView.class);
    target.llNotificationMsg = Utils.findRequiredViewAsType(source, R.id.ll_notification_msg, "field 'llNotificationMsg'", LinearLayout.class);
    // iv_right is bound only for its click; the field for it is not set here.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.ibCalendar = null;
    target.tvCurrentDay = null;
    target.flCurrent = null;
    target.rlTool = null;
    target.calendarView = null;
    target.rvTodoList = null;
    target.llNormalMsg = null;
    target.rvWarningList = null;
    target.llWarningMsg = null;
    target.rvNotificationList = null;
    target.llNotificationMsg = null;

    flCurrentClickView.setOnClickListener(null);
    flCurrentClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;

    super.unbind();
  }
}
