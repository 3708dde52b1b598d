/*
 * Wraps a list of leave records, each a flat set of strings plus a list of attachment URLs, kept
 * exactly as set with no parsing or checks. Every value stays text, including the day count and
 * the date range, so any arithmetic or date handling must convert it first. Both data and
 * attachUrls stay null when unset.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseLeaveBean implements Serializable {
    private List<NurseLeaveBean.DataBean> data;

    public List<NurseLeaveBean.DataBean> getData() {
        return data;
    }

    public void setData(List<NurseLeaveBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each element is a separate URL string. The list is stored and returned by reference, so
         * changing the returned list changes this record.
         */
        private List<String> attachUrls;
        private String auditFlg;
        /**
         * Holds both ends of the leave in one string. Nothing here splits it into a start and an
         * end.
         */
        private String beginToEnd;
        private String crtTime;
        /**
         * Held as text, not as a number. A caller that sums days must parse it and handle null or
         * non-numeric values.
         */
        private String leaveDays;
        private String mmatronBaseCode;
        private String mmatronLeaveCode;
        private String mmatronName;
        private String mmatronPicUrl;
        private String remark;
        /**
         * statusName and auditFlg are separate fields with no link in this class, so setting one
         * leaves the other unchanged.
         */
        private String statusName;

        public List<String> getAttachUrls() {
            return attachUrls;
        }

        public void setAttachUrls(List<String> attachUrls) {
            this.attachUrls = attachUrls;
        }

        public String getAuditFlg() {
            return auditFlg;
        }

        public void setAuditFlg(String auditFlg) {
            this.auditFlg = auditFlg;
        }

        public String getBeginToEnd() {
            return beginToEnd;
        }

        public void setBeginToEnd(String beginToEnd) {
            this.beginToEnd = beginToEnd;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getLeaveDays() {
            return leaveDays;
        }

        public void setLeaveDays(String leaveDays) {
            this.leaveDays = leaveDays;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronLeaveCode() {
            return mmatronLeaveCode;
        }

        public void setMmatronLeaveCode(String mmatronLeaveCode) {
            this.mmatronLeaveCode = mmatronLeaveCode;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getMmatronPicUrl() {
            return mmatronPicUrl;
        }

        public void setMmatronPicUrl(String mmatronPicUrl) {
            this.mmatronPicUrl = mmatronPicUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
