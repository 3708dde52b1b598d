/*
 * Mutable SimpleCheckBox option with the same content, identity and checked-flag shape as
 * CommonCheckData, but with no preset factories. The flag is set at construction and changed
 * through setCheck.
 */
package com.alnorix.postpartum.models.common;

import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

public class DefaultCheckData implements SimpleCheckBox.CheckData {
    private String content;
    private String identity;
    private boolean isCheck;

    /**
     * Stores the three values as given. Nothing is validated, so null content or identity passes
     * through to the check box.
     */
    public DefaultCheckData(String content, String identity, boolean isCheck) {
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
}
