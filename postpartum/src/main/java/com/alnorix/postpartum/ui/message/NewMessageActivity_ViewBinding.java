package com.alnorix.postpartum.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

/**
 * Binds the views and click handlers of NewMessageActivity; unbind() undoes every assignment made
 * here.
 */
public class NewMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewMessageActivity target;

  private View clsMsgBodyView;
  private View rlExcutePeopleView;
  private View rlEndTimeView;
  private View clsMsgContentView;
  private View tvSaveView;

  @UiThread
  public NewMessageActivity_ViewBinding(NewMessageActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMessageActivity_ViewBinding(final NewMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvMsgBodyKey = Utils.findRequiredViewAsType(source, R.id.tv_msg_body_key, "field 'tvMsgBodyKey'", TextView.class);
    target.etMsgBody = Utils.findRequiredViewAsType(source, R.id.et_msg_body, "field 'etMsgBody'", EditText.class);
    // Clickable rows are also kept in their own fields so unbind() can still remove their
    // listeners after the target's fields are nulled.
    view = Utils.findRequiredView(source, R.id.cls_msg_body, "field 'clsMsgBody' and method 'onClick'");
    target.clsMsgBody = Utils.castView(view, R.id.cls_msg_body, "field 'clsMsgBody'", RelativeLayout.class);
    clsMsgBodyView = view;
    // The debouncing listener drops a second click that arrives before the main looper re-enables
    // clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share one onClick, which has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.tvExcutePeopleKey = Utils.findRequiredViewAsType(source, R.id.tv_excute_people_key, "field 'tvExcutePeopleKey'", TextView.class);
    target.tvExcutePeople = Utils.findRequiredViewAsType(source, R.id.tv_excute_people, "field 'tvExcutePeople'", TextView.class);
    target.targetArrow = Utils.findRequiredViewAsType(source, R.id.target_arrow, "field 'targetArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_excute_people, "field 'rlExcutePeople' and method 'onClick'");
    target.rlExcutePeople = Utils.castView(view, R.id.rl_excute_people, "field 'rlExcutePeople'", RelativeLayout.class);
    rlExcutePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTimeKey = Utils.findRequiredViewAsType(source, R.id.tv_end_time_key, "field 'tvEndTimeKey'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivClearEndTime = Utils.findRequiredViewAsType(source, R.id.iv_clear_end_time, "field 'ivClearEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onClick'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMsgContentKey = Utils.findRequiredViewAsType(source, R.id.tv_msg_content_key, "field 'tvMsgContentKey'", TextView.class);
    target.etMsgContent = Utils.findRequiredViewAsType(source, R.id.et_msg_content, "field 'etMsgContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cls_msg_content, "field 'clsMsgContent' and method 'onClick'");
    target.clsMsgContent = Utils.castView(view, R.id.cls_msg_content, "field 'clsMsgContent'", RelativeLayout.class);
    clsMsgContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    // Unbinding is allowed only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgBodyKey = null;
    target.etMsgBody = null;
    target.clsMsgBody = null;
    target.tvExcutePeopleKey = null;
    target.tvExcutePeople = null;
    target.targetArrow = null;
    target.rlExcutePeople = null;
    target.tvEndTimeKey = null;
    target.tvEndTime = null;
    target.ivClearEndTime = null;
    target.rlEndTime = null;
    target.tvMsgContentKey = null;
    target.etMsgContent = null;
    target.clsMsgContent = null;
    target.pl = null;
    target.tvSave = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    clsMsgBodyView.setOnClickListener(null);
    clsMsgBodyView = null;
    rlExcutePeopleView.setOnClickListener(null);
    rlExcutePeopleView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    clsMsgContentView.setOnClickListener(null);
    clsMsgContentView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    // The base class is unbound last, after this class has cleared its own bindings.
    super.unbind();
  }
}
