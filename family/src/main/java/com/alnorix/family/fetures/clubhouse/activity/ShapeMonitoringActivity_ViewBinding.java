/*
 * Wires the shape monitoring screen's views into its activity. The constructor looks up each
 * required view by id and stores it in the matching field of the target. It also attaches click
 * forwarders for the health report row, the save view and the right icon, which all route to the
 * single target.onClick. unbind undoes this by clearing the fields and listeners, and it may run
 * only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShapeMonitoringActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind and set to null there, which is how a second unbind is detected.
   */
  private ShapeMonitoringActivity target;

  /**
   * Kept apart from the target's fields so that unbind can detach listeners even from views with
   * no field, such as the save and right views.
   */
  private View viewHealthReport;
  private View viewSave;
  private View viewRight;

  @UiThread
  public ShapeMonitoringActivity_ViewBinding(ShapeMonitoringActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShapeMonitoringActivity_ViewBinding(final ShapeMonitoringActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error message.
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mTvShengyuqingkuang = Utils.findRequiredViewAsType(source, R.id.tv_shengyuqingkuang, "field 'mTvShengyuqingkuang'", TextView.class);
    target.mTvChanqi = Utils.findRequiredViewAsType(source, R.id.tv_chanqi, "field 'mTvChanqi'", TextView.class);
    target.mTvShengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'mTvShengao'", TextView.class);
    target.mTvNianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'mTvNianling'", TextView.class);
    target.mTvFenmianfangshi = Utils.findRequiredViewAsType(source, R.id.tv_fenmianfangshi, "field 'mTvFenmianfangshi'", TextView.class);
    target.mTvYunqiantizhong = Utils.findRequiredViewAsType(source, R.id.tv_yunqiantizhong, "field 'mTvYunqiantizhong'", TextView.class);
    target.mTvYungaofengtizhong = Utils.findRequiredViewAsType(source, R.id.tv_yungaofengtizhong, "field 'mTvYungaofengtizhong'", TextView.class);
    target.mTvChanhoutizhong = Utils.findRequiredViewAsType(source, R.id.tv_chanhoutizhong, "field 'mTvChanhoutizhong'", TextView.class);
    target.mRvRecvy = Utils.findRequiredViewAsType(source, R.id.rv_recvy, "field 'mRvRecvy'", RecyclerView.class);
    // This view backs both a field and a click handler, so it is looked up once as a plain View
    // and then cast, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_view_health_report, "field 'mLlViewHealthReport' and method 'onClick'");
    target.mLlViewHealthReport = Utils.castView(view, R.id.ll_view_health_report, "field 'mLlViewHealthReport'", LinearLayout.class);
    viewHealthReport = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled. It passes the clicked view on, so target.onClick must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImvAvatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'mImvAvatar'", CircleImageView.class);
    // Bound only for clicks; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShapeMonitoringActivity target = this.target;
    // A second call fails here rather than clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustName = null;
    target.mTvShengyuqingkuang = null;
    target.mTvChanqi = null;
    target.mTvShengao = null;
    target.mTvNianling = null;
    target.mTvFenmianfangshi = null;
    target.mTvYunqiantizhong = null;
    target.mTvYungaofengtizhong = null;
    target.mTvChanhoutizhong = null;
    target.mRvRecvy = null;
    target.mLlViewHealthReport = null;
    target.mImvAvatar = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // holding on to it.
    viewHealthReport.setOnClickListener(null);
    viewHealthReport = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewRight.setOnClickListener(null);
    viewRight = null;

    // The base class clears its own bindings last, after this subclass's.
    super.unbind();
  }
}
