/*
 * Holds an app update notice: an integer newAppVer next to a text newVersionNo, detail text, a
 * download URL, and two int flags, needUpdate and forceUpdate. It has only plain accessors. Int
 * fields read 0 when never set.
 */
package com.alnorix.postpartum.models;

public class NewVersionBean {

    private int newAppVer;
    private String newVersionDetail;

    public String getNewVersionDetail() {
        return newVersionDetail;
    }

    public void setNewVersionDetail(String newVersionDetail) {
        this.newVersionDetail = newVersionDetail;
    }

    public String getNewVersionNo() {
        return newVersionNo;
    }

    public void setNewVersionNo(String newVersionNo) {
        this.newVersionNo = newVersionNo;
    }

    private String newVersionNo;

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

    /**
     * needUpdate and forceUpdate are independent ints; nothing here ties one to the other or
     * limits them to particular values.
     */
    private int needUpdate;
    private int forceUpdate;
    private String downloadUrl;
}
