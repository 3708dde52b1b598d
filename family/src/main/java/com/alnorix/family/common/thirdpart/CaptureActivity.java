package com.alnorix.family.common.thirdpart;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;

/**
 * 扫码: takes the content of a QR code (typed in, as no camera scanner is built in) and hands it on by
 * the kind of scan in the extra "key.capture.type": -1 (新增记录) records a consumption for the
 * customer the code names; other kinds show it on the scan-result screen.
 */
public class CaptureActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEtContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initViews() {
        if (mIvBack != null) {
            mIvBack.setVisibility(View.VISIBLE);
        }
        if (mTvTitle != null) {
            mTvTitle.setText("扫一扫");
        }
        mEtContent = findViewById(R.id.et_capture_content);
        findViewById(R.id.tv_capture_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (getIntent().getIntExtra("key.capture.type", 0) == -1) {
            UIHelper.ToNewConsumptionRecordActivity(this, content);
        } else {
            UIHelper.ToCaptureOtherTextActivity(this, content);
        }
        finish();
    }
}
