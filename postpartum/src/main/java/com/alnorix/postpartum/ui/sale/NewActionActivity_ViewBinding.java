/*
 * Connects the sale action screen's view fields to views in a layout, and sends clicks on four of
 * those views to the activity's single onClick. Each constructor looks up required views by id
 * through ButterKnife's Utils and casts them to the field types. The views that get listeners are
 * also held here so that unbind can remove those listeners. After binding, unbind clears
 * everything once and then hands off to the base binding.
 */
package com.alnorix.postpartum.ui.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class NewActionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks bindings that are already
   * released.
   */
  private NewActionActivity target;

  /**
   * Held only so unbind can detach the click listener. The same holds for the three view fields
   * below.
   */
  private View rlAddEnclosureView;

  private View tvSubmitView;

  private View rlActionTypeView;

  private View rlFollowDateView;

  @UiThread
  public NewActionActivity_ViewBinding(NewActionActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewActionActivity_ViewBinding(final NewActionActivity target, View source) {
    // The base binding runs first, so its fields are bound before this screen's fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvActionType = Utils.findRequiredViewAsType(source, R.id.tv_action_type, "field 'tvActionType'", TextView.class);
    target.tvFollowDate = Utils.findRequiredViewAsType(source, R.id.tv_follow_date, "field 'tvFollowDate'", TextView.class);
    target.etActionContent = Utils.findRequiredViewAsType(source, R.id.et_action_content, "field 'etActionContent'", EditText.class);
    // The description string is only used in the exception thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_add_enclosure, "field 'rlAddEnclosure' and method 'onClick'");
    target.rlAddEnclosure = Utils.castView(view, R.id.rl_add_enclosure, "field 'rlAddEnclosure'", RelativeLayout.class);
    rlAddEnclosureView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so fast double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvMusic'", RecyclerView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    // This view gets a click listener but no activity field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.rl_action_type, "method 'onClick'");
    rlActionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_date, "method 'onClick'");
    rlFollowDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewActionActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionType = null;
    target.tvFollowDate = null;
    target.etActionContent = null;
    target.rlAddEnclosure = null;
    target.rvMusic = null;
    target.pl = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.customerNameEdit = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    rlAddEnclosureView.setOnClickListener(null);
    rlAddEnclosureView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlActionTypeView.setOnClickListener(null);
    rlActionTypeView = null;
    rlFollowDateView.setOnClickListener(null);
    rlFollowDateView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
