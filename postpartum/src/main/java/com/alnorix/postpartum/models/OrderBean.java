/*
 * Holds one order's summary entirely as Strings: amounts, a remaining-service count, several code
 * and display-name pairs, a sign date with its display form, and status and type pairs. Accessors
 * only store and return values, so parsing and formatting belong to callers.
 */
package com.alnorix.postpartum.models;

/**
 * There is no explicit constructor, so every field stays null until its setter runs.
 */
public class OrderBean {
    public String getAccountsReceivableAmt() {
        return accountsReceivableAmt;
    }

    public void setAccountsReceivableAmt(String accountsReceivableAmt) {
        this.accountsReceivableAmt = accountsReceivableAmt;
    }

    /**
     * accountsReceivableAmt, like orderAmt, is text rather than a number, so callers must parse it
     * before computing, and a null or blank value fails that parse.
     */
    private String accountsReceivableAmt;

    public String getSurplusServicCount() {
        return surplusServicCount;
    }

    public void setSurplusServicCount(String surplusServicCount) {
        this.surplusServicCount = surplusServicCount;
    }

    /**
     * surplusServicCount is also text; converting it with Integer.parseInt fails on null, blank or
     * non-digit values.
     */
    private String surplusServicCount;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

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

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public void setOrderSignDate(String orderSignDate) {
        this.orderSignDate = orderSignDate;
    }

    public String getOrderSignDateShowName() {
        return orderSignDateShowName;
    }

    public void setOrderSignDateShowName(String orderSignDateShowName) {
        this.orderSignDateShowName = orderSignDateShowName;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getRecvyOrderTypeCode() {
        return recvyOrderTypeCode;
    }

    public void setRecvyOrderTypeCode(String recvyOrderTypeCode) {
        this.recvyOrderTypeCode = recvyOrderTypeCode;
    }

    public String getRecvyOrderTypeName() {
        return recvyOrderTypeName;
    }

    public void setRecvyOrderTypeName(String recvyOrderTypeName) {
        this.recvyOrderTypeName = recvyOrderTypeName;
    }

    /**
     * Code and display-name pairs (subsyCode/subsyDispName, orderStatusCode/orderStatusName,
     * recvyOrderTypeCode/recvyOrderTypeName) are set separately, and nothing keeps each pair
     * consistent.
     */
    private String subsyCode;
    private String subsyDispName;
    private String orderCode;
    private String orderNo;
    private String orderName;
    private String orderAmt;
    /**
     * orderSignDate and orderSignDateShowName are stored separately; neither one is derived from
     * the other here.
     */
    private String orderSignDate;
    private String orderSignDateShowName;
    private String orderStatusName;
    private String orderStatusCode;
    /**
     * These two fields use the same names as OrderTypeBean's fields.
     */
    private String recvyOrderTypeCode;
    private String recvyOrderTypeName;
}
