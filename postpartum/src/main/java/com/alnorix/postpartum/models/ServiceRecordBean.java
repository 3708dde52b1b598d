/*
 * Models one service record: package and product names, a count, a service date and a remark, all
 * as text, plus a list of MmatronBean entries with a code and a name each. getMmatronName is the
 * only derived value, turning that list into one space-separated string; the other members are
 * plain getters and setters.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class ServiceRecordBean {
    /**
     * Count kept as unparsed text; nothing here converts it to a number.
     */
    private String recvyProdCount;
    private String recvyPackageName;
    private String recvyProdName;
    private String recvyServiceOrderDtlCode;
    private String remark;
    /**
     * The date stays as the text it was set with.
     */
    private String serviceDate;
    /**
     * Null until it is set; getMmatronName treats that as an empty list.
     */
    private List<MmatronBean> recvyServiceInterUserListOutputBeanList;

    public String getRecvyProdCount() {
        return recvyProdCount;
    }

    public void setRecvyProdCount(String recvyProdCount) {
        this.recvyProdCount = recvyProdCount;
    }

    public String getRecvyPackageName() {
        return recvyPackageName;
    }

    public void setRecvyPackageName(String recvyPackageName) {
        this.recvyPackageName = recvyPackageName;
    }

    public String getRecvyProdName() {
        return recvyProdName;
    }

    public void setRecvyProdName(String recvyProdName) {
        this.recvyProdName = recvyProdName;
    }

    public String getRecvyServiceOrderDtlCode() {
        return recvyServiceOrderDtlCode;
    }

    public void setRecvyServiceOrderDtlCode(String recvyServiceOrderDtlCode) {
        this.recvyServiceOrderDtlCode = recvyServiceOrderDtlCode;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public List<MmatronBean> getRecvyServiceInterUserListOutputBeanList() {
        return recvyServiceInterUserListOutputBeanList;
    }

    public void setRecvyServiceInterUserListOutputBeanList(List<MmatronBean> recvyServiceInterUserListOutputBeanList) {
        this.recvyServiceInterUserListOutputBeanList = recvyServiceInterUserListOutputBeanList;
    }

    /**
     * Joins the staff names with each one followed by a space, so "Li" and "Wang" give "Li Wang "
     * with a trailing space. An empty or null list gives "".
     */
    public String getMmatronName() {
        StringBuilder sb = new StringBuilder();
        // Returning the empty builder keeps the result non-null when the list was never set.
        if (recvyServiceInterUserListOutputBeanList == null) {
            return sb.toString();
        }
        for (MmatronBean mmatronBean : recvyServiceInterUserListOutputBeanList) {
            // String concatenation turns a null name into "null", so an entry without a name adds
            // "null " to the result.
            sb.append(mmatronBean.getInterUserName() + " ");
        }
        return sb.toString();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Entry of the staff list; getMmatronName reads only interUserName, so interUserCode never
     * affects the joined text.
     */
    public static class MmatronBean {
        private String interUserCode;
        private String interUserName;

        public String getInterUserCode() {
            return interUserCode;
        }

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }

        public String getInterUserName() {
            return interUserName;
        }

        public void setInterUserName(String interUserName) {
            this.interUserName = interUserName;
        }
    }
}
