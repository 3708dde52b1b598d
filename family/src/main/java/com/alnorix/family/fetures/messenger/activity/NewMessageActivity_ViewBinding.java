/*
 * Connects NewMessageActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each view by id and assigns the five fields. It also gives four views a
 * debouncing click listener that forwards to the activity's onClick, and keeps those four views so
 * unbind can detach the listeners later. unbind clears the fields and listeners, and it can run
 * only once per binding.
 */
package com.alnorix.family.fetures.messenger.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class NewMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewMessageActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the three view
   * fields below.
   */
  private View view2131296711;

  private View view2131296466;

  private View view2131296464;

  private View view2131297683;

  @UiThread
  public NewMessageActivity_ViewBinding(NewMessageActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMessageActivity_ViewBinding(final NewMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mEtMsgBody = Utils.findRequiredViewAsType(source, R.id.et_msg_body, "field 'mEtMsgBody'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_excute_people, "field 'mEtExcutePeople' and method 'onClick'");
    target.mEtExcutePeople = Utils.castView(view, R.id.et_excute_people, "field 'mEtExcutePeople'", TextView.class);
    view2131296466 = view;
    // The debouncing listener passes through one click and drops quick repeats, which keeps double
    // taps from triggering save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = Utils.castView(view, R.id.et_end_time, "field 'mTvEndTime'", TextView.class);
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtMsgContent = Utils.findRequiredViewAsType(source, R.id.et_msg_content, "field 'mEtMsgContent'", EditText.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    // iv_right gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMessageActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the second call fails at the check above.
    this.target = null;

    target.mEtMsgBody = null;
    target.mEtExcutePeople = null;
    target.mTvEndTime = null;
    target.mEtMsgContent = null;
    target.mRvPhoto = null;

    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;

    // The base class releases its own bindings after this class has released its own.
    super.unbind();
  }
}
