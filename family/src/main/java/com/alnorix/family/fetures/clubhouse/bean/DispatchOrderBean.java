/*
 * Wraps a list of dispatch order summaries. Each DataBean holds flags, codes, names, dates, a
 * price and a status code with its name, all as Strings. Flags such as auditFlg and changeFlg are
 * text, not booleans. Callers must therefore compare them by value, and dates and prices need
 * parsing before use. The class adds no logic: each getter returns exactly what its setter stored,
 * and a field that was never set reads null. Both classes implement Serializable, so a whole list
 * can be written with Java serialization.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class DispatchOrderBean implements Serializable {
    /**
     * Null until set; an empty list and null are different cases callers must handle.
     */
    private List<DispatchOrderBean.DataBean> data;

    public List<DispatchOrderBean.DataBean> getData() {
        return data;
    }

    public void setData(List<DispatchOrderBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no DispatchOrderBean instance to exist.
     */
    public static class DataBean implements Serializable {
        /**
         * The flag fields are Strings, so any check compares text, and null, "" or an unexpected
         * value gets no special handling here.
         */
        private String auditFlg;
        /**
         * A URL kept as text; loading it is left to the caller.
         */
        private String avtrImgUrl;
        private String changeFlg;
        private String chooseAuditorFlg;
        /**
         * Stored as a String; no format is checked or converted.
         */
        private String createDate;
        private String createUserName;
        /**
         * Held as a String, so summing or comparing prices requires parsing first.
         */
        private String dispatchPrice;
        /**
         * The codes below are kept side by side with no consistency check between them.
         */
        private String mmatronBaseCode;
        private String mmatronDispatchCode;
        private String mmatronName;
        private String mmatronSubsyCode;
        /**
         * Returned unchanged; this class does not enforce uniqueness across the list.
         */
        private String orderNo;
        private String resvUserName;
        /**
         * Begin and end dates are independent strings; nothing here checks that begin precedes
         * end.
         */
        private String serviceBeginDate;
        private String serviceEndDate;
        /**
         * statusCode is the value to branch on, while statusName is the matching display text.
         * Both are stored separately and not checked against each other.
         */
        private String statusCode;
        private String statusName;

        public String getAuditFlg() {
            return auditFlg;
        }

        public void setAuditFlg(String auditFlg) {
            this.auditFlg = auditFlg;
        }

        public String getAvtrImgUrl() {
            return avtrImgUrl;
        }

        public void setAvtrImgUrl(String avtrImgUrl) {
            this.avtrImgUrl = avtrImgUrl;
        }

        public String getChangeFlg() {
            return changeFlg;
        }

        public void setChangeFlg(String changeFlg) {
            this.changeFlg = changeFlg;
        }

        public String getChooseAuditorFlg() {
            return chooseAuditorFlg;
        }

        public void setChooseAuditorFlg(String chooseAuditorFlg) {
            this.chooseAuditorFlg = chooseAuditorFlg;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getDispatchPrice() {
            return dispatchPrice;
        }

        public void setDispatchPrice(String dispatchPrice) {
            this.dispatchPrice = dispatchPrice;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronDispatchCode() {
            return mmatronDispatchCode;
        }

        public void setMmatronDispatchCode(String mmatronDispatchCode) {
            this.mmatronDispatchCode = mmatronDispatchCode;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getMmatronSubsyCode() {
            return mmatronSubsyCode;
        }

        public void setMmatronSubsyCode(String mmatronSubsyCode) {
            this.mmatronSubsyCode = mmatronSubsyCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getResvUserName() {
            return resvUserName;
        }

        public void setResvUserName(String resvUserName) {
            this.resvUserName = resvUserName;
        }

        public String getServiceBeginDate() {
            return serviceBeginDate;
        }

        public void setServiceBeginDate(String serviceBeginDate) {
            this.serviceBeginDate = serviceBeginDate;
        }

        public String getServiceEndDate() {
            return serviceEndDate;
        }

        public void setServiceEndDate(String serviceEndDate) {
            this.serviceEndDate = serviceEndDate;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
