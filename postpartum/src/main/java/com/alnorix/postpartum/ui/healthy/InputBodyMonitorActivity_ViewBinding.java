/*
 * Connects InputBodyMonitorActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each view by id, casts it to the field's type, and attaches a
 * debouncing click listener to the archives link, the submit button and the toolbar's right slot;
 * each listener forwards to target.onClick. The three clicked views are kept in fields so unbind
 * can detach their listeners and clear every field before calling the base unbind.
 */
package com.alnorix.postpartum.ui.healthy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CircleImageView;

public class InputBodyMonitorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null and uses that to detect a second call.
   */
  private InputBodyMonitorActivity target;

  private View viewWatchArchives;

  private View viewSubmitReport;

  private View viewRlRight;

  @UiThread
  public InputBodyMonitorActivity_ViewBinding(InputBodyMonitorActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBodyMonitorActivity_ViewBinding(final InputBodyMonitorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvFertility = Utils.findRequiredViewAsType(source, R.id.tv_fertility, "field 'tvFertility'", TextView.class);
    target.tvPerinatal = Utils.findRequiredViewAsType(source, R.id.tv_perinatal, "field 'tvPerinatal'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBirthType = Utils.findRequiredViewAsType(source, R.id.tv_birth_type, "field 'tvBirthType'", TextView.class);
    target.tvPreWeight = Utils.findRequiredViewAsType(source, R.id.tv_pre_weight, "field 'tvPreWeight'", TextView.class);
    target.tvMaxWeight = Utils.findRequiredViewAsType(source, R.id.tv_max_weight, "field 'tvMaxWeight'", TextView.class);
    target.tvAftWeight = Utils.findRequiredViewAsType(source, R.id.tv_aft_weight, "field 'tvAftWeight'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept for unbind. The debouncing listener drops a click that comes right after another.
    view = Utils.findRequiredView(source, R.id.tv_watch_archives, "field 'tvWatchArchives' and method 'onClick'");
    target.tvWatchArchives = Utils.castView(view, R.id.tv_watch_archives, "field 'tvWatchArchives'", TextView.class);
    viewWatchArchives = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llFetchData = Utils.findRequiredViewAsType(source, R.id.ll_fetch_data, "field 'llFetchData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_report, "field 'tvSubmitReport' and method 'onClick'");
    target.tvSubmitReport = Utils.castView(view, R.id.tv_submit_report, "field 'tvSubmitReport'", TextView.class);
    viewSubmitReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_right is only a click target here, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    viewRlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputBodyMonitorActivity target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeader = null;
    target.tvCustomerName = null;
    target.tvFertility = null;
    target.tvPerinatal = null;
    target.tvHeight = null;
    target.tvAge = null;
    target.tvBirthType = null;
    target.tvPreWeight = null;
    target.tvMaxWeight = null;
    target.tvAftWeight = null;
    target.tvWatchArchives = null;
    target.llFetchData = null;
    target.tvSubmitReport = null;

    // Detaching the listeners stops them from calling onClick on the released activity after
    // unbind.
    viewWatchArchives.setOnClickListener(null);
    viewWatchArchives = null;
    viewSubmitReport.setOnClickListener(null);
    viewSubmitReport = null;
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;

    super.unbind();
  }
}
