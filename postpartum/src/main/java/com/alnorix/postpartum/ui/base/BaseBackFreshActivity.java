package com.alnorix.postpartum.ui.base;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

//当后退刷新时，继承该类
public abstract class BaseBackFreshActivity extends BaseActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads through fillData, and hands RESULT_OK on to its own caller, only when a screen
        // started with request code REQUEST_REFRESH returns RESULT_OK.
        if (requestCode == REQUEST_REFRESH && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            fillData();
        }
    }

}
