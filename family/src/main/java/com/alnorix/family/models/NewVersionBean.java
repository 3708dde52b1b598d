/*
 * Holds the result of an app update check: a new app version number, a download address and two
 * integer flags, each with a plain getter and setter and no validation.
 */
package com.alnorix.family.models;

public class NewVersionBean {
    private int newAppVer;
    private String downloadUrl;
    /**
     * Both flags are plain ints, and nothing here limits them to particular values.
     */
    private int needUpdate;
    private int forceUpdate;

    public int getNewAppVer() {
        return newAppVer;
    }

    public void setNewAppVer(int newAppVer) {
        this.newAppVer = newAppVer;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
