/*
 * Wraps a list of DataBean entries under data; each entry holds strings about an action, an int
 * actType, file fields and a list of url strings. The fields have plain accessors only, with no
 * checks or conversions.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SaleCustomerActionListBean implements Serializable {
    private List<SaleCustomerActionListBean.DataBean> data;

    public List<SaleCustomerActionListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SaleCustomerActionListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String actDate;
        private String actDesc;
        private String actName;
        /**
         * Primitive int, so a missing actType reads as 0 and cannot be told apart from an explicit
         * 0; any branching on its values happens outside this class.
         */
        private int actType;
        private String fileName;
        private String fileUrl;
        private String orderCode;
        /**
         * A list of plain strings, separate from the single fileUrl; either may be null or empty
         * independently of the other.
         */
        private List<String> url;

        /**
         * Sets nothing, so every String and list field starts null and actType starts at 0.
         */
        public DataBean() {
        }

        public String getActDate() {
            return actDate;
        }

        public void setActDate(String actDate) {
            this.actDate = actDate;
        }

        public String getActDesc() {
            return actDesc;
        }

        public void setActDesc(String actDesc) {
            this.actDesc = actDesc;
        }

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public int getActType() {
            return actType;
        }

        public void setActType(int actType) {
            this.actType = actType;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }
}
