/*
 * Carries one amount together with exterUserCode, interUserCode and subsyCode for a single
 * request; all four are Strings filled through setters.
 */
package com.alnorix.family.models.request;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ExterUserDpstBody implements Serializable {
    /**
     * The amount stays text, so "100.50" is kept exactly, with no rounding, parsing or sign check
     * here.
     */
    private String crntDpstAmt;
    private String exterUserCode;
    private String interUserCode;
    private String subsyCode;

    public ExterUserDpstBody() {
    }

    public String getCrntDpstAmt() {
        return crntDpstAmt;
    }

    public void setCrntDpstAmt(String crntDpstAmt) {
        this.crntDpstAmt = crntDpstAmt;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }
}
