/*
 * Holds a user's profile values as strings, each with a plain getter and setter. The one exception
 * is the full name, which the getter computes from other fields instead of returning the stored
 * field.
 */
package com.alnorix.family.models;

import com.alnorix.family.tools.utils.CommonUtils;

public class PersonalInfo {

    private String userFullName;
    private String mobNum;
    private String rollName;
    private String userDob;
    private String userSign;
    private String userAvtr;
    private String userFirstName;
    private String userLastName;

    /**
     * Builds the name on every call by passing the current first and last names to
     * CommonUtils.getFullName. It therefore reflects later calls to setUserFirstName or
     * setUserLastName, and the value given to setUserFullName plays no part in the result.
     */
    public String getUserFullName() {
        return CommonUtils.getFullName(userFirstName,userLastName);
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public String getUserAvtr() {
        return userAvtr;
    }

    public void setUserAvtr(String userAvtr) {
        this.userAvtr = userAvtr;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }
}
