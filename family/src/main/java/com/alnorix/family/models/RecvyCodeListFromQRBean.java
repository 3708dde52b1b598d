/*
 * Holds a user's first and last name with a list of per-order entries, each an order code, a name
 * and two counts. All values are Strings, and the setters store references without copying.
 */
package com.alnorix.family.models;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class RecvyCodeListFromQRBean implements Serializable {
    private String exterUserFirstName;
    private String exterUserLastName;
    /**
     * Null until set; an empty list and a null list are both possible and not told apart here.
     */
    private List<RecvyOrderListOutputBeanListBean> recvyOrderListOutputBeanList;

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

    public List<RecvyOrderListOutputBeanListBean> getRecvyOrderListOutputBeanList() {
        return recvyOrderListOutputBeanList;
    }

    public void setRecvyOrderListOutputBeanList(List<RecvyOrderListOutputBeanListBean> recvyOrderListOutputBeanList) {
        this.recvyOrderListOutputBeanList = recvyOrderListOutputBeanList;
    }

    /**
     * Static and Serializable, so entries exist without an outer instance.
     */
    public static class RecvyOrderListOutputBeanListBean implements Serializable {
        private String orderCode;
        private String orderName;
        /**
         * sonsuCount and totalCount are Strings that nothing here relates; a sonsuCount larger
         * than totalCount is accepted.
         */
        private String sonsuCount;
        private String totalCount;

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

        /**
         * Compared as text, "9" ranks above "10", so parse before comparing or summing.
         */
        public String getSonsuCount() {
            return sonsuCount;
        }

        public void setSonsuCount(String sonsuCount) {
            this.sonsuCount = sonsuCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }
}
