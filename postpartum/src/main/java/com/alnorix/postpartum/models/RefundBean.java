/*
 * Holds one refund record for a list view: crtUserCode, crtUserShowName and crtShowTime, the
 * exterUserCode and userShowName, orderCode, subsyCode with subsyDispName, a refund base code, a
 * status code and status name, and refundAmt. All values are plain strings behind getters and
 * setters. Nothing is validated, formatted or derived, so each getter returns exactly what its
 * setter last received, or null if it was never set.
 */
package com.alnorix.postpartum.models;

public class RefundBean {

    /**
     * crtShowTime is kept as given; no date type or parsing is involved, so its format is whatever
     * the setter received.
     */
    private String crtShowTime;
    private String exterUserCode;

    public String getCrtShowTime() {
        return crtShowTime;
    }

    public void setCrtShowTime(String crtShowTime) {
        this.crtShowTime = crtShowTime;
    }

    private String crtUserCode;
    private String crtUserShowName;
    private String orderCode;
    private String subsyCode;
    private String subsyDispName;
    /**
     * recvyOrderRefundBaseCode is a separate string from orderCode; the bean holds both without
     * relating them.
     */
    private String recvyOrderRefundBaseCode;
    /**
     * Status code and status name are stored independently; setting one leaves the other
     * unchanged.
     */
    private String recvyOrderRefundStatusCode;
    private String recvyOrderRefundStatusName;
    private String userShowName;

    /**
     * Stored as a string, so any sum or comparison needs parsing by the caller, and no currency or
     * scale is fixed here.
     */
    private String refundAmt;

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getCrtUserShowName() {
        return crtUserShowName;
    }

    public void setCrtUserShowName(String crtUserShowName) {
        this.crtUserShowName = crtUserShowName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRecvyOrderRefundBaseCode() {
        return recvyOrderRefundBaseCode;
    }

    public void setRecvyOrderRefundBaseCode(String recvyOrderRefundBaseCode) {
        this.recvyOrderRefundBaseCode = recvyOrderRefundBaseCode;
    }

    public String getRecvyOrderRefundStatusName() {
        return recvyOrderRefundStatusName;
    }

    public void setRecvyOrderRefundStatusName(String recvyOrderRefundStatusName) {
        this.recvyOrderRefundStatusName = recvyOrderRefundStatusName;
    }

    public String getUserShowName() {
        return userShowName;
    }

    public void setUserShowName(String userShowName) {
        this.userShowName = userShowName;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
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

    public String getRecvyOrderRefundStatusCode() {
        return recvyOrderRefundStatusCode;
    }

    public void setRecvyOrderRefundStatusCode(String recvyOrderRefundStatusCode) {
        this.recvyOrderRefundStatusCode = recvyOrderRefundStatusCode;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }
}
