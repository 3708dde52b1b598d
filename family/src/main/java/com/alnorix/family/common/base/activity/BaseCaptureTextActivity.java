/*
 * Shows the string passed in the "key.content" intent extra in a text view under the app-name
 * title, and closes the screen at once when that extra is missing or empty.
 */
package com.alnorix.family.common.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;

public class BaseCaptureTextActivity extends BaseActivity {

  @BindView(R.id.tv_capture_content)
  TextView mTvContent;

  @Override
  public int getLayoutId() {
    return R.layout.activity_base_capture_text;
  }

  @Override
  protected void initViews() {
    mIvBack.setVisibility(View.VISIBLE);
    mTvTitle.setText(R.string.app_name);

    String content = getContent();
    if (!TextUtils.isEmpty(content)) {
      mTvContent.setText(content);
    } else {
      // Null and "" both land here, so the screen never stays open with an empty body.
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private String getContent() {
    return getIntent().getStringExtra("key.content");
  }

}
