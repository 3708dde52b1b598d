/*
 * Models an appointment detail as a tree: the outer bean holds booking fields and a list of
 * ProductBean, and each ProductBean holds a parent code and name plus a list of ProductDetailBean,
 * each with a sub-product code and name. The only derived value is getPhoneNumber, which slices
 * resvUserName; every other member is a plain getter or setter. Lists are stored and returned by
 * reference, so a caller that changes a returned list changes the bean.
 */
package com.alnorix.postpartum.models;

import android.text.TextUtils;

import java.util.List;

public class ServiceAppointmentDetailBean {
    private String bookingStatus;
    private String bookingTime;
    private String csRecvyBookingCode;
    /**
     * Kept as text, not a boolean; nothing in this class interprets its value.
     */
    private String isShowAudit;
    private String resvUserName;
    private String subsyDispName;
    private List<ProductBean> recvyProductBeanList;

    /**
     * The reservation name has the form "name-phone"; returns the part after the last "-".
     */
    public String getPhoneNumber() {
        // TextUtils.isEmpty is true for both null and "", so either returns "" without calling
        // split.
        if (!TextUtils.isEmpty(resvUserName)) {
            // split drops trailing empty pieces: "Ann-138" gives ["Ann", "138"] and returns "138";
            // "a-b-c" returns "c"; "Ann-" gives ["Ann"], length 1, so it falls through to ""; a
            // name with no dash also gives "".
            String[] strings = resvUserName.split("-");
            if (strings != null && strings.length > 1) {
                return strings[strings.length - 1];
            }
        }
        return "";

    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getCsRecvyBookingCode() {
        return csRecvyBookingCode;
    }

    public void setCsRecvyBookingCode(String csRecvyBookingCode) {
        this.csRecvyBookingCode = csRecvyBookingCode;
    }

    public String getIsShowAudit() {
        return isShowAudit;
    }

    public void setIsShowAudit(String isShowAudit) {
        this.isShowAudit = isShowAudit;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public List<ProductBean> getRecvyProductBeanList() {
        return recvyProductBeanList;
    }

    public void setRecvyProductBeanList(List<ProductBean> recvyProductBeanList) {
        this.recvyProductBeanList = recvyProductBeanList;
    }

    /**
     * Middle level of the tree: one parent product with its sub-products; the sub-product list is
     * null until set.
     */
    public static class ProductBean {
        private String parProdCode;
        private String parProdName;
        private List<ProductDetailBean> recvyProductDetailBeanList;

        public List<ProductDetailBean> getRecvyProductDetailBeanList() {
            return recvyProductDetailBeanList;
        }

        public void setRecvyProductDetailBeanList(List<ProductDetailBean> recvyProductDetailBeanList) {
            this.recvyProductDetailBeanList = recvyProductDetailBeanList;
        }

        public String getParProdCode() {
            return parProdCode;
        }

        public void setParProdCode(String parProdCode) {
            this.parProdCode = parProdCode;
        }

        public String getParProdName() {
            return parProdName;
        }

        public void setParProdName(String parProdName) {
            this.parProdName = parProdName;
        }


    }

    public static class ProductDetailBean {
        private String subProdCode;
        private String subProdName;

        public String getSubProdCode() {
            return subProdCode;
        }

        public void setSubProdCode(String subProdCode) {
            this.subProdCode = subProdCode;
        }

        public String getSubProdName() {
            return subProdName;
        }

        public void setSubProdName(String subProdName) {
            this.subProdName = subProdName;
        }
    }
}
