/*
 * Holds a response listing the users on an activity reservation: code, msg and success, plus a
 * list of DataBean entries. Each DataBean carries the reservation date and status, and the user's
 * avatar URL, code, names and mobile number, all as strings. The accessors only get and set
 * fields.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class ActivResvUserListBean {

    private String code;
    private String msg;
    /**
     * Primitive boolean, so it defaults to false when never set.
     */
    private boolean success;
    /**
     * Null until set; there is no empty-list default.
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
     * Static nested class that can be created without an enclosing instance.
     */
    public static class DataBean {
        /**
         * The reservation date is a raw string with no format enforced.
         */
        private String activResvDate;
        /**
         * Status is stored as both a code and a name, and they are set independently.
         */
        private String activResvStatusCode;
        private String activResvStatusName;
        private String exterUserAvtrUrl;
        private String exterUserCode;
        /**
         * First and last names are separate fields alongside exterUserName, and none is derived
         * from the others.
         */
        private String exterUserFirstName;
        private String exterUserLastName;
        /**
         * Mobile number is a string, so leading zeros and symbols are kept as received.
         */
        private String exterUserMobNum;
        private String exterUserName;

        public String getActivResvDate() {
            return activResvDate;
        }

        public void setActivResvDate(String activResvDate) {
            this.activResvDate = activResvDate;
        }

        public String getActivResvStatusCode() {
            return activResvStatusCode;
        }

        public void setActivResvStatusCode(String activResvStatusCode) {
            this.activResvStatusCode = activResvStatusCode;
        }

        public String getActivResvStatusName() {
            return activResvStatusName;
        }

        public void setActivResvStatusName(String activResvStatusName) {
            this.activResvStatusName = activResvStatusName;
        }

        public String getExterUserAvtrUrl() {
            return exterUserAvtrUrl;
        }

        public void setExterUserAvtrUrl(String exterUserAvtrUrl) {
            this.exterUserAvtrUrl = exterUserAvtrUrl;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getExterUserFirstName() {
            return exterUserFirstName;
        }

        public void setExterUserFirstName(String exterUserFirstName) {
            this.exterUserFirstName = exterUserFirstName;
        }

        public String getExterUserLastName() {
            return exterUserLastName;
        }

        public void setExterUserLastName(String exterUserLastName) {
            this.exterUserLastName = exterUserLastName;
        }

        public String getExterUserMobNum() {
            return exterUserMobNum;
        }

        public void setExterUserMobNum(String exterUserMobNum) {
            this.exterUserMobNum = exterUserMobNum;
        }

        public String getExterUserName() {
            return exterUserName;
        }

        public void setExterUserName(String exterUserName) {
            this.exterUserName = exterUserName;
        }
    }
}
