/*
 * Shows an About screen with the back arrow, a fixed title and one line built from the app's name,
 * a space and its version name.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.blankj.utilcode.util.AppUtils;

/**
 * 关于: the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    /**
     * Supplies the layout that BaseActivity inflates; it must contain tv_version, because
     * initViews uses that view without a null check.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        // The header views come from BaseActivity and may be null, so each is checked before use.
        if (mIvBack != null) {
            mIvBack.setVisibility(View.VISIBLE);
        }
        if (mTvTitle != null) {
            mTvTitle.setText("关于");
        }
        TextView tvVersion = findViewById(R.id.tv_version);
        // The text is the name, a space and the version, e.g. "Family 1.2.0" for a version name of
        // "1.2.0".
        tvVersion.setText(getString(R.string.app_name) + " " + AppUtils.getAppVersionName());
    }
}
