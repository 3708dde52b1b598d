package com.alnorix.family.common.base.fragment;

import android.text.TextUtils;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

/**
 * Base of the Fragmentation fragments: the list hook and the check of Volley answers.
 */
public abstract class BaseFragmentV2 extends SupportFragment {

    public BaseFragmentV2() {
        super();
    }

    protected void setUpAdapter() {
    }

    /**
     * True only when the answer's "success" is exactly "true" and the fragment is still attached.
     */
    public boolean checkDataVerify(JSONObject response) {
        if (!isAdded() || response == null) {
            return false;
        }
        String success = response.optString("success");
        if (TextUtils.isEmpty(success)) {
            return false;
        }
        return success.equals("true");
    }
}
