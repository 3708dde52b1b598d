/*
 * Wraps a list of customer entries. Each holds separate first and last names, a mobile number, an
 * intent name, a status code, edd, exterUserCode, isEdit, latelyActDesc and salesName. Every value
 * is a String, flags and dates included, so the class does no parsing, formatting or checking. Any
 * interpretation happens in the code that reads it.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class CustomerListBean implements Serializable {
    /**
     * Null when unset; callers must guard before iterating.
     */
    private List<CustomerListBean.DataBean> data;

    public List<CustomerListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<CustomerListBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so each entry can be serialized on its own.
     */
    public static class DataBean implements Serializable {
        /**
         * First and last names are stored separately, and joining them into one display name is
         * left to callers.
         */
        private String custFirstName;
        private String custIntentName;
        private String custLastName;
        /**
         * A raw code string; only the reading code maps it to meaning.
         */
        private String custStatusCode;
        private String edd;
        private String exterUserCode;
        /**
         * Held as a String, not a boolean, so callers compare its text; null, "" and any
         * unexpected value all pass through unchanged.
         */
        private String isEdit;
        private String latelyActDesc;
        private String salesName;
        private String custMobNum;

        public String getCustFirstName() {
            return custFirstName;
        }

        public void setCustFirstName(String custFirstName) {
            this.custFirstName = custFirstName;
        }

        public String getCustIntentName() {
            return custIntentName;
        }

        public void setCustIntentName(String custIntentName) {
            this.custIntentName = custIntentName;
        }

        public String getCustLastName() {
            return custLastName;
        }

        public void setCustLastName(String custLastName) {
            this.custLastName = custLastName;
        }

        public String getCustStatusCode() {
            return custStatusCode;
        }

        public void setCustStatusCode(String custStatusCode) {
            this.custStatusCode = custStatusCode;
        }

        /**
         * Kept as the raw string with no date parsing here.
         */
        public String getEdd() {
            return edd;
        }

        public void setEdd(String edd) {
            this.edd = edd;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(String isEdit) {
            this.isEdit = isEdit;
        }

        public String getLatelyActDesc() {
            return latelyActDesc;
        }

        public void setLatelyActDesc(String latelyActDesc) {
            this.latelyActDesc = latelyActDesc;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getCustMobNum() {
            return custMobNum;
        }

        public void setCustMobNum(String custMobNum) {
            this.custMobNum = custMobNum;
        }
    }
}
