/*
 * Binds a MainFragment to the views under a root view. The constructor stores each looked-up view
 * in the fragment's matching field and attaches listeners that forward clicks on the three work
 * sheets and the llTag banner to MainFragment.onClick. The superclass binding runs first. unbind
 * may be called only once: it nulls every field, removes the four listeners and then calls the
 * superclass unbind, after which fragment code that reads these fields gets null.
 */
package com.alnorix.postpartum.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseFragment_ViewBinding;
import com.alnorix.postpartum.ui.widget.ViewMenuMoudle;
import com.alnorix.postpartum.ui.widget.ViewWorkSheet;

public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MainFragment target;

  /**
   * Views given click listeners, kept so unbind can detach them and drop each listener's captured
   * fragment.
   */
  private View wstWorkClickView;

  private View wstReportClickView;

  private View wstHelpClickView;

  private View llTagClickView;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Found once, cast to ViewWorkSheet for the field and kept for the listener; a missing id or a
    // wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.wst_work, "field 'wstWork' and method 'onClick'");
    target.wstWork = Utils.castView(view, R.id.wst_work, "field 'wstWork'", ViewWorkSheet.class);
    wstWorkClickView = view;
    // Debounced listener: a second tap arriving too quickly is dropped, so one tap runs one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlWork = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wst_report, "field 'wstReport' and method 'onClick'");
    target.wstReport = Utils.castView(view, R.id.wst_report, "field 'wstReport'", ViewWorkSheet.class);
    wstReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlReport = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rlReport'", RelativeLayout.class);
    // The wst_help id fills the field named wstColleague.
    view = Utils.findRequiredView(source, R.id.wst_help, "field 'wstColleague' and method 'onClick'");
    target.wstColleague = Utils.castView(view, R.id.wst_help, "field 'wstColleague'", ViewWorkSheet.class);
    wstHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    // The three menu modules are field-only here; their titles and entries are set later by
    // MainFragment.fillMenuData.
    target.vmmCommonlyUsed = Utils.findRequiredViewAsType(source, R.id.vmm_commonly_used, "field 'vmmCommonlyUsed'", ViewMenuMoudle.class);
    target.vmmSales = Utils.findRequiredViewAsType(source, R.id.vmm_sales, "field 'vmmSales'", ViewMenuMoudle.class);
    target.vmmService = Utils.findRequiredViewAsType(source, R.id.vmm_service, "field 'vmmService'", ViewMenuMoudle.class);
    target.tvYesterdayAchievement = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_achievement, "field 'tvYesterdayAchievement'", TextView.class);
    target.tvYesterdayAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'tvYesterdayAmount'", TextView.class);
    target.tvWeekAchievement = Utils.findRequiredViewAsType(source, R.id.tv_week_achievement, "field 'tvWeekAchievement'", TextView.class);
    target.tvWeekAmount = Utils.findRequiredViewAsType(source, R.id.tv_week_amount, "field 'tvWeekAmount'", TextView.class);
    target.tvCurrentMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_current_month_amount, "field 'tvCurrentMonthAmount'", TextView.class);
    target.tvLastMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_last_month_amount, "field 'tvLastMonthAmount'", TextView.class);
    target.tvCurrentWeekCount = Utils.findRequiredViewAsType(source, R.id.tv_current_week_count, "field 'tvCurrentWeekCount'", TextView.class);
    target.tvYesterdayCount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_count, "field 'tvYesterdayCount'", TextView.class);
    // The llTag banner is both a field and a click target; MainFragment toggles its visibility
    // after the home page request.
    view = Utils.findRequiredView(source, R.id.ll_tag, "field 'llTag' and method 'onClick'");
    target.llTag = Utils.castView(view, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    llTagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wstWork = null;
    target.rlWork = null;
    target.wstReport = null;
    target.rlReport = null;
    target.wstColleague = null;
    target.rlHelp = null;
    target.vmmCommonlyUsed = null;
    target.vmmSales = null;
    target.vmmService = null;
    target.tvYesterdayAchievement = null;
    target.tvYesterdayAmount = null;
    target.tvWeekAchievement = null;
    target.tvWeekAmount = null;
    target.tvCurrentMonthAmount = null;
    target.tvLastMonthAmount = null;
    target.tvCurrentWeekCount = null;
    target.tvYesterdayCount = null;
    target.llTag = null;
    target.tvMessage = null;

    // Listeners are removed before the view references are dropped.
    wstWorkClickView.setOnClickListener(null);
    wstWorkClickView = null;
    wstReportClickView.setOnClickListener(null);
    wstReportClickView = null;
    wstHelpClickView.setOnClickListener(null);
    wstHelpClickView = null;
    llTagClickView.setOnClickListener(null);
    llTagClickView = null;

    // The base binding is released last, after this class's fields and listeners.
    super.unbind();
  }
}
