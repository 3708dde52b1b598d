/*
 * Keeps one user record as eight String fields behind plain getters and setters, with no checks,
 * conversions or derived values.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class InterUserInfoBean implements Serializable {
    private String interUserCode;
    private String subsyCode;
    private String avaUrl;
    private String email;
    /**
     * email and mobile are plain Strings; no format check happens in this class, so any text is
     * stored as given.
     */
    private String mobile;
    private String subsyName;
    /**
     * The token is an ordinary field like the rest, so Java serialization of this object writes it
     * along with the profile values.
     */
    private String token;
    private String userName;

    /**
     * Leaves every field null until a setter or a deserializer fills it.
     */
    public InterUserInfoBean() {
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getAvaUrl() {
        return avaUrl;
    }

    public void setAvaUrl(String avaUrl) {
        this.avaUrl = avaUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
