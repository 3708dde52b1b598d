/*
 * Holds a customer's name parts, mobile number and a group of MmatronBaseBean entries.
 */
package com.alnorix.family.models;

import java.io.Serializable;
import java.util.Collection;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class EnterUserBean implements Serializable {
    private String custFirstName;
    private String custLastName;
    /**
     * Despite the singular name, this holds a Collection with no index access. The setter stores
     * the caller's reference, so later changes to that collection show through the getter.
     */
    private Collection<MmatronBaseBean> mmatronBaseBean;
    private String mobNum;

    public String getCustFirstName() {
        return custFirstName;
    }

    public void setCustFirstName(String custFirstName) {
        this.custFirstName = custFirstName;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    public Collection<MmatronBaseBean> getMmatronBaseBean() {
        return mmatronBaseBean;
    }

    public void setMmatronBaseBean(Collection<MmatronBaseBean> mmatronBaseBean) {
        this.mmatronBaseBean = mmatronBaseBean;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }
}
