/*
 * Binds ImportantWorkActivity's two tab rows, their labels and underline views, the list and the
 * refresh layout, and routes clicks on both tab rows to the activity's onClick. The base class
 * binding runs first in the constructor and is torn down last in unbind. The two clickable views
 * are kept in fields, so unbind can detach their listeners after it has nulled the activity's
 * fields.
 */
package com.alnorix.postpartum.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImportantWorkActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private ImportantWorkActivity target;

  /**
   * Held only so unbind can still reach these views after the activity's own fields are cleared.
   */
  private View rlReceivableView;
  private View rlExhaustView;

  @UiThread
  public ImportantWorkActivity_ViewBinding(ImportantWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportantWorkActivity_ViewBinding(final ImportantWorkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvReceivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'tvReceivable'", TextView.class);
    target.vReceivable = Utils.findRequiredView(source, R.id.v_receivable, "field 'vReceivable'");
    // Looked up as a plain View first, so the same instance can be cast into the field, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_receivable, "field 'rlReceivable' and method 'onClick'");
    target.rlReceivable = Utils.castView(view, R.id.rl_receivable, "field 'rlReceivable'", RelativeLayout.class);
    rlReceivableView = view;
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession, then hands
    // the view to onClick, which tells the two tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExhaust = Utils.findRequiredViewAsType(source, R.id.tv_exhaust, "field 'tvExhaust'", TextView.class);
    target.vExhaust = Utils.findRequiredView(source, R.id.v_exhaust, "field 'vExhaust'");
    view = Utils.findRequiredView(source, R.id.rl_exhaust, "field 'rlExhaust' and method 'onClick'");
    target.rlExhaust = Utils.castView(view, R.id.rl_exhaust, "field 'rlExhaust'", RelativeLayout.class);
    rlExhaustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ImportantWorkActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceivable = null;
    target.vReceivable = null;
    target.rlReceivable = null;
    target.tvExhaust = null;
    target.vExhaust = null;
    target.rlExhaust = null;
    target.rv = null;
    target.srl = null;

    // Removing the listeners stops the released views from calling back into the activity after
    // unbind.
    rlReceivableView.setOnClickListener(null);
    rlReceivableView = null;
    rlExhaustView.setOnClickListener(null);
    rlExhaustView = null;

    super.unbind();
  }
}
