/*
 * Ties the name and size views of a file row to a MusicHolder and releases them. unbind nulls both
 * fields and drops the holder, and throws if run twice.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;

public class MusicHolder_ViewBinding implements Unbinder {
  private MusicHolder target;

  @UiThread
  public MusicHolder_ViewBinding(MusicHolder target, View source) {
    this.target = target;

    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMusicName = null;
    target.tvFileSize = null;
  }
}
