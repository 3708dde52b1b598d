/*
 * Holds a response for a list of activities: the shared code, msg and success fields, plus a list
 * of DataBean entries. DataBean carries one activity's category, code, name, description, picture
 * URL, status, organiser and counts as plain strings. The getters and setters only read and write
 * the fields, with no checks or conversion.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class ActivResvListBean {

    /**
     * Response code as a string; it is not compared against anything in this class.
     */
    private String code;
    private String msg;
    /**
     * Primitive boolean, so it reads false whenever it was never set.
     */
    private boolean success;
    /**
     * Null when never set; callers must check before iterating.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances need no enclosing ActivResvListBean and can be built
     * directly.
     */
    public static class DataBean {
        private String activCateCode;
        private String activCateName;
        private String activCode;
        private String activDesc;
        /**
         * Dates and times are kept as raw strings; no format is fixed or validated here.
         */
        private String activDispEndDate;
        private String activExpectStartTime;
        private String activName;
        private String activPicUrl;
        /**
         * Status is kept both as a code and as a display name, and nothing here keeps the two
         * consistent.
         */
        private String activStatusCode;
        private String activStatusName;
        /**
         * Counts are strings, so any arithmetic or comparison needs parsing first, for example
         * Integer.parseInt("3") to get 3.
         */
        private String attendQty;
        private String orgerCode;
        private String orgerName;
        /**
         * Stored as a string rather than a boolean, so callers compare its text to test it.
         */
        private String overdue;
        private String resvQty;

        public String getActivCateCode() {
            return activCateCode;
        }

        public void setActivCateCode(String activCateCode) {
            this.activCateCode = activCateCode;
        }

        public String getActivCateName() {
            return activCateName;
        }

        public void setActivCateName(String activCateName) {
            this.activCateName = activCateName;
        }

        public String getActivCode() {
            return activCode;
        }

        public void setActivCode(String activCode) {
            this.activCode = activCode;
        }

        public String getActivDesc() {
            return activDesc;
        }

        public void setActivDesc(String activDesc) {
            this.activDesc = activDesc;
        }

        public String getActivDispEndDate() {
            return activDispEndDate;
        }

        public void setActivDispEndDate(String activDispEndDate) {
            this.activDispEndDate = activDispEndDate;
        }

        public String getActivExpectStartTime() {
            return activExpectStartTime;
        }

        public void setActivExpectStartTime(String activExpectStartTime) {
            this.activExpectStartTime = activExpectStartTime;
        }

        public String getActivName() {
            return activName;
        }

        public void setActivName(String activName) {
            this.activName = activName;
        }

        public String getActivPicUrl() {
            return activPicUrl;
        }

        public void setActivPicUrl(String activPicUrl) {
            this.activPicUrl = activPicUrl;
        }

        public String getActivStatusCode() {
            return activStatusCode;
        }

        public void setActivStatusCode(String activStatusCode) {
            this.activStatusCode = activStatusCode;
        }

        public String getActivStatusName() {
            return activStatusName;
        }

        public void setActivStatusName(String activStatusName) {
            this.activStatusName = activStatusName;
        }

        public String getAttendQty() {
            return attendQty;
        }

        public void setAttendQty(String attendQty) {
            this.attendQty = attendQty;
        }

        public String getOrgerCode() {
            return orgerCode;
        }

        public void setOrgerCode(String orgerCode) {
            this.orgerCode = orgerCode;
        }

        public String getOrgerName() {
            return orgerName;
        }

        public void setOrgerName(String orgerName) {
            this.orgerName = orgerName;
        }

        public String getOverdue() {
            return overdue;
        }

        public void setOverdue(String overdue) {
            this.overdue = overdue;
        }

        public String getResvQty() {
            return resvQty;
        }

        public void setResvQty(String resvQty) {
            this.resvQty = resvQty;
        }
    }
}
