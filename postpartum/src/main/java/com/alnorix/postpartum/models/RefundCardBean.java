/*
 * Carries an order's code, number and name, and gives the name and number to the order chooser
 * dialog through its OrderData interface.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.util.dialog.ChooseOrderDialog;

/**
 * An order of the customer that can be refunded.
 */
public class RefundCardBean implements ChooseOrderDialog.OrderData {

    private String orderCode;
    private String orderNo;
    private String orderName;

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

    @Override
    public String getDialogOrderName() {
        return orderName;
    }

    @Override
    public String getDialogOrderCode() {
        // The dialog's order code is the order number, not orderCode, which is read only through
        // getOrderCode.
        return orderNo;
    }
}
