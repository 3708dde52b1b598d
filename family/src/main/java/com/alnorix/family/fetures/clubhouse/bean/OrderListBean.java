/*
 * Holds a list of order rows for passing around as one Serializable object, where each row is a
 * flat set of text fields for amounts, names, flags, codes, a date, a status name and a picture
 * address. The outer object only wraps the list. Every value in a row is a String, so numbers and
 * flags arrive and leave as text, and the reader must parse them. Nothing is checked or computed
 * here: each getter returns exactly what the last setter or deserializer stored, and null before
 * that.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class OrderListBean implements Serializable {
    /**
     * Null until set. The getter returns this same list object and the setter stores the caller's
     * list without copying, so changes made through either reference show in the bean. Serializing
     * the bean needs the runtime list class to be serializable, because the List type itself is
     * not.
     */
    private List<OrderListBean.DataBean> data;

    public List<OrderListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<OrderListBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so rows can be built without an outer instance. Serializable, because the outer list
     * holds these rows, and writing the outer object would fail with NotSerializableException once
     * the list held a non-serializable element.
     */
    public static class DataBean implements Serializable {
        /**
         * The amount fields are text, not numbers. For example, "10" + "5" gives "105", not 15, so
         * parse them before doing any sums.
         */
        private String discAmt;
        private String dpstAmt;
        private String exterUserName;
        private String interUserName;
        private String isExtendCinOrder;
        /**
         * The isShow fields are Strings, not booleans, and nothing here fixes their allowed
         * values. Compare them as text and expect null when they are unset.
         */
        private String isShowAgreeBtn;
        private String isShowDisAgreeBtn;
        private String isShowEditBtn;
        private String isShowSelectApproverBtn;
        private String orderAmt;
        private String orderCode;
        private String orderNo;
        /**
         * Kept as a plain String with no format enforced, so an empty or malformed date is stored
         * without error.
         */
        private String orderSignDate;
        private String orderStatusName;
        private String payAmt;
        private String thumbUrl;

        public String getDiscAmt() {
            return discAmt;
        }

        public void setDiscAmt(String discAmt) {
            this.discAmt = discAmt;
        }

        public String getDpstAmt() {
            return dpstAmt;
        }

        public void setDpstAmt(String dpstAmt) {
            this.dpstAmt = dpstAmt;
        }

        public String getExterUserName() {
            return exterUserName;
        }

        public void setExterUserName(String exterUserName) {
            this.exterUserName = exterUserName;
        }

        public String getInterUserName() {
            return interUserName;
        }

        public void setInterUserName(String interUserName) {
            this.interUserName = interUserName;
        }

        public String getIsExtendCinOrder() {
            return isExtendCinOrder;
        }

        public void setIsExtendCinOrder(String isExtendCinOrder) {
            this.isExtendCinOrder = isExtendCinOrder;
        }

        public String getIsShowAgreeBtn() {
            return isShowAgreeBtn;
        }

        public void setIsShowAgreeBtn(String isShowAgreeBtn) {
            this.isShowAgreeBtn = isShowAgreeBtn;
        }

        public String getIsShowDisAgreeBtn() {
            return isShowDisAgreeBtn;
        }

        public void setIsShowDisAgreeBtn(String isShowDisAgreeBtn) {
            this.isShowDisAgreeBtn = isShowDisAgreeBtn;
        }

        public String getIsShowEditBtn() {
            return isShowEditBtn;
        }

        public void setIsShowEditBtn(String isShowEditBtn) {
            this.isShowEditBtn = isShowEditBtn;
        }

        public String getIsShowSelectApproverBtn() {
            return isShowSelectApproverBtn;
        }

        public void setIsShowSelectApproverBtn(String isShowSelectApproverBtn) {
            this.isShowSelectApproverBtn = isShowSelectApproverBtn;
        }

        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderSignDate() {
            return orderSignDate;
        }

        public void setOrderSignDate(String orderSignDate) {
            this.orderSignDate = orderSignDate;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }
    }
}
