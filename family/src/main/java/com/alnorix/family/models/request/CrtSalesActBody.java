/*
 * Holds five activity strings (subsy code, type code, type name, date and description) plus two
 * lists of string codes, each with a plain getter and setter.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class CrtSalesActBody {

    private String subsyCode;
    private String actTypeCode;
    private String actTypeName;
    private String actDate;
    private String actDesc;
    /**
     * The setter stores the caller's list itself, not a copy. Later changes to that list, or to
     * the list the getter returns, therefore change this body too.
     */
    private List<String> exterUserCode;
    /**
     * Stored by reference in the same way as exterUserCode, and null if never set.
     */
    private List<String> fileCode;

    public String getActTypeName() {
        return actTypeName;
    }

    public void setActTypeName(String actTypeName) {
        this.actTypeName = actTypeName;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public List<String> getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(List<String> exterUserCode) {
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
