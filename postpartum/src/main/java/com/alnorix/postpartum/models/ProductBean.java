/*
 * Describes one refunded service item: product code and name, the refund count as an int, and
 * recvyOrderRefundDtlCode. It is Serializable and does nothing beyond its accessors. Inside
 * PostpartumOrderDetailBean, the same simple name refers to that class's nested ProductBean
 * instead.
 */
package com.alnorix.postpartum.models;

import java.io.Serializable;

/**
 * A service item of a refund and the number of times refunded.
 */
public class ProductBean implements Serializable {

    private String prodCode;
    private String prodName;
    /**
     * An int, so an unset count reads as 0.
     */
    private int refundCount;
    private String recvyOrderRefundDtlCode;

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }

    public String getRecvyOrderRefundDtlCode() {
        return recvyOrderRefundDtlCode;
    }

    public void setRecvyOrderRefundDtlCode(String recvyOrderRefundDtlCode) {
        this.recvyOrderRefundDtlCode = recvyOrderRefundDtlCode;
    }
}
