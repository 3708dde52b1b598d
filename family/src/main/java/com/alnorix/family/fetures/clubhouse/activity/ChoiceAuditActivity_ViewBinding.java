/*
 * Connects ChoiceAuditActivity's annotated fields and click handler to its layout. The constructor
 * finds the three views by id and assigns them to the activity, then attaches a debouncing
 * listener to the done button that forwards to onClick. unbind reverses this and may run only
 * once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ChoiceAuditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoiceAuditActivity target;

  private View tvRightView;

  @UiThread
  public ChoiceAuditActivity_ViewBinding(ChoiceAuditActivity target) {
    // Uses the window's decor view as the root to search, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceAuditActivity_ViewBinding(final ChoiceAuditActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'mEtSearch'", EditText.class);
    target.mRvContracts = Utils.findRequiredViewAsType(source, R.id.rv_contracts, "field 'mRvContracts'", RecyclerView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'mTvDialog'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    // Kept so unbind can detach the listener after the activity's fields are cleared.
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceAuditActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvContracts = null;
    target.mTvDialog = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // The base bindings are released only after this class's own bindings are cleared.
    super.unbind();
  }
}
