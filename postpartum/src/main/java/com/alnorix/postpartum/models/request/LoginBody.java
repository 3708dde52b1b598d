/*
 * Login request body with five strings: login number, password, a name type code, a device id and
 * an IP address. Callers fill it through setters. Nothing here checks for empty values.
 */
package com.alnorix.postpartum.models.request;

public class LoginBody {
    private String userLoginNo;
    private String userLoginPwd;
    /**
     * Type code for the login name, paired with userLoginNo and passed through as given.
     */
    private String userNameTypeCode;
    private String deviceId;
    private String loginIp;

    public String getUserLoginNo() {
        return userLoginNo;
    }

    public void setUserLoginNo(String userLoginNo) {
        this.userLoginNo = userLoginNo;
    }

    public String getUserLoginPwd() {
        return userLoginPwd;
    }

    public void setUserLoginPwd(String userLoginPwd) {
        this.userLoginPwd = userLoginPwd;
    }

    public String getUserNameTypeCode() {
        return userNameTypeCode;
    }

    public void setUserNameTypeCode(String userNameTypeCode) {
        this.userNameTypeCode = userNameTypeCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }
}
