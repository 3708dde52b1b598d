/*
 * Holds one summary entry of crtTime, updTime, dispName, thumbUrl, serviceCount and subsyCode as
 * plain strings behind getters and setters, with no parsing, checks or derived values.
 */
package com.alnorix.postpartum.models;

public class RecvyServiceOrderBean {
    private String crtTime;

    private String dispName;
    /**
     * serviceCount is a String, so a caller must parse it before any arithmetic or numeric
     * comparison.
     */
    private String serviceCount;

    private String subsyCode;

    private String thumbUrl;

    private String updTime;

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getDispName() {
        return dispName;
    }

    public void setDispName(String dispName) {
        this.dispName = dispName;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getUpdTime() {
        return updTime;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }
}
