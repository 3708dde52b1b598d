/*
 * Holds one sales activity entry as three strings: a type code, a subsy code and a name. The codes
 * are kept as strings, so leading zeros like those in the sample values stay unchanged.
 */
package com.alnorix.family.models;

public class SalesActBean {

    /**
     * salesActTypeCode : 004
     * subsyCode : 001
     * actName : 13-17岁养育活动
     */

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
