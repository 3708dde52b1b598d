/*
 * Edits one profile value and sends it to the server. initViews reads the field key and the
 * current value from the launching Intent and fills the EditText. It then shows the header's
 * right-hand "done" view and makes this activity its click listener. A click sends the key and the
 * typed text through ClientApi.saveInterUserInfo. When checkDataVerify accepts the reply, the
 * activity returns the sent text to its caller and closes. Any other outcome shows a toast and
 * leaves the screen open so the user can try again.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.utils.ToastUtils;

import org.json.JSONObject;

/**
 * Edits one field of the user's profile (extra "key.modify.key", e.g. "userSign", with its
 * present value in "key.modify.value") and saves it; on success the new value goes back under
 * "key.modify.value".
 */
public class ModifyDataActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in initViews and sent unchanged with every save, so every save from this screen
     * writes the same field.
     */
    private String mKey;
    private EditText mEtValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_data;
    }

    @Override
    protected void initViews() {
        mKey = getIntent().getStringExtra("key.modify.key");
        mEtValue = findViewById(R.id.et_modify_value);
        mEtValue.setText(getIntent().getStringExtra("key.modify.value"));
        if (mIvBack != null) {
            mIvBack.setVisibility(View.VISIBLE);
        }
        if (mTvTitle != null) {
            mTvTitle.setText(R.string.user_personal_info);
        }
        // The done view is the only view registered with this listener, so onClick does not check
        // which view was clicked.
        if (mTvRight != null) {
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(R.string.done);
            mTvRight.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The text is read once before the request and captured as final, so the result carries
        // exactly what was sent, even if the field is edited while the call runs.
        final String value = mEtValue.getText().toString();
        ClientApi.saveInterUserInfo(this, mKey, value, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    ToastUtils.with(ModifyDataActivity.this).show(getString(R.string.modify_successed));
                    Intent data = new Intent();
                    data.putExtra("key.modify.value", value);
                    // RESULT_OK is set only on this path; on failure the activity stays open and
                    // sets no result.
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    String msg = getFailedMsg(response);
                    // The server's message is preferred; a null or empty message falls back to the
                    // modify_failed string.
                    ToastUtils.with(ModifyDataActivity.this).show(msg != null && !msg.isEmpty() ? msg : getString(R.string.modify_failed));
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                // A transport error ignores msg and always shows the generic modify_failed text.
                ToastUtils.with(ModifyDataActivity.this).show(getString(R.string.modify_failed));
            }
        });
    }
}
