/*
 * Carries one order's code, number, name, date, amounts and counts, all kept as unparsed strings.
 * The name and number go to the order chooser dialog, and orderCode alone decides equality and
 * hashing. Two beans with the same code therefore match in sets and maps, whatever their other
 * fields hold. Being Serializable, it can be passed as a Serializable extra in an Intent.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.util.dialog.ChooseOrderDialog;
import java.io.Serializable;

/**
 * An order of the customer that can be upgraded.
 */
public class ServiceOrderBean implements ChooseOrderDialog.OrderData, Serializable {

    private String orderCode;
    private String orderNo;
    private String orderName;
    private String orderDate;
    private String orderAmt;
    private String totalPayAmt;
    private String orderCount;
    private String surplusServiceCount;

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

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getTotalPayAmt() {
        return totalPayAmt;
    }

    public void setTotalPayAmt(String totalPayAmt) {
        this.totalPayAmt = totalPayAmt;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getSurplusServiceCount() {
        return surplusServiceCount;
    }

    public void setSurplusServiceCount(String surplusServiceCount) {
        this.surplusServiceCount = surplusServiceCount;
    }

    @Override
    public String getDialogOrderName() {
        return orderName;
    }

    @Override
    public String getDialogOrderCode() {
        // The dialog shows orderNo, while equals and hashCode use orderCode, so two orders with
        // the same number but different codes stay distinct.
        return orderNo;
    }

    /**
     * Two orders are equal when their codes are equal.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false, and subclass instances pass
        // this test.
        if (!(obj instanceof ServiceOrderBean)) {
            return false;
        }
        String other = ((ServiceOrderBean) obj).orderCode;
        // A null code on this side always gives false. The comparison is case-sensitive, so "A1"
        // and "a1" differ.
        return orderCode != null && orderCode.equals(other);
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0. Otherwise the hash is String.hashCode, which agrees with the
        // case-sensitive equals above.
        return orderCode == null ? 0 : orderCode.hashCode();
    }
}
