/*
 * Records one action for a subsy code and exter user code: a type code, a date and a description,
 * all strings, plus a list of file codes.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class SaleActionBody {
    private String subsyCode;
    private String exterUserCode;
    private String actTypeCode;
    /**
     * The date is a string, with no format applied in this class.
     */
    private String actDate;
    private String actDesc;

    /**
     * Stored and returned by reference without copying. It is null until setFileCode is called.
     */
    private List<String> fileCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getActTypeCode() {
        return actTypeCode;
    }

    public void setActTypeCode(String actTypeCode) {
        this.actTypeCode = actTypeCode;
    }

    public String getActDate() {
        return actDate;
    }

    public void setActDate(String actDate) {
        this.actDate = actDate;
    }

    public String getActDesc() {
        return actDesc;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }

    public List<String> getFileCode() {
        return fileCode;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }
}
