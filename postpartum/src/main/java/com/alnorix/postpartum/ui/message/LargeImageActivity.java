/*
 * Full-screen image viewer: initView makes ivLeft visible, sets the app title, reads the image URL
 * from the intent extra "data_large_img_url" and loads it into the large image view; tapping the
 * image closes the screen.
 */
package com.alnorix.postpartum.ui.message;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.ImageUtil;

/**
 * 图册大图页面
 */
public class LargeImageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_large)
    ImageView ivLarge;

    String url;

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.app_inner_name);
        // A missing extra gives a null url, which is passed to ImageUtil.load unchanged.
        url = getIntent().getStringExtra("data_large_img_url");
        ImageUtil.load(this,url,ivLarge,0);
    }

    @Override
    public void fillData() {

    }

    @OnClick({R.id.iv_large})
    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_large_image;
    }
}
