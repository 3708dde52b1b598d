/*
 * Plain holder of a staff member's code, last name and mobile number. The accessors do no checks,
 * so each field stays null until it is set.
 */
package com.alnorix.postpartum.models;

/**
 * Information about the logged-in staff member, kept in Memory.
 */
public class InterUserInfoBean {

    private String interUserCode;
    /**
     * Only a last name is kept; there is no first-name field.
     */
    private String userLastName;
    private String mobNum;

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }
}
