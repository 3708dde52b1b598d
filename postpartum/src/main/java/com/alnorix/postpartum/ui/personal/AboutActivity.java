/*
 * Shows the app version in the format_version text and opens the privacy policy page through
 * UIHelper.ToWebView when its row is tapped. All the work is done in initView; nothing is loaded
 * in fillData.
 */
package com.alnorix.postpartum.ui.personal;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;

/**
 * About the app: its name and version, and the privacy policy.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void preInitView() {
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.about_application);
        TextView tvVersion = findViewById(R.id.tv_version);
        String version = "";
        // versionName can be null, and a failed lookup is only logged. Both cases put an empty
        // version into the formatted text.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersion.setText(String.format(getString(R.string.format_version), version == null ? "" : version));
        findViewById(R.id.rl_privacy_policy).setOnClickListener(v ->
                UIHelper.ToWebView(this, HttpManager.PRIVACY_PLICY_TITLE, HttpManager.PRIVACY_PLICY_URL, ""));
    }

    @Override
    protected void fillData() {
    }
}
