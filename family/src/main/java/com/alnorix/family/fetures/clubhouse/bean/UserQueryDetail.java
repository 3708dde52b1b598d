/*
 * Holds one entry of four strings: avaUrl, name, pinYin and firstPinYin. The two pinyin fields are
 * public, and they are also reachable through getters and setters.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class UserQueryDetail implements Serializable {
    private String avaUrl;
    /**
     * This field is public, so code may write it directly and bypass setFirstPinYin. Both paths
     * change the same field.
     */
    public String firstPinYin;
    private String name;
    public String pinYin;

    public UserQueryDetail() {
    }

    public String getAvaUrl() {
        return avaUrl;
    }

    public void setAvaUrl(String avaUrl) {
        this.avaUrl = avaUrl;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
