/*
 * Holds one order's list-level data as strings, read and written through plain accessors with no
 * logic, checks or defaults, so every value starts null. Unlike OrderUpgradeDetailBean, it does
 * not implement Serializable, so Java object serialization of an instance throws
 * NotSerializableException. The user's name is kept only as first and last parts, with no combined
 * name field.
 */
package com.alnorix.postpartum.models;

public class PostpartumOrderBean {

    private String exterUserCode;

    private String mobNum;

    /**
     * The order code, number and name are three separate values, and nothing here checks that they
     * describe the same order.
     */
    private String orderCode;
    private String orderName;
    private String orderNo;
    /**
     * The sign date and its display form are set separately. Updating orderSignDate leaves
     * orderSignDateShowName as it was until that field is set too.
     */
    private String orderSignDate;
    private String orderSignDateShowName;

    /**
     * Each code field here (status, order type, subsidiary) has a partner name field with its own
     * setter, so changing a code never changes the matching name, and the reverse.
     */
    private String orderStatusCode;
    private String orderStatusName;
    private String recvyOrderTypeCode;
    private String recvyOrderTypeName;
    private String subsyCode;
    private String subsyDispName;
    private String userFirstName;
    private String userLastName;
    /**
     * Amount and count values such as orderAmt, accountsReceivableAmt and surplusServicCount are
     * text, and none is computed from another. Any arithmetic on them needs parsing first, and a
     * null must be handled because nothing supplies a default.
     */
    private String orderAmt;
    /**
     * A flag held as a string rather than a boolean. No method here interprets it or
     * toRecvyOrderMod.
     */
    private String isSubsyGift;
    private String accountsReceivableAmt;
    private String toRecvyOrderMod;

    /**
     * Stored as plain text; nothing here checks its form or whether it is empty.
     */
    private String avtrUrl;

    private String surplusServicCount;


    public String getSurplusServicCount() {
        return surplusServicCount;
    }

    public void setSurplusServicCount(String surplusServicCount) {
        this.surplusServicCount = surplusServicCount;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getToRecvyOrderMod() {
        return toRecvyOrderMod;
    }

    public void setToRecvyOrderMod(String toRecvyOrderMod) {
        this.toRecvyOrderMod = toRecvyOrderMod;
    }

    public String getIsSubsyGift() {
        return isSubsyGift;
    }

    public void setIsSubsyGift(String isSubsyGift) {
        this.isSubsyGift = isSubsyGift;
    }

    public String getAccountsReceivableAmt() {
        return accountsReceivableAmt;
    }

    public void setAccountsReceivableAmt(String accountsReceivableAmt) {
        this.accountsReceivableAmt = accountsReceivableAmt;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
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

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }
}
