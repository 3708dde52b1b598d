/*
 * Binds the large-image activity's view for Butter Knife. The constructor looks up the required
 * image view by id, stores it in the activity's field, and sends its clicks through a debouncing
 * listener to the activity's onClick. unbind clears that field and the listener, so the view no
 * longer points back to the activity, and then lets the base binding clear its own state.
 */
package com.alnorix.family.common.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class LargeImgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LargeImgActivity target;

  private View mIvLargeView;

  @UiThread
  public LargeImgActivity_ViewBinding(LargeImgActivity target) {
    // Binds against the whole window by using the decor view as the search root, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeImgActivity_ViewBinding(final LargeImgActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_large, "field 'mIvLarge' and method 'onClick'");
    target.mIvLarge = Utils.castView(view, R.id.iv_large, "field 'mIvLarge'", ImageView.class);
    mIvLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LargeImgActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLarge = null;

    mIvLargeView.setOnClickListener(null);
    mIvLargeView = null;

    super.unbind();
  }
}
