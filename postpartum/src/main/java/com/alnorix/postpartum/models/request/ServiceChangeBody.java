/*
 * Describes a request to change the service products on one order line, as a mutable bean. The
 * order-level codes, gift count and remark sit on the outer object, and each product line to
 * change is a ServiceChangeItem in recvyOrderListToChange. Nothing is checked or converted here,
 * so counts stay as text and every field may be null.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class ServiceChangeBody {

    private String originalRecvyProdCode;
    private String orderCode;
    private String salesOrderDtlCode;
    /**
     * Kept as a String, like prodCount below, so parsing and range checks fall to whoever reads or
     * writes it.
     */
    private String giftCount;
    private String exterUserCode;
    private String serviceChangeRecordRemark;
    private String subsyCode;

    /**
     * Has no initializer, so the getter returns null until the setter is called. After that it
     * returns the caller's own list reference, not a copy.
     */
    private List<ServiceChangeItem> recvyOrderListToChange;
    private String recvyServiceChangeRecordCode;


    public String getRecvyServiceChangeRecordCode() {
        return recvyServiceChangeRecordCode;
    }

    public void setRecvyServiceChangeRecordCode(String recvyServiceChangeRecordCode) {
        this.recvyServiceChangeRecordCode = recvyServiceChangeRecordCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOriginalRecvyProdCode() {
        return originalRecvyProdCode;
    }

    public void setOriginalRecvyProdCode(String originalRecvyProdCode) {
        this.originalRecvyProdCode = originalRecvyProdCode;
    }

    public String getSalesOrderDtlCode() {
        return salesOrderDtlCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
    }

    public String getServiceChangeRecordRemark() {
        return serviceChangeRecordRemark;
    }

    public void setServiceChangeRecordRemark(String serviceChangeRecordRemark) {
        this.serviceChangeRecordRemark = serviceChangeRecordRemark;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public List<ServiceChangeItem> getRecvyOrderListToChange() {
        return recvyOrderListToChange;
    }

    public void setRecvyOrderListToChange(List<ServiceChangeItem> recvyOrderListToChange) {
        this.recvyOrderListToChange = recvyOrderListToChange;
    }

    /**
     * One product line of the change: an order product code, a quantity as text and a detail code.
     * It is static, so instances are built on their own without an enclosing ServiceChangeBody and
     * can be placed in the list directly.
     */
    public static class ServiceChangeItem {

        private String orderProdCode;
        private String prodCount;
        private String salesOrderDtlProdDtlCode;

        public String getSalesOrderDtlProdDtlCode() {
            return salesOrderDtlProdDtlCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }

        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }
    }
}
