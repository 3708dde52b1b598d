package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class PayResult implements Serializable {
    private String orderCode;
    private String payYuebPoints;
    private String qrCodeUrl;
    private String subsyAddr;
    private String subsyDispName;
    private String subsyPicUrl;
    private String orderNo;
    private String orderPayTime;
    private String salesAmt;

    public PayResult() {
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPayYuebPoints() {
        return payYuebPoints;
    }

    public void setPayYuebPoints(String payYuebPoints) {
        this.payYuebPoints = payYuebPoints;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyPicUrl() {
        return subsyPicUrl;
    }

    public void setSubsyPicUrl(String subsyPicUrl) {
        this.subsyPicUrl = subsyPicUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getSalesAmt() {
        return salesAmt;
    }

    public void setSalesAmt(String salesAmt) {
        this.salesAmt = salesAmt;
    }
}
