package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

/**
 * ButterKnife binding for HealthArchivesDetailHolder: finds its views.
 */
public class HealthArchivesDetailHolder_ViewBinding implements Unbinder {
  private HealthArchivesDetailHolder target;

  @UiThread
  public HealthArchivesDetailHolder_ViewBinding(HealthArchivesDetailHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthArchivesDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
