/*
 * Connects ChoiceContractsActivity's search box, list and dialog text view to its fields, and
 * forwards clicks on tv_right to its onClick. The constructor looks the views up, so the layout
 * must already be inflated when it runs. unbind undoes every assignment and may run only once.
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

public class ChoiceContractsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoiceContractsActivity target;

  private View tvRightView;

  @UiThread
  public ChoiceContractsActivity_ViewBinding(ChoiceContractsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceContractsActivity_ViewBinding(final ChoiceContractsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'mEtSearch'", EditText.class);
    target.mRvContracts = Utils.findRequiredViewAsType(source, R.id.rv_contracts, "field 'mRvContracts'", RecyclerView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'mTvDialog'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    // The debouncing listener drops rapid repeat clicks, which stops a fast double tap on the done
    // button from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceContractsActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvContracts = null;
    target.mTvDialog = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    super.unbind();
  }
}
