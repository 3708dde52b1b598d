/*
 * Holds one request body of two date strings, a list of image code strings, a remark and a
 * subsyCode. It is filled through setters after the no-argument constructor and read back through
 * getters. Every field starts as null, and nothing here checks formats or that beginDate comes
 * before endDate.
 */
package com.alnorix.family.models.request;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class AskForLeaveBody implements Serializable {
    private String beginDate;
    private String endDate;
    /**
     * Despite the name, this is a List. The setter keeps the caller's list itself, so adding to
     * that list after the call also changes what this body holds.
     */
    private List<String> imageCodeArray;
    private String remark;
    private String subsyCode;

    public AskForLeaveBody() {
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<String> getImageCodeArray() {
        return imageCodeArray;
    }

    public void setImageCodeArray(List<String> imageCodeArray) {
        this.imageCodeArray = imageCodeArray;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }
}
