/*
 * Shows one image at full size: initViews loads the URL passed under key.large.img.url into the
 * bound image view, and tapping that image closes the screen.
 */
package com.alnorix.family.common.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;

/**
 * Desc: 放大图片展示
 */

public class LargeImgActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_large)
    ImageView mIvLarge;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.app_name);

        Intent intent = getIntent();
        // A missing extra gives a null URL, which is passed on to ImageLoader unchecked.
        String url = intent.getStringExtra("key.large.img.url");

        ImageLoader.load(this, url, mIvLarge, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_large_img;
    }

    @Override
    @OnClick(R.id.iv_large)
    public void onClick(View v) {
        // 点击关闭
        finish();
    }
}
