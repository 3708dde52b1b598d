/*
 * Binds ChooseMemberActivity's list, search box, index bar and prompt by id, and routes clicks on
 * rl_right to the activity's onClick through a debouncing listener. unbind reverses both steps and
 * then lets the parent binding release its own views.
 */
package com.alnorix.postpartum.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.IndexSideBar;

public class ChooseMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseMemberActivity target;

  /**
   * Holds the clicked view so that unbind can detach its listener.
   */
  private View view7f0801d0;

  @UiThread
  public ChooseMemberActivity_ViewBinding(ChooseMemberActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMemberActivity_ViewBinding(final ChooseMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etMemberSearch = Utils.findRequiredViewAsType(source, R.id.et_member_search, "field 'etMemberSearch'", EditText.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexSideBar.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    view7f0801d0 = view;
    // The debouncing listener filters rapid repeated taps before onClick runs, so complete is less
    // likely to run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseMemberActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etMemberSearch = null;
    target.indexBar = null;
    target.tvPrompt = null;

    // Detaching the listener drops its reference to the activity captured in the anonymous class.
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;

    super.unbind();
  }
}
