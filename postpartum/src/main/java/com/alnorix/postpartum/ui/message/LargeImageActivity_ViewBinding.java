/*
 * Binding for the image viewer: the constructor looks up the large image view, stores it in the
 * activity and routes its clicks to the activity's onClick. Unbind reverses this, detaching the
 * listener and clearing the references before the parent binding unbinds.
 */
package com.alnorix.postpartum.ui.message;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;

public class LargeImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LargeImageActivity target;

  private View ivLargeView;

  @UiThread
  public LargeImageActivity_ViewBinding(LargeImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeImageActivity_ViewBinding(final LargeImageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_large, "field 'ivLarge' and method 'onClick'");
    target.ivLarge = Utils.castView(view, R.id.iv_large, "field 'ivLarge'", ImageView.class);
    // The raw view is kept so unbind can still remove the click listener after the activity's
    // field has been nulled.
    ivLargeView = view;
    // The debouncing listener drops clicks that follow another one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LargeImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLarge = null;

    ivLargeView.setOnClickListener(null);
    ivLargeView = null;

    super.unbind();
  }
}
