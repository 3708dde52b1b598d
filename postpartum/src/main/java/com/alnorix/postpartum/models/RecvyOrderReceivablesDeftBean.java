package com.alnorix.postpartum.models;

/**
 * Amounts of an order offered when a payment is recorded: order amount and amount still unpaid.
 */
public class RecvyOrderReceivablesDeftBean {

    private String orderAmt;
    private String unPayAmt;

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getUnPayAmt() {
        return unPayAmt;
    }

    public void setUnPayAmt(String unPayAmt) {
        this.unPayAmt = unPayAmt;
    }
}
