/*
 * Holds one booking as flat strings plus a prodNameList of ProdNameListBean, with no data wrapper
 * around it, unlike the list beans beside it. Fields are set and read directly through accessors
 * with no checks.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ServiceAppointmentBean implements Serializable {
    private String bookingTime;
    /**
     * Each element wraps a single prodName, so a caller collects the names by calling getProdName
     * on every element; the list itself may be null.
     */
    private List<ProdNameListBean> prodNameList;
    private String remark;
    /**
     * Kept as a String with no format check, so leading zeros or a plus sign survive as given.
     */
    private String resvMobNum;
    private String resvUserName;
    private String url;
    /**
     * Null until set; nothing here generates or checks it.
     */
    private String csRecvyBookingCode;

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public List<ProdNameListBean> getProdNameList() {
        return prodNameList;
    }

    public void setProdNameList(List<ProdNameListBean> prodNameList) {
        this.prodNameList = prodNameList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResvMobNum() {
        return resvMobNum;
    }

    public void setResvMobNum(String resvMobNum) {
        this.resvMobNum = resvMobNum;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCsRecvyBookingCode() {
        return csRecvyBookingCode;
    }

    public void setCsRecvyBookingCode(String csRecvyBookingCode) {
        this.csRecvyBookingCode = csRecvyBookingCode;
    }

    public static class ProdNameListBean implements Serializable {
        private String prodName;

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }
    }
}
