/*
 * Holds a single user avatar URL behind one plain getter and setter.
 */
package com.alnorix.postpartum.models;

public class Avatar {
    private String userAvtrUrl;

    public String getUserAvtrUrl() {
        return userAvtrUrl;
    }

    public void setUserAvtrUrl(String userAvtrUrl) {
        this.userAvtrUrl = userAvtrUrl;
    }
}
