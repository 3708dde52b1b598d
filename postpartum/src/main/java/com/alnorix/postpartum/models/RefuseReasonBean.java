package com.alnorix.postpartum.models;

import com.alnorix.postpartum.util.dialog.ChooseReasonDialog;

/**
 * A refusal reason offered by the server.
 */
public class RefuseReasonBean implements ChooseReasonDialog.Reason {

    private String reasonCode;
    private String reasonName;

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Override
    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }
}
