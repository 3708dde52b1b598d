/*
 * Holds one user's profile as strings plus a list of strings, with getters and setters that store
 * and return values unchanged. The full name is its own field, not built from the first and last
 * names, so setting either part leaves userFullName as it was. Every value is null until set, and
 * the class is not Serializable.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class PersonalInfo {
    private String permission;
    private String userDob;
    private String userLastName;
    private String mobNum;
    private String userAvtr;
    private String userFirstName;
    private String userSign;
    private String rollName;
    private String userFullName;
    /**
     * Stored and returned by reference with no copy, so edits to the list through any holder show
     * up here. It is null until set, and the separate permission string is not derived from it.
     */
    private List<String> resoModuleBeanList;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public List<String> getResoModuleBeanList() {
        return resoModuleBeanList;
    }

    public void setResoModuleBeanList(List<String> resoModuleBeanList) {
        this.resoModuleBeanList = resoModuleBeanList;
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

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }
}
