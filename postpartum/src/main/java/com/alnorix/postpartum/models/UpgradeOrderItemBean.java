/*
 * Holds one entry of an upgrade-order list as plain strings, ready for display. Status and order
 * type each come as a code paired with its display name. Unlike UpgradeOrderBean, the class is not
 * Serializable, so it cannot go where Java serialization of the object is required.
 */
package com.alnorix.postpartum.models;

public class UpgradeOrderItemBean {
    private String userShowName;
    private String recvyOrderUpgradeCode;
    private String subsyName;
    /**
     * The amount is kept as text, so any sum or comparison needs parsing first.
     */
    private String upgradeOrderAmt;
    /**
     * The status code and status name are separate fields, and nothing here keeps them consistent.
     * Branching on the code avoids depending on display text.
     */
    private String upgradeOrderStatusCode;
    private String upgradeOrderStatusName;
    /**
     * A display-ready time string. It is not parsed here, so it cannot be sorted chronologically
     * without knowing its format.
     */
    private String crtShowTime;//创建时间显示
    private String recvyOrderTypeCode;//订单类型编码
    private String recvyOrderTypeName;//订单类型

    public String getUserShowName() {
        return userShowName;
    }

    public void setUserShowName(String userShowName) {
        this.userShowName = userShowName;
    }

    public String getRecvyOrderUpgradeCode() {
        return recvyOrderUpgradeCode;
    }

    public void setRecvyOrderUpgradeCode(String recvyOrderUpgradeCode) {
        this.recvyOrderUpgradeCode = recvyOrderUpgradeCode;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getUpgradeOrderAmt() {
        return upgradeOrderAmt;
    }

    public void setUpgradeOrderAmt(String upgradeOrderAmt) {
        this.upgradeOrderAmt = upgradeOrderAmt;
    }

    public String getUpgradeOrderStatusCode() {
        return upgradeOrderStatusCode;
    }

    public void setUpgradeOrderStatusCode(String upgradeOrderStatusCode) {
        this.upgradeOrderStatusCode = upgradeOrderStatusCode;
    }

    public String getUpgradeOrderStatusName() {
        return upgradeOrderStatusName;
    }

    public void setUpgradeOrderStatusName(String upgradeOrderStatusName) {
        this.upgradeOrderStatusName = upgradeOrderStatusName;
    }

    public String getCrtShowTime() {
        return crtShowTime;
    }

    public void setCrtShowTime(String crtShowTime) {
        this.crtShowTime = crtShowTime;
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
}
