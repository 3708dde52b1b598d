/*
 * Plain data holder for an internal user: avatar URL, code, email, mobile number, position code
 * and name, first and last name, and a roll code. getFullName builds its result from the last and
 * first name fields.
 */
package com.alnorix.family.tools.multitype;

public class InterUserBaseBean {
    private String  interUserAvtrUrl;
    private String interUserCode;
    private String interUserEml;
    private String interUserMobNum;
    private String interUserPostnCode;
    private String interUserPostnName;
    private String interUserUserFirstName;
    private String interUserUserLastName;
    private String rollCode;
    private String fullName;
    public String getFullName() {
        // Joins the last name and then the first name with no separator, so "AB" and "CD" give
        // "ABCD". A null in either part throws NullPointerException, because concat is called on
        // the last name and rejects a null argument.
        return interUserUserLastName.concat(getInterUserUserFirstName());
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getInterUserAvtrUrl() {
        return interUserAvtrUrl;
    }

    public void setInterUserAvtrUrl(String interUserAvtrUrl) {
        this.interUserAvtrUrl = interUserAvtrUrl;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getInterUserEml() {
        return interUserEml;
    }

    public void setInterUserEml(String interUserEml) {
        this.interUserEml = interUserEml;
    }

    public String getInterUserMobNum() {
        return interUserMobNum;
    }

    public void setInterUserMobNum(String interUserMobNum) {
        this.interUserMobNum = interUserMobNum;
    }

    public String getInterUserPostnCode() {
        return interUserPostnCode;
    }

    public void setInterUserPostnCode(String interUserPostnCode) {
        this.interUserPostnCode = interUserPostnCode;
    }

    public String getInterUserPostnName() {
        return interUserPostnName;
    }

    public void setInterUserPostnName(String interUserPostnName) {
        this.interUserPostnName = interUserPostnName;
    }

    public String getInterUserUserFirstName() {
        return interUserUserFirstName;
    }

    public void setInterUserUserFirstName(String interUserUserFirstName) {
        this.interUserUserFirstName = interUserUserFirstName;
    }

    public String getInterUserUserLastName() {
        return interUserUserLastName;
    }

    public void setInterUserUserLastName(String interUserUserLastName) {
        this.interUserUserLastName = interUserUserLastName;
    }

    public String getRollCode() {
        return rollCode;
    }

    public void setRollCode(String rollCode) {
        this.rollCode = rollCode;
    }
}
