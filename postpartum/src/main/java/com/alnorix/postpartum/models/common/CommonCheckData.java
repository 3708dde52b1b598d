/*
 * Mutable option item for SimpleCheckBox. It pairs display text with an identity value and a
 * checked flag. Two static factories build preset filter lists: one resolves labels from string
 * resources and identities from Constant codes for sales state, the other does the same for
 * intention levels. The returned lists are new ArrayLists the caller owns and may change.
 */
package com.alnorix.postpartum.models.common;

import android.content.Context;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.alnorix.postpartum.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class CommonCheckData implements SimpleCheckBox.CheckData {
    private String content;
    private String identity;
    /**
     * Plain mutable flag. Any number of items in one list can be true at once, because nothing
     * here enforces a single selection.
     */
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
     * Builds three entries in fixed order: "all", sold, unsold. Only the first starts checked, so
     * a fresh list has exactly one selection. The context must be non-null because labels come
     * from context.getString.
     */
    public static List<CommonCheckData> buildDefaultSalesData(Context context) {
        List<CommonCheckData> ret = new ArrayList<>();
        // The "all" entry's identity is the empty string, not a Constant code. Code that reads
        // identities must handle this entry separately from SALED and UNSALED.
        ret.add(new CommonCheckData(context.getString(R.string.all), "", true));
        ret.add(new CommonCheckData(context.getString(R.string.saled), Constant.SALED, false));
        ret.add(new CommonCheckData(context.getString(R.string.unsaled), Constant.UNSALED, false));
        return ret;
    }

    /**
     * Builds four intention levels, from strong to none, mapped to SALE_CUSTOMER_HOPE_LEVEL_1
     * through _4. Unlike the sales list, all of them start unchecked.
     */
    public static List<CommonCheckData> buildDefaultIntentionData(Context context) {
        List<CommonCheckData> ret = new ArrayList<>();
        ret.add(new CommonCheckData(context.getString(R.string.intent_strong), Constant.SALE_CUSTOMER_HOPE_LEVEL_1, false));
        ret.add(new CommonCheckData(context.getString(R.string.intent_normal), Constant.SALE_CUSTOMER_HOPE_LEVEL_2, false));
        ret.add(new CommonCheckData(context.getString(R.string.intent_weak), Constant.SALE_CUSTOMER_HOPE_LEVEL_3, false));
        ret.add(new CommonCheckData(context.getString(R.string.no_intent), Constant.SALE_CUSTOMER_HOPE_LEVEL_4, false));
        return ret;
    }

}
