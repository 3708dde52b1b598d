/*
 * A single flat record of three strings (an item code, an option code and a value), with no
 * nesting and no logic.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NcareDataDtlBeanListBean implements Serializable {
    private String ncareItemCode;
    private String ncareItemOptionCode;
    private String ncareItemVal;

    /**
     * An explicit no-argument constructor. If another constructor is added, this one keeps
     * building an empty instance possible.
     */
    public NcareDataDtlBeanListBean() {
    }

    public String getNcareItemCode() {
        return ncareItemCode;
    }

    public void setNcareItemCode(String ncareItemCode) {
        this.ncareItemCode = ncareItemCode;
    }

    public String getNcareItemOptionCode() {
        return ncareItemOptionCode;
    }

    public void setNcareItemOptionCode(String ncareItemOptionCode) {
        this.ncareItemOptionCode = ncareItemOptionCode;
    }

    public String getNcareItemVal() {
        return ncareItemVal;
    }

    public void setNcareItemVal(String ncareItemVal) {
        this.ncareItemVal = ncareItemVal;
    }
}
