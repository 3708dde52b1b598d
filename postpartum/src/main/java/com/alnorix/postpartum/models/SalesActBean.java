/*
 * Holds three strings, salesActTypeCode, subsyCode and actName, behind plain getters and setters,
 * with no checks, defaults or derived values; each field stays null until set.
 */
package com.alnorix.postpartum.models;

public class SalesActBean {

    private String salesActTypeCode;
    private String subsyCode;
    private String actName;

    public String getSalesActTypeCode() {
        return salesActTypeCode;
    }

    public void setSalesActTypeCode(String salesActTypeCode) {
        this.salesActTypeCode = salesActTypeCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }
}
