/*
 * Holds a refusal reason's code and name, and gives the name to the reason chooser dialog through
 * its Reason interface.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.util.dialog.ChooseReasonDialog;

/**
 * A refusal reason offered by the server.
 */
public class RefuseReasonBean implements ChooseReasonDialog.Reason {

    private String refuseReasonCode;
    private String refuseReasonName;

    public String getReasonCode() {
        return refuseReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.refuseReasonCode = reasonCode;
    }

    @Override
    public String getReasonName() {
        return refuseReasonName;
    }

    public void setReasonName(String reasonName) {
        this.refuseReasonName = reasonName;
    }
}
