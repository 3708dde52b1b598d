/*
 * Wraps a list of order rows whose fields are all Strings. They cover names, button flags, a
 * last-use date, codes, a status name, an amount, two counts and a picture address. The outer
 * object only holds the list, and nothing is derived between fields; for example, the two counts
 * are never compared or kept in range here.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class PostpartumRepair implements Serializable {
    /**
     * getData returns and setData stores the same object, with no copy. The value is null until
     * set.
     */
    private List<PostpartumRepair.DataBean> data;

    public List<PostpartumRepair.DataBean> getData() {
        return data;
    }

    public void setData(List<PostpartumRepair.DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a bean holding a list of these can itself be serialized. Static, so rows
     * can exist without an outer instance.
     */
    public static class DataBean implements Serializable {
        private String exterUserName;
        /**
         * The flags are text, and nothing here fixes their allowed values, so compare them as
         * Strings and allow for null.
         */
        private String isShowCancelBtn;
        private String isShowFinishButton;
        private String lastUseDate;
        private String orderCode;
        private String orderName;
        private String orderStatusName;
        private String payAmt;
        private String sonsuCount;
        /**
         * The counts are Strings, and "10" sorts before "9" as text, so parse them before
         * comparing or subtracting.
         */
        private String thumbUrl;
        private String totalCount;

        public String getExterUserName() {
            return exterUserName;
        }

        public void setExterUserName(String exterUserName) {
            this.exterUserName = exterUserName;
        }

        public String getIsShowCancelBtn() {
            return isShowCancelBtn;
        }

        public void setIsShowCancelBtn(String isShowCancelBtn) {
            this.isShowCancelBtn = isShowCancelBtn;
        }

        public String getIsShowFinishButton() {
            return isShowFinishButton;
        }

        public void setIsShowFinishButton(String isShowFinishButton) {
            this.isShowFinishButton = isShowFinishButton;
        }

        public String getLastUseDate() {
            return lastUseDate;
        }

        public void setLastUseDate(String lastUseDate) {
            this.lastUseDate = lastUseDate;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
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

        public String getSonsuCount() {
            return sonsuCount;
        }

        public void setSonsuCount(String sonsuCount) {
            this.sonsuCount = sonsuCount;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }
}
