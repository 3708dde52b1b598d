package com.alnorix.postpartum.models.common;

import android.content.Context;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Option for SimpleCheckBox: a label, an identity value and a checked state that can change.
 */
public class CommonCheckData implements SimpleCheckBox.CheckData {
    private String content;
    private String identity;
    private boolean isCheck;

    public CommonCheckData(String content, String identity, boolean isCheck) {
        this.content = content;
        this.identity = identity;
        this.isCheck = isCheck;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getIdentity() {
        return identity;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        this.isCheck = check;
    }


    /**
     * Each call returns a new list, so toggling entries in one list leaves the others untouched.
     * "All" starts checked with an empty identity, and the other two start unchecked.
     */
    public static List<CommonCheckData> buildDefaultSalesData(Context context) {
        List<CommonCheckData> ret = new ArrayList<>();
        ret.add(new CommonCheckData(context.getString(R.string.all), "", true));
        ret.add(new CommonCheckData(context.getString(R.string.saled), "1", false));
        ret.add(new CommonCheckData(context.getString(R.string.unsaled), "0", false));
        return ret;
    }

    /**
     * None of the four entries starts checked. Labels come from the context's string resources, so
     * they follow its locale.
     */
    public static List<CommonCheckData> buildDefaultIntentionData(Context context) {
        List<CommonCheckData> ret = new ArrayList<>();
        ret.add(new CommonCheckData(context.getString(R.string.intent_strong), "00060001", false));
        ret.add(new CommonCheckData(context.getString(R.string.intent_normal), "00060002", false));
        ret.add(new CommonCheckData(context.getString(R.string.intent_weak), "00060003", false));
        ret.add(new CommonCheckData(context.getString(R.string.no_intent), "00060004", false));
        return ret;
    }

}
