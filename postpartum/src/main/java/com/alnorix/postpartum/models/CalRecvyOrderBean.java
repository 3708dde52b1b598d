/*
 * Carries two order amounts, net income and order amount, kept as strings exactly as received, so
 * callers must parse them before any arithmetic.
 */
package com.alnorix.postpartum.models;

public class CalRecvyOrderBean {

    private String netIncomeAmount;
    private String orderAmt;

    public String getNetIncomeAmount() {
        return netIncomeAmount;
    }

    public void setNetIncomeAmount(String netIncomeAmount) {
        this.netIncomeAmount = netIncomeAmount;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }
}
