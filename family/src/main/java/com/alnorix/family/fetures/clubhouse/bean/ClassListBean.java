/*
 * Holds a response listing users for a class: code, msg and success, plus a list of DataBean
 * entries. Each entry carries the user's avatar URL, code and names, progress and count values as
 * strings, and a nested UserQueryDetail. The accessors do no validation or conversion.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class ClassListBean {

    private String code;
    private String msg;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean success;
    /**
     * Null until set; check before iterating.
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
     * Static nested class that can be created without a ClassListBean.
     */
    public static class DataBean {
        private String exterUserAvtrUrl;
        private String exterUserCode;
        private String exterUserFirstName;
        private String exterUserLastName;
        /**
         * Kept as a string, so any numeric use needs parsing first.
         */
        private String rateOfProgress;
        /**
         * Both counts are strings and nothing here checks that resvCount is at most totalCount;
         * for example, "2" of "5" must be parsed before it can be compared.
         */
        private String resvCount;
        private String totalCount;

        /**
         * Nested detail object that stays null unless it is assigned, for example through
         * setUserDetail.
         */
        private UserQueryDetail userDetail ;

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

        public String getRateOfProgress() {
            return rateOfProgress;
        }

        public void setRateOfProgress(String rateOfProgress) {
            this.rateOfProgress = rateOfProgress;
        }

        public String getResvCount() {
            return resvCount;
        }

        public void setResvCount(String resvCount) {
            this.resvCount = resvCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Unlike the other accessors, the setter is declared before its getter; both just write
         * and read the field.
         */
        public void setUserDetail(UserQueryDetail userDetail) {
            this.userDetail = userDetail;
        }

        public UserQueryDetail getUserDetail() {
            return userDetail;
        }
    }
}
