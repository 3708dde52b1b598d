/*
 * Holds a user's code, name, avaUrl, room number and phone as plain Strings in a Serializable
 * object. It does no validation, so every field is null until its setter is called.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ActUserDtl implements Serializable {
    private String userCode;
    private String userName;
    private String avaUrl;
    private String roomNum;
    private String userPhone;

    /**
     * The explicit no-argument constructor lets an empty instance be created and then filled
     * through the setters.
     */
    public ActUserDtl() {
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvaUrl() {
        return avaUrl;
    }

    public void setAvaUrl(String avaUrl) {
        this.avaUrl = avaUrl;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
