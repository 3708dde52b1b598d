/*
 * Serializable holder of one string, userAvtrUrl, stored and returned unchanged with no checks.
 */
package com.alnorix.family.models;

import java.io.Serializable;

public class Avatar implements Serializable {
    private String userAvtrUrl;

    public String getUserAvtrUrl() {
        return userAvtrUrl;
    }

    public void setUserAvtrUrl(String userAvtrUrl) {
        this.userAvtrUrl = userAvtrUrl;
    }
}
