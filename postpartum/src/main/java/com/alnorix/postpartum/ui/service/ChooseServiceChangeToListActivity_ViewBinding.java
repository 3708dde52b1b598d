/*
 * ButterKnife-style view binding for ChooseServiceChangeToListActivity. It looks up each required
 * view under one root view and writes it into the activity's fields. Both the cancel and the
 * submit button get a click listener that forwards to the same target.onClick, so that method must
 * tell the two apart by view id. The constructor has to run before the activity touches any bound
 * field, and unbind reverses the work in the opposite order before the base binding clears its own
 * part.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the activity's list, refresh layout, prompt, footer and buttons, and wires the cancel and
 * submit clicks. unbind() undoes all of it and may run only once.
 */
public class ChooseServiceChangeToListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseServiceChangeToListActivity target;

  /**
   * Keeps the submit view so unbind can detach its listener after the activity's tvSubmit field
   * has been nulled.
   */
  private View view2131231569;

  /**
   * Keeps the cancel view for the same reason.
   */
  private View tvCancelView;

  @UiThread
  public ChooseServiceChangeToListActivity_ViewBinding(ChooseServiceChangeToListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseServiceChangeToListActivity_ViewBinding(final ChooseServiceChangeToListActivity target,
      View source) {
    // The base binding handles its views first from the same source.
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error message.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131231569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseServiceChangeToListActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;

    // Listeners are removed through the stored views because the target's fields are already null.
    view2131231569.setOnClickListener(null);
    view2131231569 = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    // The base part is released last, after this class's fields.
    super.unbind();
  }
}
